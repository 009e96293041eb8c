// Stand-in for the game's DonkeyEntity.
package net.minecraft.entity.passive.horse;

import net.minecraft.entity.EntityType;
import net.minecraft.world.World;

/**
 * Any mate gives a donkey here. In the game, a horse mate gives a mule.
 */
public class DonkeyEntity extends AbstractHorseEntity {
    public DonkeyEntity(EntityType<? extends DonkeyEntity> type, World world) {
        super(type, world);
    }
}
