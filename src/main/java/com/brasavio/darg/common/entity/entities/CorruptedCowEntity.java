/*
 * Defines a hostile cow variant that keeps the cow base class but builds its attributes from the
 * plain mob base. It never despawns by distance, hunts players, villagers, golems and some
 * turtles, and uses custom sounds. Each successful melee hit on a living target also applies a
 * short vanilla potion effect.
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
import net.minecraft.entity.passive.CowEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CorruptedCowEntity extends CowEntity {

    public CorruptedCowEntity(EntityType<? extends CowEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Slower than the chicken variant (speed 0.66) but hits harder, with attack damage 5.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes(){
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 20.0)
// Movement Speed
                .func_233815_a_(Attributes.field_233821_d_, 0.66)
// Attack Damage
                .func_233815_a_(Attributes.field_233823_f_, 5)
                .func_233815_a_(Attributes.field_233819_b_, 35)
                .func_233814_a_(Attributes.field_233829_l_);
    }


    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 0.5D, false));
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70715_bh.func_75776_a(1, (new HurtByTargetGoal(this)).func_220794_a(ZombifiedPiglinEntity.class));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
    }

    /**
     * Passes straight to the parent, so the behaviour is unchanged.
     */
    @Override
    public boolean func_190631_cK() {
        return super.func_190631_cK();
    }

    /**
     * Returning false for every distance means this cow never despawns because players are far
     * away.
     */
    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Each kill gives 3 experience, between the chicken's 1 and the large mob's 80.
     */
    @Override
    protected int func_70693_a(PlayerEntity player) {
        return 3;
    }

    protected SoundEvent func_184639_G() {
        return ModSoundEvents.CORRUPTED_COW_AMBIENT.get();
    }

    protected SoundEvent func_184615_bR() {
        return ModSoundEvents.CORRUPTED_COW_DEATH.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return ModSoundEvents.CORRUPTED_COW_HIT.get();
    }

    /**
     * Plays the step sound quietly and at low pitch, at volume 0.1 and pitch 0.5.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
    }

    /**
     * If the parent attack fails, returns false and applies nothing. On a hit, a living target
     * gets the effect for 25 ticks, which is 1.25 seconds at 20 ticks per second.
     */
    public boolean func_70652_k(Entity entityIn) {
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {

            if (entityIn instanceof LivingEntity) {
                ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76431_k, 25));
            }

            return true;
        }
    }

}
