// Stand-in for the game's DispenserBlock: only its table of dispense behaviours by item.
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.dispenser.IDispenseItemBehavior;
import net.minecraft.item.Item;
import net.minecraft.util.IItemProvider;

public class DispenserBlock {
    /**
     * Unlisted items give null here; the game gives a default behaviour.
     */
    public static final Map<Item, IDispenseItemBehavior> field_149943_a = new HashMap<>();

    public static void func_199774_a(IItemProvider item, IDispenseItemBehavior behavior) {
        field_149943_a.put(item.func_199767_j(), behavior);
    }
}
