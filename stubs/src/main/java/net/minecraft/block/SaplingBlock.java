// Stand-in for the game's SaplingBlock: growing it asks its tree to grow in its place.
package net.minecraft.block;

import java.util.Random;

import net.minecraft.block.trees.Tree;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;

public class SaplingBlock extends Block {
    private final Tree field_196387_c;

    public SaplingBlock(Tree tree, AbstractBlock.Properties properties) {
        super(properties);
        this.field_196387_c = tree;
    }

    public void func_226942_a_(ServerWorld world, BlockPos pos, BlockState state, Random rand) {
        // Grows at once; the game first moves a stage 0 sapling to stage 1.
        this.field_196387_c.func_230339_a_(world, new ChunkGenerator(), pos, state, rand);
    }
}
