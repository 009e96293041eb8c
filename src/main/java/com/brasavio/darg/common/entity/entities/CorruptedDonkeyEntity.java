/*
 * Defines a donkey that turns hostile: in place of the donkey's own goal setup it registers a swim
 * goal, a melee attack goal and several target goals, so it seeks out players, villagers, iron
 * golems, some turtles and whatever hurts it. setCustomAttributes supplies the values for its
 * attribute map, starting from the MobEntity base. The other overrides return fixed numbers or
 * sounds from ModSoundEvents, which are fetched with get() on each call rather than held in
 * fields.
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
import net.minecraft.entity.passive.horse.DonkeyEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CorruptedDonkeyEntity extends DonkeyEntity {
    public CorruptedDonkeyEntity(EntityType<? extends DonkeyEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Builds this entity's attribute map from the MobEntity base map. Each func_233815_a_ call
     * fixes one value, and func_233814_a_ adds field_233829_l_ with no explicit value. Like the
     * horse's, it holds field_233830_m_, the jump strength that a ridden jump reads (0.5, as the
     * game's donkey).
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        // Because this starts from MobEntity's map and not a donkey one, any attribute beyond the
        // MobEntity base is present only because one of the six entries below names it.
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 30)
                .func_233815_a_(Attributes.field_233821_d_, 0.5)
                .func_233815_a_(Attributes.field_233823_f_, 5)
                .func_233815_a_(Attributes.field_233819_b_, 50)
                .func_233815_a_(Attributes.field_233830_m_, 0.5)
                .func_233814_a_(Attributes.field_233829_l_);
    }


    /**
     * Ignores distanceToClosestPlayer and answers false for every distance.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Never calls super, so none of DonkeyEntity's own goals from this method are registered.
     * field_70714_bg receives swim at 0, a player target goal at 1 and melee at 2. field_70715_bh
     * receives the target choices numbered 1 to 5, and two of them share 3.
     */
    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        // The 0.6D given to MeleeAttackGoal differs per animal: the horse passes 1.2D, and the
        // pig, sheep and zombie pass 0.5D.
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 0.6D, false));
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        // HurtByTargetGoal starts with an empty Class array, then func_220794_a is given
        // ZombifiedPiglinEntity as its one class.
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[]{ZombifiedPiglinEntity.class}));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
        // Only this goal passes a filter, TurtleEntity.field_203029_bx, so a turtle is chosen only
        // if it passes that test.
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
    }

    /**
     * Returns 1 whichever player is passed.
     */
    @Override
    protected int func_70693_a(PlayerEntity player) {
        return 1;
    }


    @Override
    protected SoundEvent func_184639_G() {
        return ModSoundEvents.CORRUPTED_DONKEY_AMBIENT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return ModSoundEvents.CORRUPTED_DONKEY_DEATH.get();
    }

    @Override
    protected SoundEvent func_184785_dv() {
        return ModSoundEvents.CORRUPTED_DONKEY_HIT.get();
    }

    /**
     * Ignores damageSourceIn and returns the same hit sound as func_184785_dv.
     */
    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return ModSoundEvents.CORRUPTED_DONKEY_HIT.get();
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Uses the CORRUPTED_COW_STEP sound with 0.1F and 0.5F on every step, ignoring pos and
        // blockIn.
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
    }

    /**
     * The result always equals super's: false when super returns false, otherwise true.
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
