// Stand-in for the game's TextureManager: binding a texture loads it from the resources (a missing one
// fails) and records it as the bound texture.
package net.minecraft.client.renderer.texture;

import java.io.IOException;

import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

public class TextureManager {
    private final IResourceManager resourceManager;
    private ResourceLocation bound;

    public TextureManager(IResourceManager resourceManager) {
        this.resourceManager = resourceManager;
    }

    public void func_110577_a(ResourceLocation texture) {
        try {
            resourceManager.func_199002_a(texture).func_199027_b().close();
        } catch (IOException e) {
            // Throws here; the game uses its missing texture.
            throw new IllegalStateException("Missing texture " + texture, e);
        }
        this.bound = texture;
    }

    public ResourceLocation getBound() {
        return bound;
    }
}
