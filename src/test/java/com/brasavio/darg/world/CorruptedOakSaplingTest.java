/*
 * Grows the corrupted oak sapling once in a fresh test world, using the world's own random, and
 * checks the tree: a straight trunk of corrupted oak logs rising from the sapling's spot, with
 * leaves above it and leaves at a corner just below the top.
 */
package com.brasavio.darg.world;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brasavio.darg.Host;
import com.brasavio.darg.core.init.BlockInit;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.SaplingBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

/** The corrupted oak sapling grows into the corrupted oak feature. */
class CorruptedOakSaplingTest {

    @Test
    void saplingGrowsACorruptedOakLogTrunkUnderOakLeaves() {
        ServerWorld world = Host.world();
        BlockPos pos = new BlockPos(0, 64, 0);
        BlockState sapling = BlockInit.CORRUPTED_OAK_SAPLING.get().func_176223_P();
        world.func_175656_a(pos, sapling);
        ((SaplingBlock) sapling.func_177230_c()).func_226942_a_(world, pos, sapling, world.field_73012_v);

        int height = 0;
        // Counting starts at the sapling's own position, which growth must turn into the lowest
        // log.
        while (block(world, pos.func_177981_b(height)) == BlockInit.CORRUPTED_OAK_LOG.get()) {
            height++;
        }
        // StraightTrunkPlacer(4, 2, 0): four to six logs, leaves above and round the top.
        assertTrue(height >= 4 && height <= 6, "trunk of " + height);
        assertSame(Blocks.field_196642_W, block(world, pos.func_177981_b(height)));
        // The block two steps along x and two back along z, one below the top log, must also be
        // leaves.
        assertSame(Blocks.field_196642_W, block(world, pos.func_177982_a(2, height - 1, -2)));
    }

    private static Block block(ServerWorld world, BlockPos pos) {
        return world.func_180495_p(pos).func_177230_c();
    }
}
