// Stand-in for the game's Tree: replaces the sapling with its configured feature, or keeps the sapling
// when the feature can't be placed.
package net.minecraft.block.trees;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;

public abstract class Tree {
    @Nullable
    protected abstract ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random, boolean hasFlowers);

    public boolean func_230339_a_(ServerWorld world, ChunkGenerator chunkGenerator, BlockPos pos, BlockState state, Random rand) {
        // This stub always asks for the flowerless feature; the game passes whether flowers are
        // nearby.
        ConfiguredFeature<BaseTreeFeatureConfig, ?> feature = this.func_225546_b_(rand, false);
        if (feature == null) {
            return false;
        }
        world.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 4);
        if (feature.func_242765_a(world, chunkGenerator, rand, pos)) {
            return true;
        }
        world.func_180501_a(pos, state, 4);
        return false;
    }
}
