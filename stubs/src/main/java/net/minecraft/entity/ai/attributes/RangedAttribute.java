// Stand-in for the game's RangedAttribute: an attribute kept between a minimum and a maximum.
package net.minecraft.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double field_111120_a;
    private final double field_111118_b;

    public RangedAttribute(String name, double defaultValue, double minimum, double maximum) {
        super(name, defaultValue);
        this.field_111120_a = minimum;
        this.field_111118_b = maximum;
    }

    public double func_111109_a(double value) {
        // NaN stays NaN here; the game returns the minimum.
        return Math.max(field_111120_a, Math.min(field_111118_b, value));
    }
}
