// Stand-in for the game's ResourceLocation: a namespace and a path, "minecraft" when none is given.
package net.minecraft.util;

public class ResourceLocation implements Comparable<ResourceLocation> {
    protected final String field_217935_a;
    protected final String field_110625_b;

    public ResourceLocation(String namespace, String path) {
        this.field_217935_a = namespace;
        this.field_110625_b = path;
    }

    public ResourceLocation(String location) {
        int colon = location.indexOf(':');
        // No characters are checked here, and a leading colon gives an empty namespace; the game
        // rejects bad characters and uses minecraft in that case.
        this.field_217935_a = colon < 0 ? "minecraft" : location.substring(0, colon);
        this.field_110625_b = colon < 0 ? location : location.substring(colon + 1);
    }

    public String func_110624_b() {
        return field_217935_a;
    }

    public String func_110623_a() {
        return field_110625_b;
    }

    @Override
    public String toString() {
        return field_217935_a + ":" + field_110625_b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    @Override
    public int compareTo(ResourceLocation o) {
        return toString().compareTo(o.toString());
    }
}
