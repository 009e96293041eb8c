/*
 * Single-use kit: using it removes one from the held stack and gives the player an enchanted book
 * holding the DJINNI enchantment at level 1.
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

public class DjinniEnchantmentKit extends Item {
    public DjinniEnchantmentKit(Properties properties) {
        super(properties);
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        // The stack is reduced on every use, whichever side runs it, before the book is built.
        playerIn.func_184586_b(handIn).func_190918_g(1);

        ItemStack itemstack = EnchantedBookItem.func_92111_a(new EnchantmentData(EnchantmentInit.DJINNI.get(),1));
        // If func_191521_c returns false, the book goes to func_71019_a instead.
        if (!playerIn.func_191521_c(itemstack)) {
            playerIn.func_71019_a(itemstack, false);
        }

        // The returned result is whatever Item's own handler reports.
        return super.func_77659_a(worldIn, playerIn, handIn);
    }
}
