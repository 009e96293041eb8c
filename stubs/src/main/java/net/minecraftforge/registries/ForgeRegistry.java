// Stand-in for Forge's ForgeRegistry: a plain LinkedHashMap; an entry's numeric id is its position.
package net.minecraftforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.util.ResourceLocation;

public class ForgeRegistry<V extends IForgeRegistryEntry<V>> implements IForgeRegistry<V> {
    private final Class<V> type;
    private final Map<ResourceLocation, V> entries = new LinkedHashMap<>();
    private final List<V> byId = new ArrayList<>();

    public ForgeRegistry(Class<V> type) {
        this.type = type;
    }

    @Override
    public Class<V> getRegistrySuperType() {
        return type;
    }

    @Override
    public void register(V value) {
        ResourceLocation name = value.getRegistryName();
        if (name == null) {
            throw new IllegalArgumentException("Can't register an entry without a name: " + value);
        }
        if (entries.containsKey(name)) {
            throw new IllegalArgumentException("Duplicate registration " + name);
        }
        entries.put(name, value);
        byId.add(value);
    }

    @Override
    public boolean containsKey(ResourceLocation key) {
        return entries.containsKey(key);
    }

    @Override
    public V getValue(ResourceLocation key) {
        return entries.get(key);
    }

    @Override
    public ResourceLocation getKey(V value) {
        // Gives the value's own name even when it was never registered here, whereas Forge looks
        // the value up in the registry.
        return value.getRegistryName();
    }

    @Override
    public Collection<V> getValues() {
        return entries.values();
    }

    @Override
    public int getID(V value) {
        return byId.indexOf(value);
    }

    @Override
    public V getValue(int id) {
        return id >= 0 && id < byId.size() ? byId.get(id) : null;
    }
}
