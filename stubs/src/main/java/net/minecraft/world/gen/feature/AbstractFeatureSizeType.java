// Stand-in for the game's AbstractFeatureSizeType: how much room a tree wants (not checked here).
package net.minecraft.world.gen.feature;

public abstract class AbstractFeatureSizeType {
}
