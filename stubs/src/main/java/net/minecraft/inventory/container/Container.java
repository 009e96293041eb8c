// Stand-in for the game's Container: the slots a player sees in a window; a plain click picks a slot's
// stack up onto the cursor (running the slot's take hook) or puts the cursor's stack down; a shift-click
// repeats the container's transfer while it gives back the slot's item, and the transfer of a container
// that does not override it gives back the slot's stack, as the game's does.
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nullable;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    public final int field_75152_c;
    private final ContainerType<?> field_216965_e;

    protected Container(@Nullable ContainerType<?> type, int windowId) {
        this.field_216965_e = type;
        this.field_75152_c = windowId;
    }

    public ContainerType<?> func_216957_a() {
        return field_216965_e;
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
        // An id outside the slot list throws here. The game takes -999 as a click outside the
        // window and drops the cursor's stack.
        Slot slot = this.func_75139_a(slotId);
        if (clickType == ClickType.QUICK_MOVE) {
            ItemStack moved = ItemStack.field_190927_a;
            for (ItemStack stack = this.func_82846_b(player, slotId); !stack.func_190926_b()
                    && slot.func_75211_c().func_77973_b() == stack.func_77973_b(); stack = this.func_82846_b(player, slotId)) {
                moved = stack.func_77946_l();
            }
            return moved;
        }
        // Every click type other than QUICK_MOVE is handled here as a plain left click, and
        // dragType is ignored. The game handles them differently.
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

    public ItemStack func_82846_b(PlayerEntity player, int index) {
        return this.func_75139_a(index).func_75211_c();
    }

    /** Moves the stack into the slots from start to end (before end): onto stacks of its item and tag, then into the first empty slot that takes it. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && i >= start && i < end; i += reverse ? -1 : 1) {
            Slot slot = this.func_75139_a(i);
            ItemStack inSlot = slot.func_75211_c();
            int room = stack.func_77976_d() - inSlot.func_190916_E();
            if (!inSlot.func_190926_b() && room > 0 && inSlot.func_77973_b() == stack.func_77973_b()
                    && Objects.equals(inSlot.func_77978_p(), stack.func_77978_p())) {
                int count = Math.min(room, stack.func_190916_E());
                inSlot.func_190917_f(count);
                stack.func_190918_g(count);
                slot.func_75218_e();
                moved = true;
            }
        }
        for (int i = reverse ? end - 1 : start; !stack.func_190926_b() && i >= start && i < end; i += reverse ? -1 : 1) {
            Slot slot = this.func_75139_a(i);
            if (slot.func_75211_c().func_190926_b() && slot.func_75214_a(stack)) {
                slot.func_75215_d(stack.func_77979_a(stack.func_190916_E()));
                return true;
            }
        }
        return moved;
    }
}
