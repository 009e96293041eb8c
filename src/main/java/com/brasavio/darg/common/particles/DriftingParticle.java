/*
 * Base for the mod's particles. Each subclass supplies only a constructor, and its nested Factory
 * hands that constructor to DriftingParticle.Factory, which the game calls to create the particle
 * before giving it a sprite.
 */
package com.brasavio.darg.common.particles;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.particle.IParticleFactory;
import net.minecraft.client.particle.IParticleRenderType;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.particles.BasicParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * What the mod's four particles share: a sprite that drifts with the motion it was given.
 */
@OnlyIn(Dist.CLIENT)
public abstract class DriftingParticle extends SpriteTexturedParticle {

    protected DriftingParticle(ClientWorld world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
        // The super constructor adds random spread to the motion it is given. Setting the three
        // fields again afterwards makes the particle move with exactly the requested velocity.
        this.field_187129_i = motionX;
        this.field_187130_j = motionY;
        this.field_187131_k = motionZ;
    }

    /**
     * Chooses the render pass in which this particle is batched and drawn.
     */
    @Override
    public IParticleRenderType func_217558_b() {
        return IParticleRenderType.field_217602_b;
    }

    /**
     * Matches the subclasses' constructors, so a method reference such as GoldParticle::new fills
     * it.
     */
    protected interface Constructor {
        DriftingParticle create(ClientWorld world, double x, double y, double z, double motionX, double motionY, double motionZ);
    }

    /**
     * Makes the particle with one of its type's sprites.
     */
    public abstract static class Factory implements IParticleFactory<BasicParticleType> {
        private final IAnimatedSprite sprite;
        private final Constructor constructor;

        protected Factory(IAnimatedSprite sprite, Constructor constructor) {
            this.sprite = sprite;
            this.constructor = constructor;
        }

        @Override
        public Particle func_199234_a(BasicParticleType type, ClientWorld world, double x, double y, double z, double motionX, double motionY, double motionZ) {
            DriftingParticle particle = this.constructor.create(world, x, y, z, motionX, motionY, motionZ);
            // The sprite is picked once, at random from the type's set, and nothing here changes
            // it afterwards.
            particle.func_217568_a(this.sprite);
            return particle;
        }
    }
}
