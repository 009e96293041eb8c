/*
 * Describes the corrupted oak tree. The straight trunk placer gives 4 + 0..2 + 0..0 logs, so a
 * trunk of 4 to 6, and the blob foliage has radius 2, offset 0 and height 3.
 */
package com.brasavio.darg.common.world.gen;

import com.brasavio.darg.core.init.BlockInit;

import net.minecraft.block.Blocks;
import net.minecraft.world.gen.feature.BaseTreeFeatureConfig;
import net.minecraft.world.gen.feature.ConfiguredFeature;
import net.minecraft.world.gen.feature.Feature;
import net.minecraft.world.gen.feature.FeatureSpread;
import net.minecraft.world.gen.feature.TwoLayerFeature;
import net.minecraft.world.gen.blockstateprovider.SimpleBlockStateProvider;
import net.minecraft.world.gen.foliageplacer.BlobFoliagePlacer;
import net.minecraft.world.gen.trunkplacer.StraightTrunkPlacer;

/**
 * Reading CORRUPTED_OAK_LOG.get() in a static initializer throws if the block is not yet
 * registered, so nothing may load this class while the registries are still being built.
 */
public class ModConfiguredFeatures {

    /**
     * An oak-shaped tree: a corrupted oak log trunk under vanilla oak leaves. Built on first use,
     * after the blocks are registered.
     */
    public static final ConfiguredFeature<BaseTreeFeatureConfig, ?> CORRUPTED_OAK = Feature.field_236291_c_.func_225566_b_(
            new BaseTreeFeatureConfig.Builder(
                    new SimpleBlockStateProvider(BlockInit.CORRUPTED_OAK_LOG.get().func_176223_P()),
                    new SimpleBlockStateProvider(Blocks.field_196642_W.func_176223_P()),
                    new BlobFoliagePlacer(FeatureSpread.func_242252_a(2), FeatureSpread.func_242252_a(0), 3),
                    new StraightTrunkPlacer(4, 2, 0),
                    new TwoLayerFeature(1, 0, 1)).func_225568_b_());
}
