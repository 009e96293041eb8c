/*
 * Item that, each time func_77663_a runs for a holder passing func_70089_S(), renews a 100-tick
 * effect on that holder.
 */
package com.brasavio.darg.common.items;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.world.World;

public class VarzaksCrown extends Item {

    public VarzaksCrown(Properties properties) {
        super(properties);
    }

    public void func_77663_a(ItemStack stack, World world, Entity holder, int itemSlot, boolean isSelected) {
        if (holder.func_70089_S()) {
            // The cast requires every holder that passes func_70089_S() to be a LivingEntity.
            LivingEntity entity = (LivingEntity) holder;

            // 100 ticks is five seconds, so the effect lasts only while these calls keep arriving.
            entity.func_195064_c(new EffectInstance(Effects.field_76420_g, 100));
        }

        super.func_77663_a(stack, world, holder, itemSlot, isSelected);
    }
}
