/*
 * Tool that, when used on a block, places dynamite (field_150335_W) there unless the block is
 * protected, or ignites and removes dynamite that is already there. Placing costs the tool one
 * point of wear, but igniting costs nothing.
 */
package com.brasavio.darg.common.items;

import com.brasavio.darg.core.init.BlockInit;

import net.minecraft.block.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;

public class TNTPlacer extends Item {

    public TNTPlacer(Properties properties) {
        super(properties);
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        BlockPos pos = context.func_195995_a();

        // field_150357_h, field_150343_Z, CRAFTING_HAND and GOLD_PRODUCING_CHALICE count as
        // protected, and field_150335_W marks existing dynamite. Each test reads the block state
        // again.
        if (!context.func_195991_k().func_180495_p(pos).func_203425_a(Blocks.field_150357_h)
        && !context.func_195991_k().func_180495_p(pos).func_203425_a(Blocks.field_150343_Z)
                && !context.func_195991_k().func_180495_p(pos).func_203425_a(BlockInit.CRAFTING_HAND.get())
                && !context.func_195991_k().func_180495_p(pos).func_203425_a(BlockInit.GOLD_PRODUCING_CHALICE.get())
        && !context.func_195991_k().func_180495_p(pos).func_203425_a(Blocks.field_150335_W)) {

            // Если на месте не динамит и не защищённый блок
            context.func_195991_k().func_175656_a(pos, Blocks.field_150335_W.func_176223_P());
            // The used stack loses 1 through func_222118_a, and the callback passes the context's
            // func_221531_n() hand to the player's func_213334_d.
            context.func_195996_i().func_222118_a(1, context.func_195999_j(),
                    (player) -> player.func_213334_d(context.func_221531_n())); // Урон
        }
        else if (context.func_195991_k().func_180495_p(pos).func_203425_a(Blocks.field_150335_W)) {

            // Если на месте динамит
            context.func_195991_k().func_180495_p(pos).catchFire(context.func_195991_k(), pos, context.func_196000_l(),
                    context.func_195999_j());
            // catchFire runs first, so the block reacts while it is still in place; only then does
            // func_217377_a remove it.
            context.func_195991_k().func_217377_a(pos, false);
        }
        // A protected block matches neither branch and stays untouched, and every path returns the
        // superclass result.
        return super.func_195939_a(context);
    }
}
