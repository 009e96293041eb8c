// Stand-in for the game's SpriteTexturedParticle: a particle drawn with one sprite.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.world.ClientWorld;

public abstract class SpriteTexturedParticle extends Particle {
    protected TextureAtlasSprite field_217569_E;

    protected SpriteTexturedParticle(ClientWorld world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
        super(world, x, y, z, xSpeed, ySpeed, zSpeed);
    }

    protected void func_217567_a(TextureAtlasSprite sprite) {
        this.field_217569_E = sprite;
    }

    public void func_217568_a(IAnimatedSprite sprite) {
        this.func_217567_a(sprite.func_217590_a(this.field_187136_p));
    }

    public TextureAtlasSprite getSprite() {
        return field_217569_E;
    }
}
