// Stand-in for Forge's ForgeRegistryEntry: keeps the entry's registry name, set once.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public abstract class ForgeRegistryEntry<V> implements IForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    @Override
    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null) {
            throw new IllegalStateException("Attempted to set registry name " + name + " on " + registryName);
        }
        this.registryName = name;
        return (V) this;
    }

    public final V setRegistryName(String name) {
        // A name without a namespace gets minecraft here, whereas Forge adds the active mod's id.
        return setRegistryName(new ResourceLocation(name));
    }

    @Override
    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
