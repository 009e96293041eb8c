/*
 * Used on a vanilla crafting table, it turns the table into the corrupted crafting table and uses
 * up one item, with no container given back. It also sets whoever carries it on fire on every
 * inventory tick. Left-click and burn time defer to the base item.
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
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class CorruptedFire extends Item {
    public CorruptedFire(Properties properties) {
        super(properties);
    }

    public boolean onLeftClickEntity(ItemStack stack, PlayerEntity player, Entity entity) {
        return super.onLeftClickEntity(stack, player, entity);
    }

    public int getBurnTime(ItemStack itemStack) {
        return super.getBurnTime(itemStack);
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        World world = context.func_195991_k();
        BlockPos blockpos = context.func_195995_a();
        BlockState blockstate = world.func_180495_p(blockpos);
        // The check matches only the vanilla table, so using the item on an already corrupted
        // table fails and uses up nothing.
        if (blockstate.func_203425_a(Blocks.field_150462_ai)) {
            // Flag 2 pushes the new state to clients without a neighbour update.
            world.func_180501_a(blockpos, BlockInit.CORRUPTED_CRAFTING_TABLE.get().func_176223_P(), 2);
            context.func_195996_i().func_190918_g(1);
            return ActionResultType.CONSUME;
        }
        else {
            return ActionResultType.FAIL;
        }
    }
    // Sets the holder on fire for as long as the item is carried
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
        // The burn of 2 is set again on every tick, so it never runs out while the item is
        // carried. Unlike the staffs, this has no alive check.
        entityIn.func_70015_d(2);
        super.func_77663_a(stack, worldIn, entityIn, itemSlot, isSelected);
    }
}
