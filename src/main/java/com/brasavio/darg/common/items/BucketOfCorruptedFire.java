/*
 * Used on a vanilla crafting table, it replaces the table with the mod's corrupted crafting table,
 * uses up one bucket and puts an empty bucket into the user's inventory. On any other block it
 * changes nothing and fails.
 */
package com.brasavio.darg.common.items;

import com.brasavio.darg.core.init.BlockInit;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.item.Items;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BucketOfCorruptedFire extends Item {

    public BucketOfCorruptedFire(Properties properties) {
        super(properties);
    }

    /**
     * Passes straight to the base item, so left-clicking an entity behaves as it would for a plain
     * item.
     */
    public boolean onLeftClickEntity(ItemStack stack, PlayerEntity player, Entity entity) {
        return super.onLeftClickEntity(stack, player, entity);
    }

    /**
     * Also defers to the base item, so the burn time is whatever the base Item reports for this
     * stack.
     */
    public int getBurnTime(ItemStack itemStack) {
        return super.getBurnTime(itemStack);
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos blockpos = context.func_195995_a();
        BlockState blockstate = world.func_180495_p(blockpos);
        // Turns a vanilla crafting table into a corrupted one and hands back an empty bucket
        if (blockstate.func_203425_a(Blocks.field_150462_ai)) {
            // Flag 2 sends the change to clients without notifying neighbouring blocks, and the
            // corrupted table is placed in its default state.
            world.func_180501_a(blockpos, BlockInit.CORRUPTED_CRAFTING_TABLE.get().func_176223_P(), 2);
            context.func_195996_i().func_190918_g(1);
            context.func_195999_j().func_191521_c(Items.field_151133_ar.func_190903_i());


            return ActionResultType.CONSUME;
        }
        else {
            // FAIL is returned for every other block, and nothing is consumed.
            return ActionResultType.FAIL;}
    }
}
