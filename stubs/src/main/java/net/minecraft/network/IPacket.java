// Stand-in for the game's IPacket: something the server sends a client. Nothing is sent here; the
// server world records the spawn packets it would send.
package net.minecraft.network;

public interface IPacket<T> {
}
