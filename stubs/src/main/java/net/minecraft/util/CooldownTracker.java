// Stand-in for the game's CooldownTracker: per item, the tick a cooldown ends; ticked by its player.
package net.minecraft.util;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;

public class CooldownTracker {
    private final Map<Item, Integer> ends = new HashMap<>();
    private int ticks;

    public void func_185145_a(Item item, int ticks) {
        ends.put(item, this.ticks + ticks);
    }

    public boolean func_185141_a(Item item) {
        return func_185143_a(item, 0.0F) > 0.0F;
    }

    /**
     * Gives the remaining ticks here; the game gives the remaining fraction, from zero to one.
     */
    public float func_185143_a(Item item, float partialTicks) {
        Integer end = ends.get(item);
        return end == null ? 0.0F : Math.max(0, end - ticks);
    }

    public void func_185144_a() {
        ticks++;
        ends.values().removeIf(end -> end <= ticks);
    }
}
