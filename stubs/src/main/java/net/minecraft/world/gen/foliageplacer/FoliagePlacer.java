// Stand-in for the game's FoliagePlacer: the radius of a tree's leaves.
package net.minecraft.world.gen.foliageplacer;

import java.util.Random;

import net.minecraft.world.gen.feature.FeatureSpread;

public abstract class FoliagePlacer {
    protected final FeatureSpread field_236749_g_;
    /**
     * Nothing here reads the offset; the game's placer shifts the leaves by it.
     */
    protected final FeatureSpread field_236750_h_;

    public FoliagePlacer(FeatureSpread radius, FeatureSpread offset) {
        this.field_236749_g_ = radius;
        this.field_236750_h_ = offset;
    }

    public int radius(Random rand) {
        return field_236749_g_.func_242259_a(rand);
    }
}
