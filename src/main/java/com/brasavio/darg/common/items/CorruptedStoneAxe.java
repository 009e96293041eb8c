/*
 * Axe whose block-use handler replaces the two corrupted oak blocks with their stripped
 * counterparts and turns down every other block.
 */
package com.brasavio.darg.common.items;

import com.brasavio.darg.core.init.BlockInit;

import net.minecraft.block.BlockState;
import net.minecraft.item.AxeItem;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CorruptedStoneAxe extends AxeItem {

    public CorruptedStoneAxe(IItemTier tier, float attackDamage, float attackSpeed, Properties builder) {
        super(tier, attackDamage, attackSpeed, builder);
    }

    /**
     * Reads the state at the clicked position and tests it against CORRUPTED_OAK_WOOD, then
     * CORRUPTED_OAK_LOG; the first match is replaced and the method returns at once.
     */
    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos blockpos = context.func_195995_a();
        BlockState blockstate = world.func_180495_p(blockpos);

        if(blockstate.func_203425_a(BlockInit.CORRUPTED_OAK_WOOD.get()))
        {
            // The new block goes in with its default state, so none of the old state's properties
            // are copied over; 2 is the flag value given to func_180501_a.
            world.func_180501_a(blockpos, BlockInit.STRIPPED_CORRUPTED_OAK_WOOD.get().func_176223_P(), 2);
            return ActionResultType.SUCCESS;
        }

        if(blockstate.func_203425_a(BlockInit.CORRUPTED_OAK_LOG.get()))
        {
            world.func_180501_a(blockpos, BlockInit.STRIPPED_CORRUPTED_OAK_LOG.get().func_176223_P(), 2);
            return ActionResultType.SUCCESS;
        }

        // Any other block gives FAIL without calling the AxeItem handler, so this item handles no
        // other blocks.
        return ActionResultType.FAIL;
    }
}
