/*
 * Defines a horse that attacks instead of grazing. Its goal setup, written without calling super,
 * adds a swim goal, a melee goal and target goals for players, villagers, iron golems, filtered
 * turtles and its attackers. setCustomAttributes builds the attribute values on the MobEntity base
 * map. Sounds come from ModSoundEvents through get() on every call, and the step sound is the same
 * one used by the donkey, pig, sheep and zombie here.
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
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.passive.horse.HorseEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CorruptedHorseEntity extends HorseEntity {
    public CorruptedHorseEntity(EntityType<? extends HorseEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Has the same shape as the donkey's map but its own numbers. field_233830_m_ is 1.0, twice
     * the donkey's 0.5, and field_233821_d_ is 5 against the donkey's 0.5.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 25)
                .func_233815_a_(Attributes.field_233821_d_, 5)
                .func_233815_a_(Attributes.field_233823_f_, 5.5)
                .func_233815_a_(Attributes.field_233819_b_, 35)
                .func_233815_a_(Attributes.field_233830_m_, 1.0)
                .func_233814_a_(Attributes.field_233829_l_);
    }


    /**
     * Answers false for every distance passed.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * With no super call, HorseEntity's goals from this method are left out. The melee goal passes
     * 1.2D, the largest such number among these entities. The numbering matches the donkey's, with
     * swim at 0.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 1.2D, false));
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[]{ZombifiedPiglinEntity.class}));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
    }


    /**
     * Returns a fixed 1 for any player, as the donkey does.
     */
    @Override
    protected int func_70693_a(PlayerEntity player) {
        return 1;
    }

    @Override
    protected SoundEvent func_184639_G() {
        return ModSoundEvents.CORRUPTED_HORSE_AMBIENT.get();
    }

    @Override
    protected SoundEvent func_184785_dv() {
        return ModSoundEvents.CORRUPTED_HORSE_HIT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return ModSoundEvents.CORRUPTED_HORSE_DEATH.get();
    }

    /**
     * Gives the same sound as func_184785_dv, whatever the damage source.
     */
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return ModSoundEvents.CORRUPTED_HORSE_HIT.get();
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
    }

    /**
     * Mirrors super, returning false when super does and true otherwise, so the outcome never
     * differs from HorseEntity's.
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
