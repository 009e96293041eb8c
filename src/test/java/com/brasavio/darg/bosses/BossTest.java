/*
 * Builds a small arena for each boss, fires its ambient call and reads back from the world what
 * happened, turning each round into a string of the class doc's letters. arena makes the world,
 * boss and player; rounds repeats this on a fresh arena per try and collects the strings; summary
 * asserts the details of each part against the Boss entry while writing its letters. Boss holds
 * what each boss's class writes: the rounds its roll can pick and the shot, summon, reach, blast,
 * melee and fire values the checks use. The rounds that a setting rules out are found by deleting
 * that setting's letter from the declared rounds.
 */
package com.brasavio.darg.bosses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import com.brasavio.darg.Host;
import com.brasavio.darg.common.entity.entities.ExheristaffProjectileEntity;
import com.brasavio.darg.common.entity.entities.GolemEntity;
import com.brasavio.darg.common.entity.entities.MedusaEntity;
import com.brasavio.darg.common.entity.entities.MedusaProjectileEntity;
import com.brasavio.darg.common.entity.entities.MedusaSnakeEntity;
import com.brasavio.darg.common.entity.entities.ModProjectileEntity;
import com.brasavio.darg.core.init.EffectInit;
import com.brasavio.darg.core.init.EntityTypeInit;
import com.brasavio.darg.core.init.ItemInit;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.effect.LightningBoltEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.SoundEvents;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.Explosion;
import net.minecraft.world.GameRules;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

/**
 * The bosses' ambient call runs the attack round its roll picks when they have a target, and only
 * makes the sound when they don't; their melee hits add the effects each class writes.
 * A round is summed up as letters: B blocks cleared, T teleported, P projectiles, S summoned mobs,
 * L lightning, E explosion, A absorption, C self buffs, I invulnerable (a shot's roll of one in four, until the next shot).
 */
public class BossTest {
    /**
     * The player's spot, ten blocks east of the boss's 0.5, 1.0, 0.5; bolts and explosions are
     * compared with its exact string form.
     */
    private static final Vector3d TARGET = new Vector3d(10.5D, 1.0D, 0.5D);
    /**
     * One block west of the boss at its own height; summary asserts that it survives every round,
     * so block clearing must leave it in place.
     */
    private static final BlockPos BEDROCK = new BlockPos(-1, 1, 0);
    /**
     * Rolls are random, so a round that is declared but never rolled in this many tries makes the
     * round-set tests fail.
     */
    private static final int TRIES = 200;

    @Test
    void varzakWithATargetTeleportsBesideItAndCallsLightningOnIt() {
        // Each try uses a fresh arena, and the loop stops at the first round that calls lightning.
        for (int i = 0; i < TRIES; i++) {
            MobEntity varzak = arena(EntityTypeInit.VARZAK, true, true);
            varzak.func_70642_aH();
            List<LightningBoltEntity> bolts = Host.entities(varzak.field_70170_p, LightningBoltEntity.class);
            if (!bolts.isEmpty()) {
                assertEquals(TARGET.toString(), bolts.get(0).func_213303_ch().toString());
                // Varzak's reach is 2 on x and on z at the target's height, so the distance is at
                // most the diagonal, 2√2 ≈ 2.83.
                assertTrue(varzak.func_213303_ch().func_72438_d(TARGET) <= 2.0D * Math.sqrt(2.0D));
                return;
            }
        }
        fail("no lightning in " + TRIES + " rounds");
    }

    @Test
    void withoutATargetABossOnlyMakesItsSound() {
        for (Boss boss : bosses()) {
            // Forty tries without a target must all give the empty summary; summary still requires
            // that a sound was made.
            assertEquals(Collections.singleton(""), rounds(boss, false, true, 40), boss.name());
        }
    }

    @Test
    void withATargetEachBossRunsEveryRoundItsRollAllowsAndNoOther() {
        for (Boss boss : bosses()) {
            // The set seen must equal the declared set exactly, so a declared round that is never
            // rolled fails, and so does an undeclared one.
            assertEquals(boss.rounds(""), rounds(boss, true, true, TRIES), boss.name());
        }
    }

    @Test
    void withoutMobGriefingNoBlockIsClearedAndExplosionsBreakNothing() {
        for (Boss boss : bosses()) {
            // With griefing off, B is deleted from every declared round, e.g. Manatone's "BTP2"
            // becomes "TP2" and "B" becomes ""; summary also expects explosions in Mode.NONE.
            assertEquals(boss.rounds("B"), rounds(boss, true, false, TRIES), boss.name());
        }
    }

    @Test
    void aCancelledTeleportEventKeepsTheBossInPlace() {
        // Registered on the global Forge bus for this test only; the finally block unregisters it
        // so that other tests teleport normally.
        Canceller canceller = new Canceller();
        MinecraftForge.EVENT_BUS.register(canceller);
        try {
            for (Boss boss : bosses()) {
                // T is deleted from the declared rounds, e.g. Varzak's "BTL" becomes "BL", because
                // a cancelled teleport leaves the boss on its starting x and z.
                assertEquals(boss.rounds("T"), rounds(boss, true, true, TRIES), boss.name());
            }
        } finally {
            MinecraftForge.EVENT_BUS.unregister(canceller);
        }
        // Proves that the event really fired, so the rounds above did not skip teleporting some
        // other way.
        assertTrue(canceller.cancelled > 0);
    }

    @Test
    void meleeHitsAddTheEffectsEachBossWritesAndARefusedHitAddsNone() {
        for (Boss boss : bosses()) {
            // No target: only the direct melee call is exercised here.
            MobEntity mob = arena(boss.type, false, true);
            for (boolean refused : new boolean[] {false, true}) {
                MedusaEntity victim = Host.spawn(EntityTypeInit.MEDUSA, mob.field_70170_p, 1.5D, 1.0D, 0.5D);
                // The second pass makes the victim invulnerable, so the hit must be refused and
                // must leave no effects and no fire.
                victim.func_184224_h(refused);
                assertEquals(!refused, mob.func_70652_k(victim), boss.name());
                assertEquals(refused ? Collections.emptySet() : boss.melee, effects(victim), boss.name());
                // Fire is written in seconds and read here at 20 per second, e.g. Volcanus's 10
                // gives 200; bosses without fire give 0.
                assertEquals(refused ? 0 : boss.fire * 20, victim.func_223314_ad(), boss.name());
            }
        }
    }

    /** Each round on a fresh arena; the set of round summaries seen. */
    private static Set<String> rounds(Boss boss, boolean withTarget, boolean griefing, int tries) {
        // Sorted so that failures list the rounds in order; equality with Boss.rounds is plain set
        // equality.
        Set<String> seen = new TreeSet<>();
        for (int i = 0; i < tries; i++) {
            // A new world and mob for each try, so nothing from one round counts toward the next.
            MobEntity mob = arena(boss.type, withTarget, griefing);
            mob.func_70642_aH();
            seen.add(summary(boss, mob, griefing));
        }
        return seen;
    }

    /**
     * A server world with a stone floor and a layer of stone on it (y 1) around the spots (bedrock beside the boss), the boss
     * at the origin's block and a player 10 blocks east, set as its attack target when asked.
     */
    private static MobEntity arena(RegistryObject<? extends EntityType<?>> type, boolean withTarget, boolean griefing) {
        ServerWorld world = Host.world();
        // The griefing flag decides whether B rounds clear blocks and which explosion mode summary
        // expects.
        world.func_82736_K().set(GameRules.field_223599_b, griefing);
        // Stone spans x −3 to 18 and z −8 to 8, so a teleport within Manatone's reach of 7 around
        // x 10.5 (3.5 to 17.5) and summons beside the boss all stay over stone.
        for (int x = -3; x <= 18; x++) {
            for (int z = -8; z <= 8; z++) {
                world.func_175656_a(new BlockPos(x, 0, z), Blocks.field_150348_b.func_176223_P());
                world.func_175656_a(new BlockPos(x, 1, z), Blocks.field_150348_b.func_176223_P());
            }
        }
        // Set after the loop so that the stone layer does not overwrite it.
        world.func_175656_a(BEDROCK, Blocks.field_150357_h.func_176223_P());
        // Every type passed in must build a MobEntity, or this cast fails.
        MobEntity mob = (MobEntity) type.get().func_200721_a(world);
        mob.func_70012_b(0.5D, 1.0D, 0.5D, 0.0F, 0.0F);
        world.func_217376_c(mob);
        // Host.player adds the player at the origin and the next line moves it to TARGET; it is
        // the world's only ServerPlayerEntity, which summary relies on.
        ServerPlayerEntity player = Host.player(world, ItemStack.field_190927_a);
        player.func_70012_b(TARGET.field_72450_a, TARGET.field_72448_b, TARGET.field_72449_c, 0.0F, 0.0F);
        // Without a target the player still stands at TARGET, so only the boss's lack of a target
        // changes the round.
        if (withTarget) {
            mob.func_70624_b(player);
        }
        return mob;
    }

    /** Reads what the round did from the world, checking each part against what the boss's code writes. */
    private static String summary(Boss boss, MobEntity mob, boolean griefing) {
        World world = mob.field_70170_p;
        LivingEntity player = Host.entities(world, ServerPlayerEntity.class).get(0);
        StringBuilder round = new StringBuilder();
        // Each round, with or without a target, must have played at least one sound.
        assertTrue(!world.sounds.isEmpty());
        assertSame(Blocks.field_150357_h, world.func_180495_p(BEDROCK).func_177230_c());
        // Any level event counts as cleared blocks, and the first one must be of type 2008.
        if (!world.levelEvents.isEmpty()) {
            assertEquals(2008, world.levelEvents.get(0).type);
            round.append('B');
        }
        Vector3d at = mob.func_213303_ch();
        // Any move off the start's x or z counts as a teleport; it must land within reach of
        // TARGET on x and z, at TARGET's height, and play the sound named here.
        if (at.field_72450_a != 0.5D || at.field_72449_c != 0.5D) {
            assertTrue(Math.abs(at.field_72450_a - TARGET.field_72450_a) <= boss.reach
                    && Math.abs(at.field_72449_c - TARGET.field_72449_c) <= boss.reach && at.field_72448_b == TARGET.field_72448_b, at.toString());
            assertTrue(world.sounds.stream().anyMatch(sound -> sound.sound == SoundEvents.field_187534_aX));
            round.append('T');
        }
        List<ModProjectileEntity> shots = Host.entities(world, ModProjectileEntity.class);
        for (ModProjectileEntity shot : shots) {
            // Each shot must be the boss's projectile class, draw the boss's item and belong to
            // the boss.
            assertSame(boss.shot, shot.getClass());
            assertSame(boss.item.get(), shot.func_184543_l().func_77973_b());
            assertSame(mob, shot.func_234616_v_());
            // Aimed as the code aims (a third up the target, raised 0.2 a block, less 2), within the spread.
            Vector3d to = TARGET.func_178788_d(at);
            double flat = Math.hypot(to.field_72450_a, to.field_72449_c);
            Vector3d aim = new Vector3d(to.field_72450_a, player.func_226283_e_(1.0D / 3.0D) - at.field_72448_b + flat * 0.2F - 2.0D, to.field_72449_c);
            // The launch velocity must lie within 0.6 of that aim scaled to 1.6, the margin
            // allowing for spread. From the start, flat is 10, so the lift adds about 10 × 0.2 = 2
            // and cancels the −2.
            assertTrue(shot.func_213322_ci().func_72438_d(aim.func_72432_b().func_186678_a(1.6D)) < 0.6D);
        }
        // The count follows the letter, e.g. P3 for three shots; with no shots nothing is added.
        append(round, 'P', shots.size());
        List<MobEntity> summoned = Host.entities(world, MobEntity.class);
        // The player is not a MobEntity, so once the boss is removed every entity left in the list
        // is a summon.
        summoned.remove(mob);
        for (MobEntity summon : summoned) {
            assertSame(boss.summon, summon.getClass());
            Vector3d offset = summon.func_213303_ch().func_178788_d(at);
            // Each summon sits one block up and one block off on both x and z from the boss's
            // final spot, printed to one decimal so small drift still passes.
            assertEquals("1.0 1.0 1.0", String.format("%.1f %.1f %.1f", Math.abs(offset.field_72450_a), offset.field_72448_b, Math.abs(offset.field_72449_c)));
        }
        append(round, 'S', summoned.size());
        // One L for each bolt, and every bolt must be exactly on TARGET.
        for (LightningBoltEntity bolt : Host.entities(world, LightningBoltEntity.class)) {
            assertEquals(TARGET.toString(), bolt.func_213303_ch().toString());
            round.append('L');
        }
        for (Explosion explosion : world.explosions) {
            assertEquals(TARGET.toString(), explosion.getPosition().toString());
            assertEquals(boss.blast, explosion.getSize());
            assertEquals(griefing ? Explosion.Mode.DESTROY : Explosion.Mode.NONE, explosion.getMode());
            // The player's current value must be below its maximum, so the explosion reached it.
            assertTrue(player.func_110143_aJ() < player.func_110138_aP());
            round.append('E');
        }
        if (mob.func_110139_bj() > 0.0F) {
            // When given, absorption is exactly 10; only Black Beard declares A, in "BEA".
            assertEquals(10.0F, mob.func_110139_bj());
            round.append('A');
        }
        if (!mob.func_70651_bq().isEmpty()) {
            // Any active effect counts as the self buff and must be exactly these three, at
            // amplifier 0 with durations 400, 300 and 200.
            assertEquals(effects(Effects.field_76424_c, 400, 0, Effects.field_76420_g, 300, 0, Effects.field_76428_l, 200, 0), effects(mob));
            round.append('C');
        }
        return mob.func_190530_aW() ? round.append('I').toString() : round.toString();
    }

    private static void append(StringBuilder round, char letter, int count) {
        if (count > 0) {
            round.append(letter).append(count);
        }
    }

    private static Set<String> effects(LivingEntity entity) {
        // Compared by string form, so the effect, duration and amplifier must all match.
        return entity.func_70651_bq().stream().map(EffectInstance::toString).collect(Collectors.toSet());
    }

    /** Effects written as effect, duration, amplifier, ... */
    private static Set<String> effects(Object... written) {
        Set<String> set = new HashSet<>();
        // Reads triples; a partial last triple makes the array index fail. E.g. melee(0, X, 50, 0)
        // gives one effect, and melee(10) with no effects gives an empty set.
        for (int i = 0; i < written.length; i += 3) {
            set.add(new EffectInstance((Effect) written[i], (Integer) written[i + 1], (Integer) written[i + 2]).toString());
        }
        return set;
    }

    private static List<Boss> bosses() {
        // Loads the mod first, so the RegistryObject and EffectInit get calls below find
        // registered values.
        Host.world();
        Supplier<Item> coin = ItemInit.GOLD_COIN;
        // Rounds are separated by spaces; "B" alone is a roll that only clears blocks. E.g.
        // Exheristaff can give "B", "BP3" or "BP3I".
        return Arrays.asList(
                new Boss(EntityTypeInit.EXHERISTAFF, "B BP3 BP3I").shot(ExheristaffProjectileEntity.class, ItemInit.CORRUPTED_EYE_OF_EXHERISTAFF)
                        .melee(0, Effects.field_82731_v, 50, 0),
                new Boss(EntityTypeInit.MEDUSA, "B BP3S3 BP3S3I").shot(MedusaProjectileEntity.class, ItemInit.CORRUPTED_EYE_OF_MEDUSA).summon(MedusaSnakeEntity.class)
                        .melee(0, Effects.field_76421_d, 50, 3, Effects.field_76431_k, 50, 0, Effects.field_76436_u, 100, 0, Effects.field_82731_v, 50, 0),
                new Boss(EntityTypeInit.MANATONE, "BTP2 BTP2I BTP3S3 BTP3S3I").shot(MedusaProjectileEntity.class, ItemInit.MANATONE_HEAD_PIECE).summon(GolemEntity.class)
                        .reach(7.0D).melee(0, EffectInit.MANATONE_PARALYSIS.get(), 50, 3, Effects.field_76440_q, 50, 3),
                new Boss(EntityTypeInit.VARZAK, "B BTL").reach(2.0D).melee(0, Effects.field_76421_d, 50, 0),
                new Boss(EntityTypeInit.CINNER, "B BL BTP3 BTP3I").shot(ExheristaffProjectileEntity.class, coin).reach(2.0D).melee(2, EffectInit.DJINNI.get(), 50, 0),
                new Boss(EntityTypeInit.WOLFYRE, "B BTC").reach(2.0D).melee(0, Effects.field_76421_d, 50, 0, EffectInit.BLEED.get(), 100, 0),
                new Boss(EntityTypeInit.ZELOTH, "B BT BTC").reach(0.5D).melee(0, EffectInit.TIME_FREEZE.get(), 100, 0),
                new Boss(EntityTypeInit.DORANZER, "B BT BTC").reach(0.5D).melee(0, Effects.field_76437_t, 50, 0),
                new Boss(EntityTypeInit.VOLCANUS, "B BE BTP3 BTP3I").shot(ExheristaffProjectileEntity.class, () -> Items.field_151065_br).reach(2.0D).blast(7.0F).melee(10),
                new Boss(EntityTypeInit.BLACK_BEARD, "B BEA BTP3 BTP3I").shot(ExheristaffProjectileEntity.class, coin).reach(2.0D).blast(5.0F).melee(2));
    }

    /** What a boss's class writes: the rounds its roll can pick (with a target) and what each part of them must show. */
    private static final class Boss {
        final RegistryObject<? extends EntityType<?>> type;
        /**
         * Each round is written in the letter order that summary produces.
         */
        final String rounds;
        /**
         * Left null for bosses that never shoot or summon.
         */
        Class<?> shot;
        Supplier<Item> item;
        Class<?> summon;
        /**
         * The furthest a teleport may land from TARGET on x and on z; it stays 0 for bosses that
         * never teleport.
         */
        double reach;
        float blast;
        Set<String> melee;
        /**
         * Seconds of fire set by a melee hit; 0 for none.
         */
        int fire;

        Boss(RegistryObject<? extends EntityType<?>> type, String rounds) {
            this.type = type;
            this.rounds = rounds;
        }

        String name() {
            return type.getId().toString();
        }

        /** The rounds, with the letters of a part that can't happen taken out. */
        Set<String> rounds(String without) {
            // Deletes every occurrence of the letter, e.g. rounds("T") on "B BTL" gives "B" and
            // "BL"; rounds that become equal merge in the set, and an empty argument leaves each
            // round as written.
            return Arrays.stream(rounds.split(" ")).map(r -> without.isEmpty() ? r : r.replace(without, "")).collect(Collectors.toCollection(TreeSet::new));
        }

        /**
         * The setters return this so that each entry reads as one chained expression.
         */
        Boss shot(Class<?> shot, Supplier<Item> item) {
            this.shot = shot;
            this.item = item;
            return this;
        }

        Boss summon(Class<?> summon) {
            this.summon = summon;
            return this;
        }

        Boss reach(double reach) {
            this.reach = reach;
            return this;
        }

        Boss blast(float blast) {
            this.blast = blast;
            return this;
        }

        Boss melee(int fire, Object... written) {
            this.fire = fire;
            this.melee = effects(written);
            return this;
        }
    }

    /** Cancels every teleport event it sees. */
    public static final class Canceller {
        int cancelled;

        @SubscribeEvent
        public void onTeleport(EnderTeleportEvent event) {
            // Only mobs are expected to send this event in these rounds.
            assertTrue(event.getEntityLiving() instanceof MobEntity);
            event.setCanceled(true);
            // Counted so that the test can require at least one cancellation.
            cancelled++;
        }
    }
}
