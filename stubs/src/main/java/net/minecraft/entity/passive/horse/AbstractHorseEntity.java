// Stand-in for the game's AbstractHorseEntity: its angry sound hook.
package net.minecraft.entity.passive.horse;

import javax.annotation.Nullable;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

/**
 * Offspring is built from this entity's own type; the mate is ignored.
 */
public abstract class AbstractHorseEntity extends AnimalEntity {
    protected AbstractHorseEntity(EntityType<? extends AbstractHorseEntity> type, World world) {
        super(type, world);
    }

    @Nullable
    protected SoundEvent func_184785_dv() {
        return null;
    }

    @Override
    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        return (AgeableEntity) this.func_200600_R().func_200721_a(world);
    }
}
