/*
 * Listens on the mod event bus, on the client only, for the particle factory registration event.
 * It binds each of four particle types from ParticleInit to the Factory constructor of its
 * matching particle class.
 */
package com.brasavio.darg.client.util;

import com.brasavio.darg.common.particles.BlackParticle;
import com.brasavio.darg.common.particles.CorruptedParticle;
import com.brasavio.darg.common.particles.GoldParticle;
import com.brasavio.darg.common.particles.ManaParticle;
import com.brasavio.darg.core.init.ParticleInit;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "darg", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ParticleUtil {
    @SuppressWarnings("deprecation")
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void registerParticles(ParticleFactoryRegisterEvent evt) {
        // Each call pairs the type read with get() from a ParticleInit registry object with a
        // constructor reference that serves as its factory. The same chain repeats for all four
        // types.
        Minecraft.func_71410_x().field_71452_i.func_215234_a(ParticleInit.BLACK_PARTICLE.get(), BlackParticle.Factory::new);
        Minecraft.func_71410_x().field_71452_i.func_215234_a(ParticleInit.CORRUPTED_PARTICLE.get(), CorruptedParticle.Factory::new);
        Minecraft.func_71410_x().field_71452_i.func_215234_a(ParticleInit.MANA_PARTICLE.get(), ManaParticle.Factory::new);
        Minecraft.func_71410_x().field_71452_i.func_215234_a(ParticleInit.GOLD_PARTICLE.get(), GoldParticle.Factory::new);
    }
}
