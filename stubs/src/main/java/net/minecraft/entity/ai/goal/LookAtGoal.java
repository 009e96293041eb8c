// Stand-in for the game's LookAtGoal: the look-at goal, kept with its settings (stored, not run).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class LookAtGoal extends Goal {
    public final MobEntity entity;
    public final Class<? extends LivingEntity> watchTargetClass;
    public final float maxDistance;

    public LookAtGoal(MobEntity entity, Class<? extends LivingEntity> watchTargetClass, float maxDistance) {
        this.entity = entity;
        this.watchTargetClass = watchTargetClass;
        this.maxDistance = maxDistance;
    }
}
