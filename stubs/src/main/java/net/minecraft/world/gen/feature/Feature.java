// Stand-in for the game's Feature: something placed in the world with a config; only the tree here.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;

public abstract class Feature<FC extends IFeatureConfig> {
    public static final Feature<BaseTreeFeatureConfig> field_236291_c_ = new TreeFeature();

    public ConfiguredFeature<FC, ?> func_225566_b_(FC config) {
        return new ConfiguredFeature<>(this, config);
    }

    public abstract boolean func_241855_a(ServerWorld world, ChunkGenerator generator, Random rand, BlockPos pos, FC config);
}
