// Stand-in for the game's HorseEntity.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * A donkey mate still gives a horse here. The game gives a mule.
 */
public class HorseEntity extends AbstractHorseEntity {
    public HorseEntity(EntityType<? extends HorseEntity> type, World world) {
        super(type, world);
    }
}
