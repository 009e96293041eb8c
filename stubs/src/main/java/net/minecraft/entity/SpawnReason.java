// Stand-in for the game's SpawnReason.
package net.minecraft.entity;

public enum SpawnReason {
    /**
     * Fewer constants than the game's, so ordinals differ.
     */
    NATURAL, SPAWNER, SPAWN_EGG, BREEDING, TRIGGERED, COMMAND, EVENT
}
