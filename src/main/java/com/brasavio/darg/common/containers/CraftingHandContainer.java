package com.brasavio.darg.common.containers;

import com.brasavio.darg.common.tileentities.CraftingHandTile;
import com.brasavio.darg.data.recipes.ModRecipeTypes;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * The crafting hand's fourteen input slots and its result slot, followed by the player's inventory.
 * Whenever an input changes, the result shows the first crafting hand recipe that matches; taking
 * the result, by a click or a shift-click, uses one of each input.
 */
public class CraftingHandContainer extends Container {

    private final CraftingHandTile tile;
    private final World world;

    public CraftingHandContainer(int windowId, World world, BlockPos pos, PlayerInventory playerInventory, PlayerEntity player) {
        super(ModContainers.CRAFTING_HAND_CONTAINER.get(), windowId);
        // The cast throws if the block at pos holds no CraftingHandTile. On the client, pos is the
        // one the server wrote.
        this.tile = (CraftingHandTile) world.func_175625_s(pos);
        this.world = world;

        // Two rows of seven. For example, input 13 is column 6, row 1: x = 8 + 6 * 18 = 116, y =
        // 18 + 18 = 36.
        for (int i = 0; i < CraftingHandTile.INPUT_SLOTS; i++) {
            this.func_75146_a(new Slot(tile, i, 8 + (i % 7) * 18, 18 + (i / 7) * 18) {
                @Override
                public void func_75218_e() {
                    // Every change to an input recomputes the result.
                    super.func_75218_e();
                    CraftingHandContainer.this.func_75130_a(this.field_75224_c);
                }
            });
        }
        // Added right after the inputs, so its container index is 14, the same as its slot in the
        // tile. func_82846_b relies on both being equal.
        this.func_75146_a(new Slot(tile, CraftingHandTile.OUTPUT_SLOT, 152, 27) {
            @Override
            public boolean func_75214_a(ItemStack stack) {
                // Nothing may be placed into the result.
                return false;
            }

            @Override
            public ItemStack func_190901_a(PlayerEntity thePlayer, ItemStack stack) {
                // Takes one from each of the fourteen inputs, empty ones included, then recomputes
                // the result from what is left.
                for (int i = 0; i < CraftingHandTile.INPUT_SLOTS; i++) {
                    tile.func_70298_a(i, 1);
                }
                CraftingHandContainer.this.func_75130_a(tile);
                return super.func_190901_a(thePlayer, stack);
            }
        });

        // Container indexes 15 to 41 are the player's slots 9 to 35. Indexes 42 to 50 are the
        // hotbar, slots 0 to 8.
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            this.func_75146_a(new Slot(playerInventory, col, 8 + col * 18, 142));
        }
    }

    /**
     * With no matching recipe, the result slot is emptied.
     */
    @Override
    public void func_75130_a(IInventory inventory) {
        ItemStack result = this.world.func_199532_z().func_215371_a(ModRecipeTypes.HAND_TYPE, this.tile, this.world)
                .map(recipe -> recipe.func_77572_b(this.tile).func_77946_l())
                .orElse(ItemStack.field_190927_a);
        this.tile.func_70299_a(CraftingHandTile.OUTPUT_SLOT, result);
    }

    /**
     * A shift-click: the result goes into the player's inventory and uses the inputs (what does not fit
     * is dropped at the player), an input goes into the player's inventory, and a stack of the player's
     * goes into the inputs.
     */
    @Override
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        Slot slot = this.field_75151_b.get(index);
        if (!slot.func_75216_d()) {
            return ItemStack.field_190927_a;
        }
        ItemStack stack = slot.func_75211_c();
        ItemStack moved = stack.func_77946_l();
        // Container index 15, the first player slot.
        int playerStart = CraftingHandTile.OUTPUT_SLOT + 1;
        // The result fills the player's slots starting from the last one.
        boolean merged = index == CraftingHandTile.OUTPUT_SLOT ? this.func_75135_a(stack, playerStart, this.field_75151_b.size(), true)
                : index < CraftingHandTile.INPUT_SLOTS ? this.func_75135_a(stack, playerStart, this.field_75151_b.size(), false)
                : this.func_75135_a(stack, 0, CraftingHandTile.INPUT_SLOTS, false);
        // Nothing moved, so no slot is changed.
        if (!merged) {
            return ItemStack.field_190927_a;
        }
        if (stack.func_190926_b()) {
            slot.func_75215_d(ItemStack.field_190927_a);
        } else {
            slot.func_75218_e();
        }
        // For the result slot, this uses one of each input. Whatever of stack did not fit is then
        // dropped at the player.
        ItemStack taken = slot.func_190901_a(player, stack);
        if (index == CraftingHandTile.OUTPUT_SLOT) {
            player.func_71019_a(taken, false);
        }
        return moved;
    }

    /**
     * Delegates to the tile, which accepts every player.
     */
    @Override
    public boolean func_75145_c(PlayerEntity player) {
        return this.tile.func_70300_a(player);
    }
}
