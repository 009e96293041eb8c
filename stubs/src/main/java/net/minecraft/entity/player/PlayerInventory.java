// Stand-in for the game's PlayerInventory: 36 main slots (0 to 8 the hotbar) and the stack on the
// cursor; adding a stack fills matching stacks first, then empty slots; its tick ticks the main slots,
// the armour and the off hand (the player keeps those two as its equipment).
package net.minecraft.entity.player;

import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class PlayerInventory extends net.minecraft.inventory.Inventory {
    public final PlayerEntity field_70458_d;
    public int field_70461_c;
    private ItemStack field_70457_g = ItemStack.field_190927_a;

    public PlayerInventory(PlayerEntity player) {
        super(36);
        this.field_70458_d = player;
    }

    public ItemStack func_70448_g() {
        return func_70301_a(field_70461_c);
    }

    public ItemStack func_70445_o() {
        return field_70457_g;
    }

    public void func_70437_b(ItemStack stack) {
        this.field_70457_g = stack;
    }

    public boolean func_70441_a(ItemStack stack) {
        if (stack.func_190926_b()) {
            return false;
        }
        NonNullList<ItemStack> slots = stacks();
        for (int i = 0; i < slots.size() && !stack.func_190926_b(); i++) {
            ItemStack slot = slots.get(i);
            // Stacks with any tag never merge here, whereas the game merges stacks whose tags are
            // equal. The game also tries the held slot and the off hand first.
            if (!slot.func_190926_b() && slot.func_77973_b() == stack.func_77973_b() && !stack.func_77942_o() && !slot.func_77942_o()) {
                int moved = Math.min(stack.func_190916_E(), slot.func_77976_d() - slot.func_190916_E());
                slot.func_190917_f(moved);
                stack.func_190918_g(moved);
            }
        }
        for (int i = 0; i < slots.size() && !stack.func_190926_b(); i++) {
            if (slots.get(i).func_190926_b()) {
                slots.set(i, stack.func_77946_l());
                stack.func_190920_e(0);
            }
        }
        return stack.func_190926_b();
    }

    public void func_70429_k() {
        NonNullList<ItemStack> slots = stacks();
        for (int i = 0; i < slots.size(); i++) {
            slots.get(i).func_77945_a(field_70458_d.field_70170_p, field_70458_d, i, i == field_70461_c);
        }
        // Then the armour, feet to head, and the off hand, each counted from 0 as the game's lists are.
        EquipmentSlotType[] worn = {EquipmentSlotType.FEET, EquipmentSlotType.LEGS, EquipmentSlotType.CHEST, EquipmentSlotType.HEAD, EquipmentSlotType.OFFHAND};
        for (int i = 0; i < worn.length; i++) {
            int slot = worn[i] == EquipmentSlotType.OFFHAND ? 0 : i;
            field_70458_d.func_184582_a(worn[i]).func_77945_a(field_70458_d.field_70170_p, field_70458_d, slot, slot == field_70461_c);
        }
    }
}
