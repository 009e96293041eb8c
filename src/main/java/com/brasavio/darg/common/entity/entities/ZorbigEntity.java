/*
 * A creature that swims, follows other mobs and, when a player uses BETTER_MOGLING_FOOD on it,
 * gives a random drop in exchange for one item. The interaction handler tries item checks in a
 * fixed order and returns at the first one that applies. All of its sounds come from
 * ModSoundEvents.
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

public class ZorbigEntity extends CreatureEntity {
    public ZorbigEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
    }

    /**
     * Starts from MobEntity's base map and overrides four attributes; it returns the mutable
     * builder, not a finished map.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 5.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.4D)
                .func_233815_a_(Attributes.field_233823_f_, 0.5D)
                .func_233815_a_(Attributes.field_233819_b_, 40);
    }

    /**
     * Gives false for every distance, so the argument never changes the answer.
     */
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * The id comes from the entity type, so every entity of this type shares one loot table.
     */
    public ResourceLocation func_184647_J() {
        return this.func_200600_R().func_220348_g();
    }

    /**
     * Lower priority numbers run first, so swimming at 0 outranks following another mob at 4.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
        this.field_70714_bg.func_75776_a(4, new FollowMobGoal(this, 0.6D, 0.0F, 1.0F));
    }
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {

        ItemStack itemstack = player.func_184586_b(hand);
        // Both conditions must hold; if func_184652_a rejects the player, the item falls through
        // the later checks and the method returns CONSUME without shrinking the stack.
        if (itemstack.func_77973_b() == Items.field_151058_ca && this.func_184652_a(player))
        {
            this.func_110162_b(player, true);
            itemstack.func_190918_g(1);
            return ActionResultType.func_233537_a_(this.field_70170_p.field_72995_K);
        }
        else if (itemstack.func_77973_b() == Items.field_151057_cb)
        {
            // The item's own interaction runs first and is returned only if func_226246_a_ accepts
            // it; otherwise control falls through and ends in CONSUME.
            ActionResultType actionresulttype = itemstack.func_111282_a_(player, this, hand);

            if (actionresulttype.func_226246_a_())
            {
                return actionresulttype;
            }
        }


        if (itemstack.func_77973_b() instanceof SpawnEggItem)
        {
            // Mobs spawn only on the server; func_213406_a runs only if the egg produced a mob,
            // and an empty result gives PASS.
            if (this.field_70170_p instanceof ServerWorld)
            {

                SpawnEggItem spawneggitem = (SpawnEggItem)itemstack.func_77973_b();
                Optional<MobEntity> optional = spawneggitem.func_234809_a_(player, this, this.func_200600_R(), (ServerWorld)this.field_70170_p, this.func_213303_ch(), itemstack);
                optional.ifPresent((spawnedMob) -> {
                    this.func_213406_a(player, spawnedMob);
                });
                return optional.isPresent() ? ActionResultType.SUCCESS : ActionResultType.PASS;
            }
            else
            {
                // On the client the egg is reported as consumed and nothing spawns.
                return ActionResultType.CONSUME;
            }
        }

        if (itemstack.func_77973_b() == ItemInit.BETTER_MOGLING_FOOD.get()){
            double rand = Math.random();
            // The stack shrinks before the roll, so every feeding costs one item whatever drops.
            itemstack.func_190918_g(1);
            // Math.random lies in [0, 1), so the bands give 30% for the first item, 20% each for
            // the next three, 8% for the fifth and 1% for each spawn egg; for example, 0.95 falls
            // in (0.9, 0.98] and drops field_151043_k.
            if (rand <= 0.3)
                this.func_199703_a(Items.field_151065_br.func_199767_j());
            else if (0.3 < rand && rand <= 0.5)
                this.func_199703_a(Items.field_151042_j.func_199767_j());
            else if (0.5 < rand && rand <= 0.7)
                this.func_199703_a(Items.field_226634_mw_.func_199767_j());
            else if (0.7 < rand && rand <= 0.9)
                this.func_199703_a(Items.field_151075_bm.func_199767_j());
            else if (0.9 < rand && rand <= 0.98)
                this.func_199703_a(Items.field_151043_k.func_199767_j());
            else if (0.98 < rand && rand <= 0.99)
                this.func_199703_a(ItemInit.GOLD_LAYING_CHICKEN_SPAWN_EGG.get());
            else
                this.func_199703_a(ItemInit.DARBIG_SPAWN_EGG.get());
        }

        // Any other item, including an empty hand, also gives CONSUME, so the superclass handler
        // is never reached.
        return ActionResultType.CONSUME;
    }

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
     * Ignores the block stepped on and plays one fixed sound with floats 0.1 and 0.5.
     */
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(ModSoundEvents.CORRUPTED_COW_STEP.get(), 0.1F, 0.5F);
    }
}
