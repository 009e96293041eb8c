// Stand-in for the game's NearestAttackableTargetGoal: targets the nearest entity of a class (stored, not run).
package net.minecraft.entity.ai.goal;

import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;

public class NearestAttackableTargetGoal<T extends LivingEntity> extends TargetGoal {
    public final Class<T> field_75307_b;
    public final int field_75308_c;
    public final Predicate<LivingEntity> targetPredicate;

    public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, boolean checkSight) {
        this(goalOwner, targetClass, 10, checkSight, false, null);
    }

    public NearestAttackableTargetGoal(MobEntity goalOwner, Class<T> targetClass, int targetChance, boolean checkSight,
            boolean nearbyOnly, @Nullable Predicate<LivingEntity> targetPredicate) {
        // Unlike the game, nearbyOnly is ignored and no TARGET flag is set.
        super(goalOwner, checkSight);
        this.field_75307_b = targetClass;
        this.field_75308_c = targetChance;
        this.targetPredicate = targetPredicate;
    }
}
