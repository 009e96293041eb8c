/*
 * Defines a melee mob that picks players, villagers, iron golems and turtles as targets, plays its
 * own ambient, hurt, death and step sounds, and reacts to items held out to it. func_230254_b_
 * checks the held stack in a fixed order: two vanilla items, then any spawn egg, then the dragon
 * scale. It returns at the first match, so an earlier branch decides for an item that would also
 * match a later one. The dragon-scale count lives in counter; func_213281_b writes it and
 * func_70037_a reads it back, so it survives saving and reloading.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;
import com.brasavio.darg.core.init.ItemInit;

import java.util.Optional;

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
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Hostile troll that also takes dragon scales from players; the number fed is counted per troll in
 * a field saved with it.
 */
public class TrollEntity extends CreatureEntity {

    // Number of dragon scales fed to this troll
    private int counter = 0;

    public TrollEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Builds on the base mob map with four set values (100, 0.55, 10 and 35) and adds
     * Attributes.field_233829_l_ without an explicit value; VarzakEntity uses the same chain with
     * larger numbers.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes(){
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 100D)
                .func_233815_a_(Attributes.field_233821_d_, 0.55D)
                .func_233815_a_(Attributes.field_233823_f_, 10.0D)
                .func_233815_a_(Attributes.field_233819_b_, 35D)
                .func_233814_a_(Attributes.field_233829_l_);
    }

    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        // Returns false for every distance, so the argument is never read.
        return false;
    }

    @Override
    protected void func_184651_r() {

        // field_70714_bg gets the movement and attack goals and field_70715_bh the target-choosing
        // goals; the number passed, not the call order, sets priority, so SwimGoal at 0 ranks
        // first though it is added last.
        this.field_70714_bg.func_75776_a(1, new NearestAttackableTargetGoal(this, PlayerEntity.class, true));
        this.field_70714_bg.func_75776_a(2, new MeleeAttackGoal(this, 0.7d, false));
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70715_bh.func_75776_a(1, new HurtByTargetGoal(this).func_220794_a(ZombifiedPiglinEntity.class));
        this.field_70715_bh.func_75776_a(2, new NearestAttackableTargetGoal<>(this, PlayerEntity.class, true));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, AbstractVillagerEntity.class, false));
        this.field_70715_bh.func_75776_a(3, new NearestAttackableTargetGoal<>(this, IronGolemEntity.class, true));
        // The extra arguments 10, true, false and the predicate TurtleEntity.field_203029_bx limit
        // this goal to turtles that pass that predicate.
        this.field_70715_bh.func_75776_a(5, new NearestAttackableTargetGoal<>(this, TurtleEntity.class, 10, true, false, TurtleEntity.field_203029_bx));

    }

    @Override
    protected int func_70693_a(PlayerEntity player) {
        // Returns 3 for every player.
        return 3;
    }

    @Override
    protected SoundEvent func_184639_G() {
        return ModSoundEvents.TROLL_AMBIENT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return ModSoundEvents.TROLL_DEATH.get();
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return ModSoundEvents.TROLL_HIT.get();
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        // Reuses the corrupted cow step sound at the fixed values 0.1 and 0.5, whatever block is
        // stepped on.
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1f, .5f);
    }


    @Override
    public boolean func_70652_k(Entity entityIn) {
        // Returns false as soon as the superclass attack fails, otherwise true for any entity.
        if (!super.func_70652_k(entityIn)) {
            return false;
        } else {
            if (entityIn instanceof LivingEntity) {

            }
            return true;
        }
    }

    @Override
    public void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // The key must match the one read in func_70037_a, or the count is lost on reload.
        compound.func_74768_a("counter", this.counter);
    }

    @Override
    public void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        this.counter = compound.func_74762_e("counter");
    }

    @Override
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
        // This branch needs both the item match and func_184652_a(player) to hold; it then calls
        // func_110162_b and takes one item from the stack.
        if (itemstack.func_77973_b() == Items.field_151058_ca && this.func_184652_a(player)) {
            this.func_110162_b(player, true);
            itemstack.func_190918_g(1);
            return ActionResultType.func_233537_a_(field_70170_p.field_72995_K);
        }
        if (itemstack.func_77973_b() == Items.field_151057_cb) {
            // The item's own result is returned only when func_226246_a_ is true; otherwise
            // control falls through to the spawn egg and scale checks.
            ActionResultType actionresulttype = itemstack.func_111282_a_(player, this, hand);
            if (actionresulttype.func_226246_a_()) {
                return actionresulttype;
            }
        }
        if(itemstack.func_77973_b() instanceof SpawnEggItem){
            // Spawn eggs act only in a ServerWorld; elsewhere the call returns CONSUME at once. On
            // the server the egg receives this troll's type and position, and any mob it spawns is
            // passed with the player to func_213406_a.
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
        // Feeding dragon scales; the 50th one drops a baby dragon spawn egg
        if(itemstack.func_77973_b() == ItemInit.DRAGON_SCALE.get()){
            Math.random();
            // Traced: at counter 49 a scale is taken, counter becomes 50 and the egg drops; at 50
            // a scale is still taken and counter becomes 51; from 51 on no scale is taken but
            // counter keeps rising, so the equality below holds on one step only.
            if (counter < 51) {itemstack.func_190918_g(1);}
            counter++;
            if (counter == 50){
                this.func_199703_a(ItemInit.BABY_DRAGON_SPAWN_EGG.get());
            }
            return ActionResultType.CONSUME;
        }
        // Any other held item, an empty hand included, also returns CONSUME.
        return ActionResultType.CONSUME;
    }
}
