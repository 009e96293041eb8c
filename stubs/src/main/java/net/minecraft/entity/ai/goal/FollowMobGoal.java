// Stand-in for the game's FollowMobGoal: the follow-mob goal, kept with its settings (stored, not run).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.MobEntity;

public class FollowMobGoal extends Goal {
    public final MobEntity entity;
    public final double speed;
    public final float stopDistance;
    public final float areaSize;

    /**
     * No flags are set and no navigator check is made, unlike the game.
     */
    public FollowMobGoal(MobEntity entity, double speed, float stopDistance, float areaSize) {
        this.entity = entity;
        this.speed = speed;
        this.stopDistance = stopDistance;
        this.areaSize = areaSize;
    }
}
