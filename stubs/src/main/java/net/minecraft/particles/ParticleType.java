// Stand-in for the game's ParticleType.
package net.minecraft.particles;

import net.minecraftforge.registries.ForgeRegistryEntry;

public class ParticleType<T extends IParticleData> extends ForgeRegistryEntry<ParticleType<?>> {
    private final boolean field_197581_a;

    protected ParticleType(boolean alwaysShow) {
        this.field_197581_a = alwaysShow;
    }

    public boolean func_197575_f() {
        return field_197581_a;
    }
}
