// Stand-in for the game's IDispenseItemBehavior: what a dispenser does with an item (no dispenser runs here).
package net.minecraft.dispenser;

public interface IDispenseItemBehavior {
}
