// Stand-in for the game's TurtleEntity: a target type, with its "baby turtle on land" filter.
package net.minecraft.entity.passive;

import java.util.function.Predicate;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public class TurtleEntity extends AnimalEntity {
    /**
     * The game's filter also requires the entity to be out of water; this one does not check that.
     */
    public static final Predicate<LivingEntity> field_203029_bx = entity -> entity.func_70631_g_();

    public TurtleEntity(EntityType<? extends TurtleEntity> type, World world) {
        super(type, world);
    }

    @Override
    public AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate) {
        return null;
    }
}
