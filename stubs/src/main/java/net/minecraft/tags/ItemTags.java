// Stand-in for the game's ItemTags: the planks tag.
package net.minecraft.tags;

import net.minecraft.item.Item;
import net.minecraft.item.Items;

public class ItemTags {
    public static final ITag.INamedTag<Item> field_199905_b = new Tag<>("planks", Items.field_221582_j);
}
