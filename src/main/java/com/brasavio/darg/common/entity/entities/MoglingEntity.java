/*
 * Defines a passive creature with no targeting goals: it swims and follows other mobs. Player
 * interaction in func_230254_b_ is checked in a fixed order. Items.field_151058_ca with
 * func_184652_a true attaches the creature to the player. The field_151057_cb item uses its own
 * handler. A spawn egg makes a child on the server. MOGLING_FOOD is consumed and drops one
 * weighted random item. Every other case ends in CONSUME.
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

public class MoglingEntity extends CreatureEntity {

    public MoglingEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Only calls the superclass version and adds no behaviour.
     */
    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
    }

    /**
     * Sets 5, 0.4, 0.5 and 40 on the same four attributes the other creatures configure.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity
                .func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 5D)
                .func_233815_a_(Attributes.field_233821_d_, 0.4D)
                .func_233815_a_(Attributes.field_233823_f_, 0.5D)
                .func_233815_a_(Attributes.field_233819_b_, 40D);
    }

    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * The resource location comes from the entity type's func_220348_g, so it is shared by every
     * instance of the type.
     */
    public ResourceLocation func_184647_J() {
        return this.func_200600_R().func_220348_g();
    }

    @Override
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(4, new FollowMobGoal(this, 0.6D, 0.0F, 1.0F));
    }

    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        ItemStack heldItem = player.func_184586_b(hand);
        // Both conditions must hold. If func_184652_a rejects the player, the same item falls
        // through to the later checks and ends in CONSUME. On success, func_110162_b runs with
        // true, one item is taken from the stack, and the result depends on field_72995_K.
        if (heldItem.func_77973_b() == Items.field_151058_ca && this.func_184652_a(player)) {
            this.func_110162_b(player, true);
            heldItem.func_190918_g(1);
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        } else {
            // The item's own handler is tried first. Its result is returned only when
            // func_226246_a_ accepts it. Otherwise control continues to the spawn-egg and food
            // checks.
            if (heldItem.func_77973_b() == Items.field_151057_cb) {
                ActionResultType actionresulttype = heldItem.func_111282_a_(player, this, hand);
                if (actionresulttype.func_226246_a_()) {
                    return actionresulttype;
                }
            }
            // Any spawn egg counts, not only this creature's. The child is built from this
            // entity's own type. On a non-server world, CONSUME is returned without spawning, and
            // SUCCESS or PASS depends on whether a mob was produced.
            if(heldItem.func_77973_b() instanceof SpawnEggItem) {
                if (this.field_70170_p instanceof ServerWorld) {
                    SpawnEggItem clickedSpawnEgg = (SpawnEggItem) heldItem.func_77973_b();
                    Optional<MobEntity> optional = clickedSpawnEgg.func_234809_a_(player, this, this.func_200600_R(), (ServerWorld) this.field_70170_p, this.func_213303_ch(), heldItem);
                    optional.ifPresent((mobEntity) -> this.func_213406_a(player, mobEntity));
                    return optional.isPresent() ? ActionResultType.SUCCESS : ActionResultType.PASS;
                }
                return ActionResultType.CONSUME;
            }
            if (heldItem.func_77973_b() == ItemInit.MOGLING_FOOD.get()){
                // One item is used up before the draw. The cumulative cut-offs give chances of
                // 30%, 20%, 20%, 20%, 7%, 2% and 1%. For example, 0.98 falls in the 0.97–0.99 band
                // and drops MOGLING_SPAWN_EGG.
                double rand = Math.random();
                heldItem.func_190918_g(1);
                if (rand <= 0.3) {
                    this.func_199703_a(Items.field_226635_pU_.func_199767_j());
                } else if (0.3 < rand && rand <= 0.5){
                    this.func_199703_a(Items.field_151034_e.func_199767_j());
                }else if (0.5 < rand && rand <= 0.7){
                    this.func_199703_a(Items.field_151123_aH.func_199767_j());
                }else if (0.7 < rand && rand <= 0.9){
                    this.func_199703_a(Items.field_205157_eZ.func_199767_j());
                }else if (0.9 < rand && rand <= 0.97){
                    this.func_199703_a(ItemInit.CORRUPTED_LEATHER.get());
                }else if (0.97 < rand && rand <= 0.99){
                    this.func_199703_a(ItemInit.MOGLING_SPAWN_EGG.get());
                }else{
                    this.func_199703_a(ItemInit.ZORBIG_SPAWN_EGG.get());
                }
                return ActionResultType.CONSUME;
            }
        }

        // Reached by an empty hand, by any other item, and by a failed field_151057_cb result, so
        // the method never returns PASS from here.
        return ActionResultType.CONSUME;
    }

    /**
     * Returns a fixed 1 for every player.
     */
    @Override
    protected int func_70693_a(PlayerEntity player) {
        return 1;
    }

    protected SoundEvent func_184639_G() {

        return ModSoundEvents.MOGLING_AMBIENT.get();

    }

    protected SoundEvent func_184615_bR() {
        return ModSoundEvents.MOGLING_DEATH.get();
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return ModSoundEvents.MOGLING_HIT.get();
    }

    /**
     * Ignores both arguments and passes CORRUPTED_COW_STEP with 0.1F and 0.5F, the same values
     * MedusaEntity uses.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
    }

}
