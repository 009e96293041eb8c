// Stand-in for the game's Minecraft client: its particle manager, texture manager, item renderer,
// resources and the screen it shows.
package net.minecraft.client;

import javax.annotation.Nullable;

import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.resources.IResourceManager;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public final ParticleManager field_71452_i = new ParticleManager(IResourceManager.CLASSPATH);
    private final TextureManager field_71446_o = new TextureManager(IResourceManager.CLASSPATH);
    private final ItemRenderer field_175621_X = new ItemRenderer();
    @Nullable
    public Screen field_71462_r;

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public ItemRenderer func_175599_af() {
        return field_175621_X;
    }

    /**
     * Resources come from the classpath here, not from the game's reloadable resource packs.
     */
    public IResourceManager func_195551_G() {
        return IResourceManager.CLASSPATH;
    }
}
