// Stand-in for the game's BlobFoliagePlacer: an oak's round leaves.
package net.minecraft.world.gen.foliageplacer;

import net.minecraft.world.gen.feature.FeatureSpread;

public class BlobFoliagePlacer extends FoliagePlacer {
    protected final int field_236739_b_;

    public BlobFoliagePlacer(FeatureSpread radius, FeatureSpread offset, int height) {
        super(radius, offset);
        this.field_236739_b_ = height;
    }
}
