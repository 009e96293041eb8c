// Stand-in for the game's MeleeAttackGoal: the melee attack goal, kept with its settings (stored, not run).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class MeleeAttackGoal extends Goal {
    public final CreatureEntity creature;
    public final double speed;
    public final boolean useLongMemory;

    public MeleeAttackGoal(CreatureEntity creature, double speed, boolean useLongMemory) {
        this.creature = creature;
        this.speed = speed;
        this.useLongMemory = useLongMemory;
    }
}
