// Stand-in for the game's ChickenEntity (no behaviour of its own here).
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * No goals or egg laying, unlike the game.
 */
public class ChickenEntity extends AnimalEntity {
    public ChickenEntity(EntityType<? extends ChickenEntity> type, World world) {
        super(type, world);
    }

    @Override
    public ChickenEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        return (ChickenEntity) this.func_200600_R().func_200721_a(world);
    }
}
