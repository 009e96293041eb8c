// Stand-in for the game's BlockTags: the tag of blocks a wither can't break.
package net.minecraft.tags;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;

public class BlockTags {
    public static final ITag.INamedTag<Block> field_219754_W = new Tag<>("wither_immune", Blocks.field_150357_h);
}
