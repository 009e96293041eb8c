/*
 * Defines a hostile chicken variant. It keeps the chicken base class but builds its attributes
 * from the plain mob base, never despawns by distance, chases and attacks players in melee, and
 * uses custom ambient, hurt, death and step sounds. Unlike the other variants, its melee hook adds
 * nothing beyond the parent's attack.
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
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CorruptedChickenEntity extends ChickenEntity {

    public CorruptedChickenEntity(EntityType<? extends ChickenEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * These values are much weaker than the large mob's but use the same speed of 0.8, with attack
     * damage 3.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes(){
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 10.0)
// Movement Speed
                .func_233815_a_(Attributes.field_233821_d_, 0.8)
// Attack Damage
                .func_233815_a_(Attributes.field_233823_f_, 3)
                .func_233815_a_(Attributes.field_233819_b_, 30)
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
     * Each kill gives 1 experience.
     */
    @Override
    protected int func_70693_a(PlayerEntity player) {
        return 1;
    }

    /**
     * Returning false for every distance means this chicken never despawns because players are far
     * away.
     */
    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Unlike the large mob, these sound hooks return their sounds for the engine to play.
     */
    protected SoundEvent func_184639_G() {
        return ModSoundEvents.CORRUPTED_CHICKEN_AMBIENT.get();
    }

    protected SoundEvent func_184615_bR() {
        return ModSoundEvents.CORRUPTED_CHICKEN_DEATH.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return ModSoundEvents.CORRUPTED_CHICKEN_HIT.get();
    }

    /**
     * Shares the cow variant's step sound at volume 0.1 and pitch 0.5.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
    }


    /**
     * Returns the parent's result. The living-entity branch is empty, so a hit applies no extra
     * effect.
     */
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
