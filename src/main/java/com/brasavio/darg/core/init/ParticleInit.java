/*
 * Registers four simple particle types under "darg" through a deferred register. Each type carries
 * no extra data, so spawning one needs only its type. The RegistryObjects resolve once the
 * particle type registry event has run.
 */
package com.brasavio.darg.core.init;

import net.minecraft.particles.BasicParticleType;
import net.minecraft.particles.ParticleType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleInit {

    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "darg");

    /**
     * The true flag marks each type to be rendered even beyond the normal particle distance limit.
     */
    public static final RegistryObject<BasicParticleType> BLACK_PARTICLE = PARTICLE_TYPES.register("black_particle", () -> new BasicParticleType(true));
    public static final RegistryObject<BasicParticleType> CORRUPTED_PARTICLE = PARTICLE_TYPES.register("corrupted_particle", () -> new BasicParticleType(true));
    public static final RegistryObject<BasicParticleType> GOLD_PARTICLE = PARTICLE_TYPES.register("gold_particle", () -> new BasicParticleType(true));
    public static final RegistryObject<BasicParticleType> MANA_PARTICLE = PARTICLE_TYPES.register("mana_particle", () -> new BasicParticleType(true));
}
