/*
 * Defines a chicken variant that never despawns because of distance and drops gold from its
 * ambient-sound hook. Because the drop happens inside the ambient-sound getter, how often gold
 * appears depends on how often the game asks for that sound. Base stats come from
 * setCustomAttributes.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.client.util.ModSoundEvents;

import net.minecraft.block.BlockState;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.SwimGoal;
import net.minecraft.entity.passive.ChickenEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Items;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class GoldLayingChickenEntity extends ChickenEntity {

    public GoldLayingChickenEntity (EntityType<? extends ChickenEntity> type, World worldIn) {
        super(type, worldIn);
    }

    @Override
    public boolean func_213397_c(double distanceToClosestPlayer) {
        return false;
    }

    /**
     * Health 10, movement speed 0.8, attack damage 3 and follow range 30.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity.func_233666_p_().func_233815_a_(Attributes.field_233818_a_,10.0D)
                .func_233815_a_(Attributes.field_233821_d_, 0.8D)
                .func_233815_a_(Attributes.field_233823_f_, 3)
                .func_233815_a_(Attributes.field_233819_b_, 30);
    }

    /**
     * Does not call super, so the inherited chicken goals are never added and swimming is its only
     * goal.
     */
    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new SwimGoal(this));
    }

    /**
     * Gives 1 experience when killed by a player.
     */
    protected int func_70693_a (PlayerEntity player) {
        return 1;
    }

    // Each ambient sound has a small chance to lay a gold ingot or a golden item instead
    protected SoundEvent func_184639_G(){
        // Splits [0, 1) into 90% for the plain chicken sound, 9% for the ingot drop and 1% for the
        // rarer item. A roll of 0.95 drops the ingot, and 0.995 takes the last branch.
        double rand = Math.random();
        if (rand <= 0.9){
            return SoundEvents.field_187660_W;
        } else if (0.9 < rand && rand <= 0.99) {
            this.func_199703_a(Items.field_151043_k.func_199767_j());
            return ModSoundEvents.EGG_LAYING_SOUND.get();
        } else {
            this.func_199703_a(Items.field_221696_bj.func_199767_j());
            return ModSoundEvents.EGG_LAYING_SOUND.get();
        }
    }

    protected SoundEvent func_184615_bR(){
        return SoundEvents.field_187663_X;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn){
        return SoundEvents.field_187666_Z;
    }

    /**
     * Plays the vanilla step sound at volume 0.1 and pitch 0.5.
     */
    @Override
    protected void func_180429_a(BlockPos pos, BlockState blockIn) {
        this.func_184185_a(SoundEvents.field_187538_aa, 0.1F, 0.5F);
    }
}
