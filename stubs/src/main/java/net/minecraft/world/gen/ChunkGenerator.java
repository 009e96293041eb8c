// Stand-in for the game's ChunkGenerator: handed to features, which place blocks straight into the world here.
package net.minecraft.world.gen;

public class ChunkGenerator {
}
