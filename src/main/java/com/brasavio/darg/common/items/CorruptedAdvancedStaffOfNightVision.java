package com.brasavio.darg.common.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

/**
 * Gives night vision to the holder every tick while the staff is anywhere in the inventory.
 */
public class CorruptedAdvancedStaffOfNightVision extends Item {
    public CorruptedAdvancedStaffOfNightVision(Properties properties) {
        super(properties);
    }

    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // The cast assumes that any live holder is a LivingEntity.
        if (entityIn.func_70089_S()) {
            LivingEntity entity = (LivingEntity) entityIn;
            // 220 ticks, 11 seconds, is renewed every tick, so the effect lasts as long as the staff
            // is carried; night vision flickers in its last 200 ticks, so it stays above them.
            entity.func_195064_c(new EffectInstance(Effects.field_76439_r, 220));
        }
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    }
}
