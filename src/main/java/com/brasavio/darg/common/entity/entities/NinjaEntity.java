/*
 * Defines a hostile melee creature. It has the same goal layout as MedusaSnakeEntity but twice its
 * first and third attribute values. It registers no sound overrides and makes no footstep sound,
 * and its attack adds nothing to the superclass hit.
 */
package com.brasavio.darg.common.entity.entities;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.HurtByTargetGoal;
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class NinjaEntity extends CreatureEntity {

    public NinjaEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Sets 20, 0.66, 4 and 35 on top of the MobEntity.func_233666_p_ defaults.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity
                .func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 20D)
                .func_233815_a_(Attributes.field_233821_d_, 0.66D)
                .func_233815_a_(Attributes.field_233823_f_, 4D)
                .func_233815_a_(Attributes.field_233819_b_, 35D);
    }

    /**
     * Priority numbers, not call order, decide which goal runs. Swim at 0 comes before the player
     * target goal at 1 and the melee goal at 2, which uses 0.5D and false.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 0.5D, false));
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this, new Class[0])).func_220794_a(new Class[] { ZombifiedPiglinEntity.class }));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
    }

    /**
     * Behaves exactly as the superclass does.
     */
    @Override
    public boolean func_190631_cK() {
        return super.func_190631_cK();
    }

    /**
     * The argument is never read, so the result is false for every distance.
     */
    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Returns a fixed 3 for every player.
     */
    @Override
    protected int func_70693_a(PlayerEntity player) {
        return 3;
    }

    /**
     * The empty body means nothing happens when a step lands on any block.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {

    }

    /**
     * The result always matches the superclass call. Living victims get no extra effects, so a hit
     * does only what the superclass attack does.
     */
    @Override
    public boolean func_70652_k(Entity entityIn) {
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {

            }
            return true;
        }
    }

}
