// Stand-in for the game's OwnerHurtTargetGoal: targets what the owner hurt (stored, not run).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class OwnerHurtTargetGoal extends TargetGoal {
    public OwnerHurtTargetGoal(TameableEntity tameable) {
        super(tameable, false);
    }
}
