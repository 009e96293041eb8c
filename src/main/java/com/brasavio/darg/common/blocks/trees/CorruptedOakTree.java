/*
 * Supplies ModConfiguredFeatures.CORRUPTED_OAK as the configured feature of this Tree subclass:
 * func_225546_b_ ignores its random source and hasFlowers flag, so every call returns that one
 * shared constant, and func_230339_a_ passes all five arguments to the Tree implementation
 * unchanged.
 */
package com.brasavio.darg.common.blocks.trees;

import com.brasavio.darg.common.world.gen.ModConfiguredFeatures;

import java.util.Random;

import net.minecraft.block.BlockState;
import net.minecraft.block.trees.Tree;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.server.ServerWorld;

public class CorruptedOakTree extends Tree {

	@Override
	public boolean func_230339_a_(ServerWorld world, ChunkGenerator chunkGenerator, BlockPos pos,
			BlockState state, Random rand) {
		return super.func_230339_a_(world, chunkGenerator, pos, state, rand);
	}

	@Override
	protected ConfiguredFeature<BaseTreeFeatureConfig, ?> func_225546_b_(Random random,
			boolean hasFlowers) {
		return ModConfiguredFeatures.CORRUPTED_OAK;
	}
}
