// Stand-in for the game's Container: the slots a player sees in a window; a plain click picks a slot's
// stack up onto the cursor (running the slot's take hook) or puts the cursor's stack down.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    public final int field_75152_c;

    protected Container(@Nullable ContainerType<?> type, int windowId) {
        this.field_75152_c = windowId;
    }

    protected Slot func_75146_a(Slot slot) {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        return slot;
    }

    public Slot func_75139_a(int index) {
        return field_75151_b.get(index);
    }

    public void func_75130_a(IInventory inventory) {
    }

    public abstract boolean func_75145_c(PlayerEntity player);

    public ItemStack func_184996_a(int slotId, int dragType, ClickType clickType, PlayerEntity player) {
        PlayerInventory inventory = player.field_71071_by;
        Slot slot = this.func_75139_a(slotId);
        ItemStack cursor = inventory.func_70445_o();
        ItemStack inSlot = slot.func_75211_c();
        if (cursor.func_190926_b() && !inSlot.func_190926_b()) {
            ItemStack taken = slot.func_75209_a(inSlot.func_190916_E());
            inventory.func_70437_b(taken);
            slot.func_190901_a(player, taken);
            return taken;
        }
        if (!cursor.func_190926_b() && inSlot.func_190926_b() && slot.func_75214_a(cursor)) {
            slot.func_75215_d(cursor);
            inventory.func_70437_b(ItemStack.field_190927_a);
        }
        return ItemStack.field_190927_a;
    }
}
