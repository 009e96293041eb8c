// Stand-in for the game's IRenderTypeBuffer: where draws would go (the stand-in draws nothing).
package net.minecraft.client.renderer;

public interface IRenderTypeBuffer {
}
