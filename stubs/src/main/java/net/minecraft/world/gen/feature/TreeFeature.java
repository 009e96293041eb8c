// Stand-in for the game's TreeFeature: a straight trunk of the trunk block and a ball of leaves round
// its top; it places nothing when a block stands in the trunk's way.
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.ChunkGenerator;
import net.minecraft.world.server.ServerWorld;

public class TreeFeature extends Feature<BaseTreeFeatureConfig> {
    @Override
    public boolean func_241855_a(ServerWorld world, ChunkGenerator generator, Random rand, BlockPos pos, BaseTreeFeatureConfig config) {
        int height = config.field_236678_g_.func_236917_a_(rand);
        for (int y = 0; y <= height; y++) {
            BlockPos trunk = pos.func_177981_b(y);
            if (!world.func_180495_p(trunk).isAir(world, trunk)) {
                return false;
            }
        }
        BlockPos top = pos.func_177981_b(height - 1);
        int radius = config.field_236677_f_.radius(rand);
        // Leaves form a box three high round the top whatever the placer; in the game the placer
        // shapes them.
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dy = -1; dy <= 1; dy++) {
                for (int dz = -radius; dz <= radius; dz++) {
                    BlockPos leaf = top.func_177982_a(dx, dy, dz);
                    if (world.func_180495_p(leaf).isAir(world, leaf)) {
                        world.func_180501_a(leaf, config.field_227369_n_.func_225574_a_(rand, leaf), 19);
                    }
                }
            }
        }
        for (int y = 0; y < height; y++) {
            BlockPos trunk = pos.func_177981_b(y);
            world.func_180501_a(trunk, config.field_227368_m_.func_225574_a_(rand, trunk), 19);
        }
        return true;
    }
}
