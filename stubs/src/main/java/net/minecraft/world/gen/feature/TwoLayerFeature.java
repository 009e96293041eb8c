// Stand-in for the game's TwoLayerFeature: a tree's minimum size (not checked here).
package net.minecraft.world.gen.feature;

public class TwoLayerFeature extends AbstractFeatureSizeType {
    /**
     * The sizes are dropped; the game keeps them for its room check.
     */
    public TwoLayerFeature(int limit, int lowerSize, int upperSize) {
    }
}
