/*
 * Defines a creature built from overrides of its base class: a static builder supplies its
 * attribute values, two goals are registered, and a player's use of an item is routed by what the
 * item is. The held stack is tested in turn against two vanilla items, any SpawnEggItem and a mod
 * food. The food is used up and replaced by one dropped item chosen by a single random roll.
 * Sounds come from the mod's registered sound events, and the resource location override returns
 * the one held by this entity's own type.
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

public class DarbigEntity extends CreatureEntity {
    public DarbigEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
    }

    /**
     * Starts from the base mob attribute map and sets four attributes to fixed values; each
     * chained call returns the builder, so more attributes can be appended the same way.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes(){
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_,15.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.4D)
                .func_233815_a_(Attributes.field_233823_f_, 1.5D)
                .func_233815_a_(Attributes.field_233819_b_, 40.0D);
    }
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    @Override
    public ResourceLocation func_184647_J() {
        return func_200600_R().func_220348_g();
    }
    @Override
    protected void func_184651_r() {
        // Lower numbers win in the goal selector, so swimming at 0 takes precedence over following
        // other mobs at 4 when both want to run.
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(4, new FollowMobGoal(this, 0.6D, 0.0F, 1.0F));
    }
    @Override
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        // The first vanilla item is accepted only if the second check on the player also passes;
        // one item is taken from the stack and the method returns before any later check.
        if(stack.func_77973_b() == Items.field_151058_ca && this.func_184652_a(player)) {
            func_110162_b(player, true);
            stack.func_190918_g(1);
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        }
        if(stack.func_77973_b() == Items.field_151057_cb) {
            // The second vanilla item hands the interaction to the stack; only a result passing
            // func_226246_a_ returns here, and anything else falls through to the spawn egg and
            // food checks.
            ActionResultType result = stack.func_111282_a_(player, this, hand);
            if(result.func_226246_a_()) return result;
        }
        // Spawn eggs on a world that is not a ServerWorld stop here, which lets the last branch
        // cast the world to ServerWorld.
        if (stack.func_77973_b() instanceof SpawnEggItem && !(field_70170_p instanceof ServerWorld)) {
            return ActionResultType.CONSUME;
        }
        else if (!(stack.func_77973_b() instanceof SpawnEggItem)) {
            if (stack.func_77973_b() == ItemInit.NUTRITIOUS_MOGLING_FOOD.get()) {
                // One roll in [0, 1) picks exactly one drop by cumulative bands: up to 0.3 is 30%,
                // then 0.5, 0.7 and 0.9 each add 20%, 0.97 adds 7%, 0.99 adds 2%, and the rest
                // gives the spawn egg, about 1%. For example, 0.95 lands in the fifth band. The
                // stack shrinks first, so the food is spent whatever drops.
                double rand = Math.random();
                stack.func_190918_g(1);
                if (rand <= 0.3){
                    func_199703_a(Items.field_234759_km_.func_199767_j());
                }else if(0.3< rand && rand <=0.5){
                    func_199703_a(Items.field_196100_at.func_199767_j());
                }else if(0.5< rand && rand <=0.7){
                    func_199703_a(Items.field_221730_ca.func_199767_j());
                }else if(0.7< rand && rand <=0.9){
                    func_199703_a(ItemInit.DWARF_BLOOD.get());
                }else if(0.9< rand && rand <=0.97){
                    func_199703_a(ItemInit.CORRUPTION.get());
                }else if(0.97< rand && rand <=0.99) {
                    func_199703_a(Items.field_151156_bN.func_199767_j());
                }
                else{
                    func_199703_a(ItemInit.DARBIG_SPAWN_EGG.get());
                }

                return ActionResultType.CONSUME;
            }
            else {
                return ActionResultType.CONSUME;
            }
        }
        else {
            // The held egg tries to make a mob of this entity's own type at this entity's
            // position; a produced mob is passed to func_213406_a and gives SUCCESS, otherwise
            // PASS.
            Optional<MobEntity> optional = ((SpawnEggItem)stack.func_77973_b()).func_234809_a_(player, this, (EntityType<? extends MobEntity>)this.func_200600_R(), (ServerWorld)this.field_70170_p, this.func_213303_ch(), stack);
            optional.ifPresent((spawnedMob) -> {
                this.func_213406_a(player, spawnedMob);
            });
            return optional.isPresent() ? ActionResultType.SUCCESS : ActionResultType.PASS;
        }
    }
    @Override
    protected int func_70693_a(PlayerEntity player) {
        return 1;
    }

    @Override
    protected SoundEvent func_184639_G() {
        return ModSoundEvents.MOGLING_AMBIENT.get();
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return ModSoundEvents.MOGLING_DEATH.get();
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return ModSoundEvents.MOGLING_HIT.get();
    }

    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1f, 0.5f);
    }
}
