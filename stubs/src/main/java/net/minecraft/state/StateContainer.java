// Stand-in for the game's StateContainer: the properties a block's states carry.
package net.minecraft.state;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class StateContainer<O, S> {
    private final List<Property<?>> properties;

    private StateContainer(List<Property<?>> properties) {
        this.properties = properties;
    }

    public Collection<Property<?>> func_177623_d() {
        return properties;
    }

    public static class Builder<O, S> {
        private final O owner;
        private final List<Property<?>> properties = new ArrayList<>();

        public Builder(O owner) {
            this.owner = owner;
        }

        public Builder<O, S> func_206894_a(Property<?>... added) {
            // Unchecked here; the game throws on a duplicate property name or on a property with
            // under two values.
            properties.addAll(Arrays.asList(added));
            return this;
        }

        public StateContainer<O, S> build() {
            return new StateContainer<>(properties);
        }
    }
}
