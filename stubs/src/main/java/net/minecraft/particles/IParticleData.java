// Stand-in for the game's IParticleData: a particle to add, by its type.
package net.minecraft.particles;

public interface IParticleData {
    ParticleType<?> func_197554_b();
}
