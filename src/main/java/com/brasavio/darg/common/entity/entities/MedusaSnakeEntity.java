/*
 * Defines the small melee creature that MedusaEntity.summonSnakes spawns in threes. It uses the
 * same targeting goals as its summoner and adds its own movement speed and melee attack. Every
 * successful hit on a living entity adds one effect.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;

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
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class MedusaSnakeEntity extends CreatureEntity {

    public MedusaSnakeEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Sets the four attribute values that replace defaults from MobEntity.func_233666_p_: 10,
     * 0.66, 2 and 35.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity
                .func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 10D)
                .func_233815_a_(Attributes.field_233821_d_, 0.66D)
                .func_233815_a_(Attributes.field_233823_f_, 2D)
                .func_233815_a_(Attributes.field_233819_b_, 35D);
    }

    /**
     * Goals are added in a different order from their priorities. Within a selector, the numbers
     * 0, 1 and 2 decide precedence, not the order of the calls. Priority 3 holds two target goals.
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
     * Adds nothing and defers to the superclass.
     */
    @Override
    public boolean func_190631_cK() {
        return super.func_190631_cK();
    }

    /**
     * Gives false for every distance.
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

    protected SoundEvent func_184639_G() {
        return ModSoundEvents.SNAKE1.get();
    }

    protected SoundEvent func_184615_bR() {
        return ModSoundEvents.SNAKE2.get();
    }

    /**
     * Every damage source gives the same sound, SNAKE1.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return ModSoundEvents.SNAKE1.get();
    }

    /**
     * The empty body means no sound plays for any block the snake steps on.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {

    }

    /**
     * Effects are added only after the superclass attack succeeds. The one effect is field_76436_u
     * for 35 ticks at amplifier 3, the same effect that MedusaEntity applies for 100 ticks without
     * an amplifier.
     */
    @Override
    public boolean func_70652_k(Entity entityIn) {
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {
                ((LivingEntity)entityIn).func_195064_c(new EffectInstance(Effects.field_76436_u, 35, 3));
            }
            return true;
        }
    }

}
