// Stand-in for the game's IDataSerializer: how a synced value would be sent (nothing is sent here).
package net.minecraft.network.datasync;

public interface IDataSerializer<T> {
}
