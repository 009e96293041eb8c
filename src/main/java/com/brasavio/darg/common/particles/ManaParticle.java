/*
 * A client-only drifting particle with no behaviour of its own; its look comes from the sprites
 * the game loads for its particle type.
 */
package com.brasavio.darg.common.particles;

import net.minecraft.client.particle.IAnimatedSprite;
import net.minecraft.client.world.ClientWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class ManaParticle extends DriftingParticle {

    protected ManaParticle(ClientWorld world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        super(world, x, y, z, motionX, motionY, motionZ);
    }

    public static class Factory extends DriftingParticle.Factory {
        public Factory(IAnimatedSprite sprite) {
            // Passes this class's constructor, so the shared factory builds a ManaParticle.
            super(sprite, ManaParticle::new);
        }
    }
}
