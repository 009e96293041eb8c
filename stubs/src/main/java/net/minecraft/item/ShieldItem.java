// Stand-in for the game's ShieldItem.
package net.minecraft.item;

public class ShieldItem extends Item {
    public ShieldItem(Item.Properties properties) {
        super(properties);
    }
}
