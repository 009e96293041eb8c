/*
 * Defines a sheep that fights and yields the mod's CORRUPTED_WOOL instead of ordinary wool. Its
 * goal setup keeps SheepEntity's goals except PanicGoal and adds the same attack and target goals
 * as the other entities here. Shearing has two routes: func_230263_a_ drops one to three wool item
 * entities into the world itself, while onSheared hands one to three stacks back to its caller and
 * drops nothing. Both routes play SoundEvents.field_187763_eJ and call func_70893_e(true), so each
 * shear marks the sheep the same way.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;
import com.brasavio.darg.core.init.ItemInit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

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
import net.minecraft.entity.ai.goal.PanicGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.monster.ZombifiedPiglinEntity;
import net.minecraft.entity.passive.IronGolemEntity;
import net.minecraft.entity.passive.SheepEntity;
import net.minecraft.entity.passive.TurtleEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CorruptedSheepEntity extends SheepEntity {


    public CorruptedSheepEntity(EntityType<? extends SheepEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Only calls super, so SheepEntity's behaviour here is unchanged.
     */
    protected @Override void func_70619_bc(){
        super.func_70619_bc();
    }

    /**
     * field_233818_a_ is 12.5 and field_233823_f_ is 4.5, both lower than the pig's, on the same
     * MobEntity base.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 12.5)
                .func_233815_a_(Attributes.field_233821_d_, 0.66)
                .func_233815_a_(Attributes.field_233823_f_, 4.5)
                .func_233815_a_(Attributes.field_233819_b_, 35)
                .func_233814_a_(Attributes.field_233829_l_);
    }


    /**
     * The location comes from the entity's type through func_200600_R().func_220348_g(), so it
     * follows whichever EntityType this entity was built with.
     */
    public ResourceLocation func_184647_J() {
        return this.func_200600_R().func_220348_g();
    }


    /**
     * Answers false for any distance.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Unlike the donkey, horse and pig, this first calls super, keeping the inherited SheepEntity
     * goals. It then takes out the inherited PanicGoal. The goals registered afterwards are added
     * on top of the inherited ones.
     */
    @Override
    protected void func_184651_r() {
        super.func_184651_r();
        // Removal matches the very goal, so the one super registered is found among the goals.
        this.field_70714_bg.field_220892_d.removeIf(goal -> goal.func_220772_j() instanceof PanicGoal);
        this.field_70714_bg.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 0.5D, false));
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this, new Class[0]).func_220794_a(new Class[]{ZombifiedPiglinEntity.class}));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));
    }

    @Override
    protected int func_70693_a(PlayerEntity player) {
        // Returns 3 for any player, as the pig does.
        return 3;
    }

    @Override
    protected SoundEvent func_184639_G() {
        return ModSoundEvents.CORRUPTED_SHEEP_AMBIENT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return ModSoundEvents.CORRUPTED_SHEEP_DEATH.get();
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return ModSoundEvents.CORRUPTED_SHEEP_HIT.get();
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
    }

    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Returns false when super does and true otherwise, matching SheepEntity's result every
        // time.
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {


            }

            return true;
        }
    }

    /**
     * Returns SheepEntity's result unchanged for every player and hand.
     */
    @Override
    public ActionResultType func_230254_b_(PlayerEntity playerIn, Hand hand) {

        playerIn.func_184586_b(hand);

        return super.func_230254_b_(playerIn, hand);
    }
    /**
     * Runs the sound, the func_70893_e(true) call and the drops in one pass with no check of
     * world.field_72995_K, unlike onSheared. The caller chooses the sound's category.
     */
    public void func_230263_a_(SoundCategory category) {
        this.field_70170_p.func_217384_a(null, this, SoundEvents.field_187763_eJ, category, 1.0F, 1.0F);
        this.func_70893_e(true);
        // nextInt(3) gives 0, 1 or 2, so count is 1 to 3; a roll of 2 gives three pieces.
        int count = 1 + this.field_70146_Z.nextInt(3);

        for(int j = 0; j < count; ++j) {
            // func_199702_a may return null, and that item is skipped. The loop still runs count
            // times, so fewer than count items can appear.
            ItemEntity itementity = this.func_199702_a(ItemInit.CORRUPTED_WOOL.get(), 1);
            if (itementity != null) {
                // Adds a small nudge to the item's current motion. x and z each get (a - b) * 0.1,
                // where a and b lie in [0, 1), so the nudge falls between -0.1 and 0.1; y gets 0
                // to 0.05. For example, a = 0.7 and b = 0.2 add 0.05.
                itementity.func_213317_d(itementity.func_213322_ci().func_72441_c((this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.1F, this.field_70146_Z.nextFloat() * 0.05F, (this.field_70146_Z.nextFloat() - this.field_70146_Z.nextFloat()) * 0.1F));
            }
        }

    }
    /**
     * Returns wool stacks to the caller instead of spawning them. item, pos and fortune are never
     * read.
     */
    @Nonnull
    public List<ItemStack> onSheared(@Nullable PlayerEntity player, @Nonnull ItemStack item, World world, BlockPos pos, int fortune) {
        // The sound plays on every call, on either side: SoundCategory.PLAYERS when a player is
        // given, BLOCKS when player is null.
        world.func_217384_a(null, this, SoundEvents.field_187763_eJ, player == null ? SoundCategory.BLOCKS : SoundCategory.PLAYERS, 1, 1);
        // Only when world.field_72995_K is false are stacks made and func_70893_e(true) called.
        if (!world.field_72995_K) {
            this.func_70893_e(true);
            int count = 1 + this.field_70146_Z.nextInt(3);
            List<ItemStack> items = new ArrayList<>();
            for (int j = 0; j < count; j++) {
                // Each stack is a new ItemStack holding one CORRUPTED_WOOL, so a count of 2 yields
                // two one-item stacks, not one stack of two.
                items.add(new ItemStack(ItemInit.CORRUPTED_WOOL.get()));
            }
            return items;
        }

        // Collections.emptyList is immutable, so callers must not add to it, unlike the ArrayList
        // returned above.
        return Collections.emptyList();
    }
    private static void startUsingHand(Hand hand, PlayerEntity player) {
        player.func_213334_d(hand);
    }
}
