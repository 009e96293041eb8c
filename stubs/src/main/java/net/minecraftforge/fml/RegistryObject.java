// Stand-in for Forge's RegistryObject: filled when its entry registers; get() before that throws.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraft.util.ResourceLocation;

public final class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private T value;

    public RegistryObject(ResourceLocation name) {
        this.name = name;
    }

    @Override
    public T get() {
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + name);
        }
        return value;
    }

    public boolean isPresent() {
        return value != null;
    }

    public ResourceLocation getId() {
        return name;
    }

    /**
     * Stores the given value as it is, whereas Forge's version takes a registry and looks this
     * name up in it.
     */
    public void updateReference(T value) {
        this.value = value;
    }
}
