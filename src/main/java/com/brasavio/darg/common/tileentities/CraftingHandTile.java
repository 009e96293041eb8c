/*
 * CraftingHandContainer reads and writes these slots. It fills slot 14 from the first matching
 * recipe whenever an input changes, and it takes one item from each input when the result is
 * taken; the tile itself only stores and saves.
 */
package com.brasavio.darg.common.tileentities;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.NonNullList;

/**
 * Holds what lies in the crafting hand: the fourteen inputs in slots 0 to 13, the shown result in
 * slot 14. The slots are saved with the block's NBT.
 */
public class CraftingHandTile extends TileEntity implements IInventory {

    public static final int INPUT_SLOTS = 14;
    /**
     * Equals INPUT_SLOTS, so the result sits right after inputs 0 to 13. Changing one constant
     * without the other would overlap the slots or leave a gap.
     */
    public static final int OUTPUT_SLOT = 14;

    private final NonNullList<ItemStack> items = NonNullList.func_191197_a(INPUT_SLOTS + 1, ItemStack.field_190927_a);

    public CraftingHandTile() {
        super(ModTileEntities.CRAFTING_HAND_TILE.get());
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
        super.func_230337_a_(state, nbt);
        // Slots absent from the tag keep their current stacks, since only the listed slots are
        // set.
        ItemStackHelper.func_191283_b(nbt, this.items);
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT compound) {
        super.func_189515_b(compound);
        // Writes only the non-empty stacks, each with its slot index.
        ItemStackHelper.func_191282_a(compound, this.items);
        return compound;
    }

    @Override
    public int func_70302_i_() {
        return this.items.size();
    }

    @Override
    public boolean func_191420_l() {
        // Counts the result slot too, so an inventory holding only a shown result is not empty.
        return this.items.stream().allMatch(ItemStack::func_190926_b);
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return this.items.get(index);
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        // Splits off up to count items from the slot, or an empty stack if there are none, and
        // marks the tile changed so the chunk is saved.
        ItemStack stack = ItemStackHelper.func_188382_a(this.items, index, count);
        this.func_70296_d();
        return stack;
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(this.items, index);
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        this.items.set(index, stack);
        this.func_70296_d();
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return true;
    }

    @Override
    public void func_174888_l() {
        this.items.clear();
    }
}
