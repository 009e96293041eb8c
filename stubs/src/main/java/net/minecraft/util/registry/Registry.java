// Stand-in for the game's Registry: a plain named map; only the recipe type registry is used.
package net.minecraft.util.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ResourceLocation;

public class Registry<T> {
    public static final Registry<IRecipeType<?>> field_218367_H = new Registry<>();

    /**
     * Entries get no numeric ids here; the game's registries also number them.
     */
    private final Map<ResourceLocation, T> entries = new LinkedHashMap<>();

    public static <V, T extends V> T func_218322_a(Registry<V> registry, ResourceLocation name, T value) {
        if (registry.entries.containsKey(name)) {
            throw new IllegalStateException("Duplicate registration " + name);
        }
        registry.entries.put(name, value);
        return value;
    }

    public Optional<T> func_241873_b(ResourceLocation name) {
        return Optional.ofNullable(entries.get(name));
    }

    public Map<ResourceLocation, T> entries() {
        return entries;
    }
}
