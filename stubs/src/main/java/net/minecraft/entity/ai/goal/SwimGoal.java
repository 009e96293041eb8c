// Stand-in for the game's SwimGoal: the swimming goal, kept with its settings (stored, not run).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class SwimGoal extends Goal {
    public final MobEntity entity;

    public SwimGoal(MobEntity entity) {
        this.entity = entity;
    }
}
