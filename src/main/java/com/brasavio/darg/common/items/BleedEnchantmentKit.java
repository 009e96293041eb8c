/*
 * Right-clicking uses up one kit and gives the player an enchanted book carrying the Bleed
 * enchantment at level 1. If the book can't be added to the inventory, it is dropped into the
 * world instead.
 */
package com.brasavio.darg.common.items;

import com.brasavio.darg.core.init.EnchantmentInit;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class BleedEnchantmentKit extends Item {

    public BleedEnchantmentKit(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        playerIn.func_184586_b(handIn).func_190918_g(1);
        ItemStack itemstack = EnchantedBookItem.func_92111_a(new EnchantmentData(EnchantmentInit.BLEED.get(), 1));
        // The add call reports false only when no slot has room, and that case falls through to
        // dropping the book.
        if (!playerIn.func_191521_c(itemstack)) {
            playerIn.func_71019_a(itemstack, false);
        }

        // The result comes from the base item rather than a success of its own.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
