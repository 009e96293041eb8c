/*
 * Defines a hostile creature that hunts players, villagers and iron golems in melee and hands out
 * random drops in exchange for gold coins. The game reads its stats from setCustomAttributes and
 * fills its movement and target selectors from the goal registration method. Player right-clicks
 * go through the interaction method, which checks for a lead, a name tag, a spawn egg and a gold
 * coin, in that order. The goblin never despawns because of distance, gives 1 experience and uses
 * mod sounds for ambient, hurt and death.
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
import net.minecraft.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.merchant.villager.AbstractVillagerEntity;
import net.minecraft.entity.passive.IronGolemEntity;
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

public class GoblinEntity extends CreatureEntity {

    public GoblinEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_70619_bc(){
        super.func_70619_bc();
    }

    /**
     * Chains health 40, movement speed 0.5, attack damage 5 and follow range 40 onto the base mob
     * attribute map.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_,40.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.5D)
                .func_233815_a_(Attributes.field_233823_f_, 5D)
                .func_233815_a_(Attributes.field_233819_b_, 40);
    }

    /**
     * Returning false keeps the goblin from being removed, however far away the nearest player is.
     */
    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    public ResourceLocation func_184647_J() {
        return this.func_200600_R().func_220348_g();
    }

    /**
     * When goals conflict, lower numbers win, so swimming (0) beats chasing players (1) and melee
     * (2). The target selector prefers players (2) over villagers and iron golems (3), and the
     * player-target goal is also added to the movement selector.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 0.9D, false));
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(4, new FollowMobGoal(this, 0.6D, 0.0F, 1.0F));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal(this, IronGolemEntity.class, true));
    }

    /**
     * Each check that does not return falls through to the next one, so any item left unhandled,
     * including an empty hand, ends in CONSUME.
     */
    @Override
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        // The lead is used up only if the goblin can be leashed to this player, and the success
        // result it returns depends on which side is running the code.
        if (itemstack.func_77973_b() == Items.field_151058_ca && this.func_184652_a(player)) {
            this.func_110162_b(player, true);
            itemstack.func_190918_g(1);
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        } else if (itemstack.func_77973_b() == Items.field_151057_cb) {
            // A name tag that fails to apply falls through to the later checks and ends as
            // CONSUME.
            ActionResultType actionresulttype = itemstack.func_111282_a_(player, this, hand);
            if (actionresulttype.func_226246_a_()) {
                return actionresulttype;
            }
        }
        if (itemstack.func_77973_b() instanceof SpawnEggItem) {
            // Only the server spawns the child from the egg, while the client just answers
            // CONSUME, so only one side creates the mob.
            if (this.field_70170_p instanceof ServerWorld) {
                SpawnEggItem spawneggitem = (SpawnEggItem) itemstack.func_77973_b();
                Optional<MobEntity> optional = spawneggitem.func_234809_a_(player, this, this.func_200600_R(), (ServerWorld) this.field_70170_p, this.func_213303_ch(), itemstack);
                optional.ifPresent((spawnedMob) -> {
                    this.func_213406_a(player, spawnedMob);
                });
                return optional.isPresent() ? ActionResultType.SUCCESS : ActionResultType.PASS;
            } else {
                return ActionResultType.CONSUME;
            }
        } else {
            // Trading a gold coin drops a random reward
            if (itemstack.func_77973_b() == ItemInit.GOLD_COIN.get()) {
                // Math.random returns a value in [0, 1). The bands below split it as 30% for the
                // vanilla item, 20% each for blood, staff and bone block, 7% for the essence
                // block, 2% for corruption and 1% for the spawn egg. For example, 0.95 falls in
                // (0.9, 0.97] and drops the essence block.
                double rand = Math.random();
                // The coin is taken before the reward is chosen, so every accepted coin gives
                // exactly one drop.
                itemstack.func_190918_g(1);
                if (rand <= 0.3) {
                    this.func_199703_a((Items.field_234759_km_.func_199767_j()));
                } else
                if (0.3 < rand && rand <= 0.5){
                    this.func_199703_a(ItemInit.DWARF_BLOOD.get());
                } else if (0.5  < rand && rand <= 0.7){
                    this.func_199703_a(ItemInit.CORRUPTED_BASIC_STAFF.get());
                } else if (0.7 < rand && rand <= 0.9){
                    this.func_199703_a(ItemInit.CORRUPTED_BONE_BLOCK.get());
                } else if (0.9 < rand && rand <= 0.97){
                    this.func_199703_a(ItemInit.CORRUPTED_ESSENCE_BLOCK.get());
                } else if (0.97 < rand && rand <= 0.99){
                    this.func_199703_a(ItemInit.CORRUPTION.get());
                } else {this.func_199703_a(ItemInit.DARBIG_SPAWN_EGG.get());
                }
                return ActionResultType.CONSUME;
            }
        }
        return ActionResultType.CONSUME;
    }

    /**
     * The goblin gives a flat 1 experience to the killing player.
     */
    protected int func_70693_a (PlayerEntity player) {
        return 1;
    }

    protected SoundEvent func_184639_G(){
        return ModSoundEvents.GOBLIN_AMBIENT.get();
    }

    protected SoundEvent func_184615_bR(){
        return ModSoundEvents.GOBLIN_DEATH.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn){
        return ModSoundEvents.GOBLIN_HIT.get();
    }

    /**
     * Reuses the corrupted cow step sound, quietly at volume 0.1 and low at pitch 0.5.
     */
    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
    }
}
