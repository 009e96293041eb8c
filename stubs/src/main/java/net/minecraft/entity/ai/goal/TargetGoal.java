// Stand-in for the game's TargetGoal: a goal that picks an attack target (stored, not run).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public abstract class TargetGoal extends Goal {
    public final MobEntity field_75299_d;
    public final boolean field_75297_f;

    public TargetGoal(MobEntity mob, boolean checkSight) {
        this.field_75299_d = mob;
        this.field_75297_f = checkSight;
    }
}
