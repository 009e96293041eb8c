// Stand-in for Forge's AnimalTameEvent: a player taming an animal; canceling it keeps the animal wild.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.passive.AnimalEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class AnimalTameEvent extends Event {
    private final AnimalEntity animal;
    private final PlayerEntity tamer;

    public AnimalTameEvent(AnimalEntity animal, PlayerEntity tamer) {
        this.animal = animal;
        this.tamer = tamer;
    }

    public AnimalEntity getAnimal() {
        return animal;
    }

    public PlayerEntity getTamer() {
        return tamer;
    }
}
