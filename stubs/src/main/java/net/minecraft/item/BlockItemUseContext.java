// Stand-in for the game's BlockItemUseContext: placing a block beside the clicked face.
package net.minecraft.item;

import net.minecraft.util.math.BlockPos;

public class BlockItemUseContext extends ItemUseContext {
    public BlockItemUseContext(ItemUseContext context) {
        super(context.func_195991_k(), context.func_195999_j(), context.func_221531_n(), context.func_195996_i(), context.hit());
    }

    @Override
    public BlockPos func_195995_a() {
        // Always the neighbour; the game keeps a replaceable clicked block.
        return super.func_195995_a().func_177972_a(func_196000_l());
    }
}
