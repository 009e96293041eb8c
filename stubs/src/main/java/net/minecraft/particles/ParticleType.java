// Stand-in for the game's ParticleType.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
    /**
     * alwaysShow is dropped here, unlike the game, which keeps it.
     */
    protected ParticleType(boolean alwaysShow) {
    }
}
