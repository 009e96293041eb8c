// Stand-in for the game's TNTBlock: set on fire, it primes a TNT entity at its spot.
package net.minecraft.block;

import javax.annotation.Nullable;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TNTBlock extends Block {
    public TNTBlock(AbstractBlock.Properties properties) {
        super(properties);
    }

    @Override
    public void catchFire(BlockState state, World world, BlockPos pos, @Nullable Direction face, @Nullable LivingEntity igniter) {
        if (!world.field_72995_K) {
            // Unlike the game, no priming sound is played.
            world.func_217376_c(new TNTEntity(world, pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, igniter));
        }
    }
}
