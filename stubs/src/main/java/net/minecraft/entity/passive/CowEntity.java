// Stand-in for the game's CowEntity (no behaviour of its own here).
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class CowEntity extends AnimalEntity {
    public CowEntity(EntityType<? extends CowEntity> type, World world) {
        super(type, world);
    }

    @Override
    public CowEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        return (CowEntity) this.func_200600_R().func_200721_a(world);
    }
}
