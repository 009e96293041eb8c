// Stand-in for the game's Property: a named block state property and its allowed values.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class Property<T extends Comparable<T>> {
    private final String name;
    private final List<T> allowedValues;

    protected Property(String name, Collection<T> allowedValues) {
        this.name = name;
        this.allowedValues = new ArrayList<>(allowedValues);
    }

    public Collection<T> func_177700_c() {
        return allowedValues;
    }

    @Override
    public String toString() {
        return name;
    }
}
