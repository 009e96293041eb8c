/*
 * Checks the mod's four effects by giving each one to a fresh player and ticking that player, then
 * reading its health, motion, active effects and the world's recorded particles. The helper given
 * builds each player with a chosen effect, duration, amplifier and health, and actOnce and
 * readyDurations both build on it. An effect counts as having acted on a tick when health drops or
 * the motion is pinned, so readyDurations only sees ticks that hurt or pin a player at full
 * health. Every player in a test shares the one world in the world field, so its particle list
 * collects entries from all of them.
 */
package com.brasavio.darg.effects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.brasavio.darg.Host;
import com.brasavio.darg.core.init.EffectInit;
import com.brasavio.darg.core.init.ParticleInit;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

/** The mod's four effects ticked on a living entity, on the ticks their amplifier makes ready. */
class EffectsTest {

    /**
     * JUnit builds a new instance for each test method by default, so each test gets its own world
     * and no players or particles carry over between tests.
     */
    private final ServerWorld world = Host.world();

    /**
     * The order matters because the first test indexes this list by position: the first three are
     * the damaging effects, index 1 is Djinni and index 3 is time freeze.
     */
    private final List<Effect> effects = Arrays.asList(EffectInit.BLEED.get(), EffectInit.DJINNI.get(),
            EffectInit.MANATONE_PARALYSIS.get(), EffectInit.TIME_FREEZE.get());

    @Test
    void effectsActOnTheirReadyTicksAndEnd() {
        List<ServerPlayerEntity> players = new ArrayList<>();
        for (Effect effect : effects) {
            // Duration 50 at amplifier 0 on full health of 20 keeps every ready tick well clear of
            // the low-health thresholds tested further down.
            players.add(given(effect, 50, 0, 20.0F));
        }
        for (int tick = 0; tick < 50; tick++) {
            // Each player is ticked once per pass, so over the loop each instance runs from
            // remaining duration 50 down to its end.
            players.forEach(ServerPlayerEntity::func_70071_h_);
        }
        // Ready at the remaining durations 50 and 25: one point of damage each time.
        for (int i = 0; i < 3; i++) {
            // Two ready ticks of one point each take 20 down to 18. Index 3 is time freeze, which
            // is checked by its motion instead.
            assertEquals(18.0F, players.get(i).func_110143_aJ(), effects.get(i).toString());
        }
        // Djinni's nausea runs for 500 ticks, which outlasts the 50 ticks run here.
        assertTrue(players.get(1).func_70644_a(Effects.field_76431_k));
        // Paralysis adds its particles in threes, so the total over both of its ready ticks must
        // be a multiple of three, including zero when neither roll shows any.
        assertEquals(0, world.particles.size() % 3);
        assertTrue(pinned(players.get(3)));
        for (ServerPlayerEntity player : players) {
            // The mod effects must all have ended by now, so the only effect any player may still
            // carry is Djinni's nausea.
            assertTrue(player.func_70651_bq().stream().allMatch(effect -> effect.func_188419_a() == Effects.field_76431_k));
        }
    }

    /**
     * Amplifier sets the period. At 0 the ready durations are 25 and 50. At 3 they are the
     * multiples of three up to 48, which is 16 values. At 5 all 50 durations are ready.
     */
    @Test
    void eachEffectIsReadyEvery25TicksAtAmplifier0Every3AtAmplifier3AndEachTickAt5() {
        for (Effect effect : effects) {
            assertEquals(Arrays.asList(25, 50), readyDurations(effect, 0), effect.toString());
            List<Integer> every3 = readyDurations(effect, 3);
            assertEquals(16, every3.size(), effect.toString());
            assertTrue(every3.stream().allMatch(duration -> duration % 3 == 0), effect.toString());
            assertEquals(50, readyDurations(effect, 5).size(), effect.toString());
        }
    }

    /** The remaining durations from 1 to 50 at which the effect acts, each tried on a fresh entity's first tick. */
    private List<Integer> readyDurations(Effect effect, int amplifier) {
        List<Integer> ready = new ArrayList<>();
        for (int duration = 1; duration <= 50; duration++) {
            // A fresh player for each duration stops one trial's damage or motion from leaking
            // into the next.
            ServerPlayerEntity player = given(effect, duration, amplifier, 20.0F);
            player.func_70071_h_();
            // Health loss catches the three damaging effects and the pinned motion catches time
            // freeze. At 20 health, no threshold holds any of them back.
            if (player.func_110143_aJ() < 20.0F || pinned(player)) {
                ready.add(duration);
            }
        }
        return ready;
    }

    @Test
    void effectsKeepToTheirHealthThresholds() {
        // Bleed and Djinni spare an entity at 1 health; Djinni still renews its nausea.
        assertEquals(1.0F, actOnce(EffectInit.BLEED.get(), 1.0F).func_110143_aJ());
        // From 1.5 health the one point still lands and leaves 0.5, so the cutoff sits at 1.
        assertEquals(0.5F, actOnce(EffectInit.BLEED.get(), 1.5F).func_110143_aJ());
        ServerPlayerEntity djinni = actOnce(EffectInit.DJINNI.get(), 1.0F);
        assertEquals(1.0F, djinni.func_110143_aJ());
        // Nausea is renewed to 500 ticks even when the damage is held back.
        assertEquals(500, djinni.func_70660_b(Effects.field_76431_k).func_76459_b());
        assertEquals(0.5F, actOnce(EffectInit.DJINNI.get(), 1.5F).func_110143_aJ());
        // Paralysis still hits at exactly 1, which kills; below 1 it does nothing.
        ServerPlayerEntity paralysed = actOnce(EffectInit.MANATONE_PARALYSIS.get(), 1.0F);
        // At exactly 1 health the point of damage kills, and the dead player no longer appears
        // among the world's entities.
        assertFalse(paralysed.func_70089_S());
        assertFalse(world.func_217416_b().contains(paralysed));
        assertEquals(0.5F, actOnce(EffectInit.MANATONE_PARALYSIS.get(), 0.5F).func_110143_aJ());
        // Time freeze pins anything still alive.
        assertTrue(pinned(actOnce(EffectInit.TIME_FREEZE.get(), 0.5F)));
    }

    @Test
    void paralysisSometimesAddsThreeManaParticlesAtOneRolledOffset() {
        // Particles are rolled at random. The loop tries up to 200 fresh hits and stops at the
        // first one that shows particles, and every try must show either none or exactly three.
        boolean shown = false;
        for (int hit = 0; hit < 200 && !shown; hit++) {
            // Cleared on each try so the count reflects only this one hit.
            world.particles.clear();
            ServerPlayerEntity player = actOnce(EffectInit.MANATONE_PARALYSIS.get(), 20.0F);
            assertTrue(world.particles.size() == 0 || world.particles.size() == 3, "particles " + world.particles.size());
            for (World.Particle particle : world.particles) {
                assertSame(ParticleInit.MANA_PARTICLE.get(), particle.data);
                // The three particles share one offset, added equally to x, y and z and lying
                // strictly between 0.25 and 1.0. The y and z checks allow 1e-9 for floating-point
                // error.
                double offset = particle.x - player.func_226277_ct_();
                assertTrue(offset > 0.25 && offset < 1.0, "offset " + offset);
                assertEquals(offset, particle.y - player.func_226278_cu_(), 1e-9);
                assertEquals(offset, particle.z - player.func_226281_cx_(), 1e-9);
                assertEquals(-0.05, particle.ySpeed);
            }
            shown = !world.particles.isEmpty();
        }
        assertTrue(shown);
    }

    /** A player at the health given, with the effect at amplifier 5 for one tick, ticked once. */
    private ServerPlayerEntity actOnce(Effect effect, float health) {
        // Duration 1 makes the first tick the last one, and amplifier 5 makes every tick ready, so
        // a single tick acts exactly once.
        ServerPlayerEntity player = given(effect, 1, 5, health);
        player.func_70071_h_();
        return player;
    }

    /** Whether the entity's motion is the (0, -2, 0) that time freeze pins. */
    private static boolean pinned(Entity entity) {
        Vector3d motion = entity.func_213322_ci();
        // The comparison is exact with no tolerance, so any other change to the motion on the same
        // tick means the entity is not pinned.
        return motion.field_72450_a == 0.0 && motion.field_72448_b == -2.0 && motion.field_72449_c == 0.0;
    }

    private ServerPlayerEntity given(Effect effect, int duration, int amplifier, float health) {
        ServerPlayerEntity player = Host.player(world, ItemStack.field_190927_a);
        player.func_70606_j(health);
        // The effect is only added here and not yet ticked, so it first acts on the caller's next
        // tick.
        player.func_195064_c(new EffectInstance(effect, duration, amplifier));
        return player;
    }
}
