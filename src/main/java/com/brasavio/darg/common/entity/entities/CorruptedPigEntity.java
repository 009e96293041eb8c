/*
 * Defines a pig that hunts. Its goal setup does not call super and gives it swimming, melee attack
 * and target goals for players, villagers, iron golems, filtered turtles and anything that hurts
 * it. setCustomAttributes supplies its attribute values on top of the MobEntity base. Unlike the
 * donkey and horse, it sets no field_233830_m_ value and overrides no func_184785_dv sound.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;

import net.minecraft.block.BlockState;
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
import net.minecraft.entity.passive.PigEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CorruptedPigEntity extends PigEntity {


    public CorruptedPigEntity(EntityType<? extends PigEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Adds five entries over the MobEntity base, with no field_233830_m_. field_233818_a_ is 15,
     * the lowest among these entities after the sheep's 12.5.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 15)
                .func_233815_a_(Attributes.field_233821_d_, 0.66)
                .func_233815_a_(Attributes.field_233823_f_, 5)
                .func_233815_a_(Attributes.field_233819_b_, 35)
                .func_233814_a_(Attributes.field_233829_l_);
    }


    /**
     * Answers false whatever distanceToClosestPlayer holds.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }


    /**
     * Skipping super means PigEntity's goals from this method are not added. Only the goals below
     * are set here, and the melee goal passes 0.5D.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 0.5D, false));
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[]{ZombifiedPiglinEntity.class}));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
    }

    /**
     * Returns 3 for any player, three times the donkey's and horse's 1.
     */
    @Override
    protected int func_70693_a(PlayerEntity player) {
        return 3;
    }

    @Override
    protected SoundEvent func_184639_G() {
        return ModSoundEvents.CORRUPTED_PIG_AMBIENT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return ModSoundEvents.CORRUPTED_PIG_DEATH.get();
    }

    /**
     * Ignores damageSourceIn and always returns the hit sound.
     */
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return ModSoundEvents.CORRUPTED_PIG_HIT.get();
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Uses the shared CORRUPTED_COW_STEP sound at 0.1F and 0.5F, ignoring where it steps.
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
    }

    /**
     * Returns false when super does and true otherwise, so PigEntity's result always comes
     * through.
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
