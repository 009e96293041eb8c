// Stand-in for the game's Attribute: a named value with a default.
package net.minecraft.entity.ai.attributes;

public class Attribute {
    private final double field_111267_a;
    private final String field_233754_c_;

    protected Attribute(String name, double defaultValue) {
        this.field_111267_a = defaultValue;
        this.field_233754_c_ = name;
    }

    public double func_111110_b() {
        return field_111267_a;
    }

    @Override
    public String toString() {
        return field_233754_c_;
    }
}
