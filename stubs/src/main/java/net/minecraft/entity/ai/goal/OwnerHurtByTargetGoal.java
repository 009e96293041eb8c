// Stand-in for the game's OwnerHurtByTargetGoal: targets what hurt the owner (stored, not run).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.passive.TameableEntity;

public class OwnerHurtByTargetGoal extends TargetGoal {
    public OwnerHurtByTargetGoal(TameableEntity tameable) {
        super(tameable, false);
    }
}
