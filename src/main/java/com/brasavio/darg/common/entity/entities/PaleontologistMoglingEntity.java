/*
 * A creature with two AI goals, fixed attribute values, custom sounds and a player interaction
 * handler that branches on the item in the player's hand. The handler tests its branches in order
 * and returns from the first one that matches. Its most involved branch takes a corrupted fossil
 * chunk and uses Math.random() to pick one of four drops. Every path through the handler returns
 * an ActionResultType, and CONSUME is the fallback when no branch matches.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;
import com.brasavio.darg.core.init.ItemInit;

import java.util.Optional;

import net.minecraft.block.BlockState;
import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.FollowMobGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class PaleontologistMoglingEntity extends CreatureEntity {

    public PaleontologistMoglingEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);

    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
    }

    /**
     * Starts from the MobEntity base builder and sets four attributes to 5, 0.4, 0.5 and 40.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_, 5).func_233815_a_(Attributes.field_233821_d_, 0.4D).func_233815_a_(Attributes.field_233823_f_, 0.5D).func_233815_a_(Attributes.field_233819_b_, 40D);
    }

    /**
     * Returns false for any distance.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    public ResourceLocation func_184647_J() {
        return this.func_200600_R().func_220348_g();
    }

    /**
     * The goal selector runs lower priority numbers first, so the SwimGoal at 0 outranks the
     * FollowMobGoal at 4.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(4, new FollowMobGoal(this, 0.60D, 0.0F, 1.0F));
    }

    /**
     * Branch order matters: an item that passes an earlier test never reaches a later one.
     */
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        if (itemstack.func_77973_b() == Items.field_151058_ca && this.func_184652_a(player)) {
            this.func_110162_b(player, true);
            itemstack.func_190918_g(1);
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        }
        // Returns the item's own result only when func_226246_a_ is true; otherwise control falls
        // through to the later checks.
        if(itemstack.func_77973_b() == Items.field_151057_cb){
            ActionResultType actionresulttype = itemstack.func_111282_a_(player,this,hand);
            if (actionresulttype.func_226246_a_()) {
                return actionresulttype;
            }
        }
        // Only a ServerWorld side asks the egg to create a mob; the client returns CONSUME. On the
        // server the result is SUCCESS if a mob was produced and PASS if the Optional is empty.
        if (itemstack.func_77973_b() instanceof SpawnEggItem) {
            if (this.field_70170_p instanceof ServerWorld) {
                SpawnEggItem spawneggitem = (SpawnEggItem)itemstack.func_77973_b();
                Optional<MobEntity> optional = spawneggitem.func_234809_a_(player, this, this.func_200600_R(), (ServerWorld)this.field_70170_p, this.func_213303_ch(), itemstack);
                optional.ifPresent((spawnedMob) -> {
                    this.func_213406_a(player, spawnedMob);
                });
                return optional.isPresent() ? ActionResultType.SUCCESS : ActionResultType.PASS;
            } else {
                return ActionResultType.CONSUME;
            }
        }
        // The stack call before the roll runs whatever the roll gives. Math.random() lies in
        // [0,1): up to 0.5 gives a bone (about 50%), up to 0.9 gives 40%, up to 0.98 gives 8%, and
        // the rest gives the spawn egg (2%). For example, 0.93 lands in the third branch.
        if(itemstack.func_77973_b() == ItemInit.CORRUPTED_FOSSIL_CHUNK.get()){
            double rand = Math.random();
            itemstack.func_190918_g(1);
            if(rand <= 0.5){
                this.func_199703_a(ItemInit.CORRUPTED_BONE.get());
            }
            else if (0.5 < rand && rand <= 0.9){
                this.func_199703_a(Items.field_196088_aY.func_199767_j());
            }
            else if(0.9 < rand && rand <= 0.98){
                this.func_199703_a(Items.field_205157_eZ.func_199767_j());
            }
            else{
                this.func_199703_a(ItemInit.PALEONTOLOGIST_MOGLING_SPAWN_EGG.get());
            }
            return ActionResultType.CONSUME;
        }
        // Reached with an empty hand or any unmatched item, which is still reported as CONSUME.
        return ActionResultType.CONSUME;
    }

    /**
     * The same value of 1 is returned for every player.
     */
    protected int func_70693_a(PlayerEntity player) {
        return 1;
    }

    @Override
    protected SoundEvent func_184639_G() {
        return ModSoundEvents.MOGLING_AMBIENT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return  ModSoundEvents.MOGLING_DEATH.get();
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return  ModSoundEvents.MOGLING_HIT.get();
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Uses the CORRUPTED_COW_STEP sound with fixed arguments, whatever block is passed in.
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
    }

}
