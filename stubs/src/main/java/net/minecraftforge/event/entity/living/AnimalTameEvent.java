// Stand-in for Forge's AnimalTameEvent: a player taming an animal; canceling it keeps the animal wild.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class AnimalTameEvent extends Event {
    /**
     * Both arguments are dropped; Forge's event keeps them for getAnimal and getTamer.
     */
    public AnimalTameEvent(AnimalEntity animal, PlayerEntity tamer) {
    }
}
