// Stand-in for the game's HurtByTargetGoal: targets whoever hurt the mob, and may call others for help
// (stored, not run).
package net.minecraft.entity.ai.goal;

import net.minecraft.entity.CreatureEntity;

public class HurtByTargetGoal extends TargetGoal {
    public final Class<?>[] field_220795_i;
    public Class<?>[] field_220797_i;

    public HurtByTargetGoal(CreatureEntity creature, Class<?>... excludeReinforcementTypes) {
        super(creature, true);
        this.field_220795_i = excludeReinforcementTypes;
    }

    public HurtByTargetGoal func_220794_a(Class<?>... reinforcementTypes) {
        // The game also sets a calls-for-help flag here.
        this.field_220797_i = reinforcementTypes;
        return this;
    }
}
