// Stand-in for Forge's ParticleFactoryRegisterEvent: the point at which particle factories register.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {
}
