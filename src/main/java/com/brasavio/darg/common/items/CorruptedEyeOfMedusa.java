/*
 * Trades one eye for an enchanted book, with the enchantment chosen by the block it is used on. A
 * corrupted crafting table gives a book with MEDUSA_POISON at level 1, a crafting hand block gives
 * MEDUSA_TURN_STONE at level 1, and any other block fails. Unlike the fire items, the clicked
 * block is left as it is.
 */
package com.brasavio.darg.common.items;

import com.brasavio.darg.core.init.BlockInit;
import com.brasavio.darg.core.init.EnchantmentInit;

import net.minecraft.block.BlockState;
import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CorruptedEyeOfMedusa extends Item {

    public CorruptedEyeOfMedusa(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos blockpos = context.func_195995_a();
        BlockState blockstate = world.func_180495_p(blockpos);
        if (blockstate.func_203425_a(BlockInit.CORRUPTED_CRAFTING_TABLE.get())) {
            context.func_195996_i().func_190918_g(1);
            ItemStack itemstack = EnchantedBookItem.func_92111_a(new EnchantmentData(EnchantmentInit.MEDUSA_POISON.get(), 1));
            context.func_195999_j().func_191521_c(itemstack);

            return ActionResultType.CONSUME;
        }
        // This test is reached only when the block was not a corrupted crafting table, because
        // that branch has already returned. The else below belongs to this second test.
        if (blockstate.func_203425_a(BlockInit.CRAFTING_HAND.get())) {
            context.func_195996_i().func_190918_g(1);
            ItemStack itemstack = EnchantedBookItem.func_92111_a(new EnchantmentData(EnchantmentInit.MEDUSA_TURN_STONE.get(), 1));
            context.func_195999_j().func_191521_c(itemstack);

            return ActionResultType.CONSUME;
        }
        else {
            return ActionResultType.FAIL;}
    }
}
