// Stand-in for the game's ConfiguredFeature: a feature with its config.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;

public class ConfiguredFeature<FC extends IFeatureConfig, F extends Feature<FC>> {
    public final Feature<FC> field_222737_a;
    public final FC field_222738_b;

    public ConfiguredFeature(Feature<FC> feature, FC config) {
        this.field_222737_a = feature;
        this.field_222738_b = config;
    }

    public boolean func_242765_a(ServerWorld world, ChunkGenerator generator, Random rand, BlockPos pos) {
        return field_222737_a.func_241855_a(world, generator, rand, pos, field_222738_b);
    }
}
