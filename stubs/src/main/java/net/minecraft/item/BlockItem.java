// Stand-in for the game's BlockItem: places its block's placement state beside the clicked face.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockItem extends Item {
    private final Block field_150939_a;

    public BlockItem(Block block, Item.Properties properties) {
        super(properties);
        this.field_150939_a = block;
        Item.field_179220_a.put(block, this);
    }

    @Override
    public ActionResultType func_195939_a(ItemUseContext context) {
        BlockItemUseContext placement = new BlockItemUseContext(context);
        BlockState state = field_150939_a.func_196258_a(placement);
        if (state == null) {
            return ActionResultType.FAIL;
        }
        World world = placement.func_195991_k();
        BlockPos pos = placement.func_195995_a();
        // Unlike the game, places beside the face even when the clicked block is replaceable,
        // without checking room or playing a sound.
        world.func_180501_a(pos, state, 11);
        PlayerEntity player = placement.func_195999_j();
        if (player == null || !player.field_71075_bZ.field_75098_d) {
            placement.func_195996_i().func_190918_g(1);
        }
        return ActionResultType.func_233537_a_(world.field_72995_K);
    }

    @Override
    public String func_77658_a() {
        return field_150939_a.func_149739_a();
    }
}
