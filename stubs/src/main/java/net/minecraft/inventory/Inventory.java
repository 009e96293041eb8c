// Stand-in for the game's Inventory: a fixed number of slots.
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class Inventory implements IInventory {
    private final NonNullList<ItemStack> field_70482_c;

    public Inventory(int size) {
        this.field_70482_c = NonNullList.func_191197_a(size, ItemStack.field_190927_a);
    }

    protected NonNullList<ItemStack> stacks() {
        return field_70482_c;
    }

    @Override
    public int func_70302_i_() {
        return field_70482_c.size();
    }

    @Override
    public boolean func_191420_l() {
        return field_70482_c.stream().allMatch(ItemStack::func_190926_b);
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return index >= 0 && index < field_70482_c.size() ? field_70482_c.get(index) : ItemStack.field_190927_a;
    }

    @Override
    public ItemStack func_70298_a(int index, int count) {
        return ItemStackHelper.func_188382_a(field_70482_c, index, count);
    }

    @Override
    public ItemStack func_70304_b(int index) {
        return ItemStackHelper.func_188383_a(field_70482_c, index);
    }

    /**
     * The stack is stored as given. The game trims it to the stack limit and marks the inventory
     * dirty.
     */
    @Override
    public void func_70299_a(int index, ItemStack stack) {
        field_70482_c.set(index, stack);
    }

    /**
     * Empty, so listeners are never told. The game notifies them on each change.
     */
    @Override
    public void func_70296_d() {
    }

    @Override
    public boolean func_70300_a(PlayerEntity player) {
        return true;
    }

    @Override
    public void func_174888_l() {
        field_70482_c.clear();
    }
}
