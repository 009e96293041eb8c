// Stand-in for the game's TieredItem: an item whose durability comes from its tier.
package net.minecraft.item;

public class TieredItem extends Item {
    public TieredItem(IItemTier tier, Item.Properties properties) {
        super(properties.func_200915_b(tier.func_200926_a()));
    }
}
