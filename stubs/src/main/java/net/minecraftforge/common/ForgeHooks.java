// Stand-in for Forge's ForgeHooks: whether an entity may break a block (mob griefing).
package net.minecraftforge.common;

import net.minecraft.entity.Entity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

public class ForgeHooks {
    /**
     * Ignores pos; Forge's hook also asks the block there.
     */
    public static boolean canEntityDestroy(World world, BlockPos pos, Entity entity) {
        return ForgeEventFactory.getMobGriefingEvent(world, entity);
    }
}
