// Stand-in for the game's DataParameter: the key of a synced value.
package net.minecraft.network.datasync;

public class DataParameter<T> {
    private final int id;

    public DataParameter(int id, IDataSerializer<T> serializer) {
        // The serializer is not kept here, unlike the game.
        this.id = id;
    }

    public int func_187155_a() {
        return id;
    }
}
