// Stand-in for the game's PigEntity (no behaviour of its own here).
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class PigEntity extends AnimalEntity {
    public PigEntity(EntityType<? extends PigEntity> type, World world) {
        super(type, world);
    }

    @Override
    public PigEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        return (PigEntity) this.func_200600_R().func_200721_a(world);
    }
}
