// Stand-in for the game's IParticleRenderType: how a particle is drawn.
package net.minecraft.client.particle;

public interface IParticleRenderType {
    IParticleRenderType field_217602_b = new IParticleRenderType() {
    };
    IParticleRenderType field_217603_c = new IParticleRenderType() {
    };
}
