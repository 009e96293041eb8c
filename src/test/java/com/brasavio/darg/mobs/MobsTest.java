/*
 * Drives the mod's mobs as the game would, through one test world and player, and checks their
 * goals, sounds, drops, attributes, hits and saved state. JUnit builds a new instance for each
 * test method, so each test starts with a fresh world and player. Each test spawns mobs at one
 * spot through spawn, puts an item in the player's main hand with hold, and interacts through
 * click. It then reads the results back through takeDrops, takeOneDrop and lastSound. Tables of
 * Object rows pair a registered type with its expected numbers, rewards lists what each trader may
 * give, and reloaded rebuilds a mob from its saved NBT so a test can check that counters survive a
 * reload.
 */
package com.brasavio.darg.mobs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import com.brasavio.darg.Host;
import com.brasavio.darg.common.entity.entities.DwarfEntity;
import com.brasavio.darg.common.entity.entities.ExheristaffProjectileEntity;
import com.brasavio.darg.common.entity.entities.GoldLayingChickenEntity;
import com.brasavio.darg.common.entity.entities.GolemEntity;
import com.brasavio.darg.core.init.EntityTypeInit;
import com.brasavio.darg.core.init.ItemInit;

import net.minecraft.block.Blocks;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.ai.goal.NearestAttackableTargetGoal;
import net.minecraft.entity.item.ExperienceOrbEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

/** Corrupted animals, moglings, traders and melee mobs, spawned and called as the game does. */
class MobsTest {

    /**
     * Goal strings in the form goals() prints: the priority followed by the capitals of the goal's
     * class name, so a NearestAttackableTargetGoal at priority 1 that seeks PlayerEntity reads
     * 1NATG(PlayerEntity). HOSTILE is the goal selector's shared tail and TARGETS the target
     * selector's.
     */
    private static final String HOSTILE = "1NATG(PlayerEntity) 2MAG 0SG";
    private static final String TARGETS = "1HBTG 2NATG(PlayerEntity) 3NATG(AbstractVillagerEntity) 3NATG(IronGolemEntity) 5NATG(TurtleEntity)";

    private final ServerWorld world = Host.world();
    private final ServerPlayerEntity player = Host.player(world, ItemStack.field_190927_a);

    @Test
    void corruptedAnimalsFightSoundAndShed() {
        // Each row holds a corrupted animal and the number the newest experience orb must hold
        // after that animal dies, for example 6 for the zombie.
        Object[][] animals = {{EntityTypeInit.CORRUPTED_COW, 3}, {EntityTypeInit.CORRUPTED_PIG, 3}, {EntityTypeInit.CORRUPTED_CHICKEN, 1},
            {EntityTypeInit.CORRUPTED_HORSE, 1}, {EntityTypeInit.CORRUPTED_DONKEY, 1}, {EntityTypeInit.CORRUPTED_SHEEP, 3}, {EntityTypeInit.CORRUPTED_ZOMBIE, 6}};
        for (Object[] animal : animals) {
            MobEntity mob = spawn(animal[0]);
            String name = mob.func_200600_R().getRegistryName().func_110623_a();
            // Animals may carry other goals ahead of the hostile ones, so only the tail is
            // matched, and no goal whose initials contain PG may appear anywhere.
            assertTrue(goals(mob.field_70714_bg).endsWith(HOSTILE), name);
            assertFalse(goals(mob.field_70714_bg).contains("PG"), name + " panics");
            assertTrue(goals(mob.field_70715_bh).endsWith(TARGETS), name);
            // Each animal plays its own name_ambient, but walking plays the shared
            // corrupted_cow_step sound for all of them, at volume 0.1.
            mob.func_70642_aH();
            assertEquals(name + "_ambient", lastSound());
            walk(mob);
            assertEquals("corrupted_cow_step", lastSound());
            assertEquals(0.1F, world.sounds.get(world.sounds.size() - 1).volume);
            // A 1-point hit from the player must land and play the hit sound, and the mob must
            // then report the player through func_70643_av.
            assertTrue(mob.func_70097_a(DamageSource.func_76365_a(player), 1.0F));
            assertEquals(name + "_hit", lastSound());
            assertSame(player, mob.func_70643_av());
            // 1000 points must kill every animal in the table and play its death sound.
            mob.func_70097_a(DamageSource.func_76365_a(player), 1000.0F);
            assertEquals(name + "_death", lastSound());
            assertFalse(mob.func_70089_S());
            // Orbs from earlier rows are never removed, so only the last one listed is read.
            List<ExperienceOrbEntity> orbs = Host.entities(world, ExperienceOrbEntity.class);
            assertEquals(animal[1], orbs.get(orbs.size() - 1).field_70530_e, name);
        }
        // A ridden jump reads the jump strength, which the donkey's map holds as the horse's does.
        assertEquals(0.5, spawn(EntityTypeInit.CORRUPTED_DONKEY).func_233637_b_(Attributes.field_233830_m_));
        // The cow's landed hit must leave the effect on the player, with 25 read through
        // func_76459_b.
        assertTrue(spawn(EntityTypeInit.CORRUPTED_COW).func_70652_k(player));
        assertEquals(25, player.func_70660_b(Effects.field_76431_k).func_76459_b());

        MobEntity sheep = spawn(EntityTypeInit.CORRUPTED_SHEEP);
        // The first click sheds one to three items, all corrupted wool, and the second click drops
        // nothing, so a sheared sheep stays sheared.
        hold(Items.field_151097_aZ, 1);
        click(sheep);
        List<Item> wool = takeDrops();
        assertTrue(wool.size() >= 1 && wool.size() <= 3, wool.toString());
        assertEquals(set(ItemInit.CORRUPTED_WOOL), new HashSet<>(wool));
        click(sheep);
        assertTrue(takeDrops().isEmpty());
    }

    @Test
    void moglingsTakeTheirFoodAndLeadsAndEggs() {
        // Each row holds a mogling type, the only food it takes, and its own spawn egg.
        Object[][] moglings = {{EntityTypeInit.MOGLING, ItemInit.MOGLING_FOOD, ItemInit.MOGLING_SPAWN_EGG},
            {EntityTypeInit.ZORBIG, ItemInit.BETTER_MOGLING_FOOD, ItemInit.ZORBIG_SPAWN_EGG},
            {EntityTypeInit.DARBIG, ItemInit.NUTRITIOUS_MOGLING_FOOD, ItemInit.DARBIG_SPAWN_EGG},
            {EntityTypeInit.PALEONTOLOGIST_MOGLING, ItemInit.CORRUPTED_FOSSIL_CHUNK, ItemInit.PALEONTOLOGIST_MOGLING_SPAWN_EGG}};
        for (Object[] row : moglings) {
            MobEntity mob = spawn(row[0]);
            assertFed(mob, item(row[1]), rewards(mob));
            // An item that is not the food stays in hand at a count of 1 and drops nothing.
            ItemStack other = hold(Items.field_151034_e, 1);
            click(mob);
            assertEquals(1, other.func_190916_E());
            assertTrue(takeDrops().isEmpty());
            // The single lead is spent and ties the mob to the player.
            ItemStack lead = hold(Items.field_151058_ca, 1);
            click(mob);
            assertSame(player, mob.func_110166_bE());
            assertEquals(0, lead.func_190916_E());
            // The count of this class is taken before the egg is used, so the check can show that
            // no child was added.
            int before = Host.entities(world, mob.getClass()).size();
            ItemStack egg = hold(item(row[2]), 2);
            // None of them can be a child, so their own egg gives none, as in the game.
            assertEquals(ActionResultType.PASS, player.func_190775_a(mob, Hand.MAIN_HAND));
            assertEquals(before, Host.entities(world, mob.getClass()).size());
            assertEquals(2, egg.func_190916_E());
        }
    }

    @Test
    void tradersTakeTheirItemsAndChickenLaysGold() {
        MobEntity goblin = spawn(EntityTypeInit.GOBLIN);
        assertFed(goblin, ItemInit.GOLD_COIN.get(), rewards(goblin));

        // One of the five scales is taken and nothing drops, because only the fiftieth scale gives
        // anything.
        ItemStack scales = hold(ItemInit.DRAGON_SCALE.get(), 5);
        click(spawn(EntityTypeInit.TROLL));
        assertEquals(4, scales.func_190916_E());
        assertTrue(takeDrops().isEmpty());

        DwarfEntity dwarf = spawn(EntityTypeInit.DWARF);
        // Without a pickaxe the dwarf plays its own ambient sound and drops nothing. After it
        // takes one, an ambient call plays the stone-break sound and drops one of four items.
        dwarf.func_70642_aH();
        assertEquals("dwarf_ambient", lastSound());
        assertTrue(takeDrops().isEmpty());
        ItemStack pickaxe = hold(ItemInit.CORRUPTED_STONE_PICKAXE.get(), 1);
        click(dwarf);
        assertEquals(0, pickaxe.func_190916_E());
        dwarf.func_70642_aH();
        assertEquals("block.stone.break", lastSound());
        assertTrue(set(Items.field_221574_b, Items.field_151042_j, Items.field_151043_k, Items.field_151045_i).containsAll(takeOneDrop()));

        MobEntity chicken = spawn(EntityTypeInit.GOLD_LAYING_CHICKEN);
        boolean laid = false;
        // Laying is left to chance, so up to 500 ambient calls are tried. Each call must either
        // play the laying sound and drop exactly one of the two items, or play the plain chicken
        // ambient sound and drop nothing.
        for (int i = 0; i < 500 && !laid; i++) {
            chicken.func_70642_aH();
            laid = lastSound().equals("egg_laying_sound");
            // When nothing is laid, takeDrops still clears the world and its list must be empty.
            List<Item> drops = laid ? takeOneDrop() : takeDrops();
            assertEquals(laid ? 1 : 0, drops.size());
            assertTrue(laid || lastSound().equals("entity.chicken.ambient"));
            assertTrue(set(Items.field_151043_k, Items.field_221696_bj).containsAll(drops));
        }
        assertTrue(laid);
    }

    @Test
    void meleeMobsHaveTheirMapsGoalsHitsAndTheGolemShoots() {
        // Each row holds a type, three expected attribute values, and the effect its hit gives, or
        // null.
        Object[][] mobs = {{EntityTypeInit.NINJA, 20, 0.66, 4, null}, {EntityTypeInit.GOLEM, 20, 0.2, 4, Effects.field_76421_d},
            {EntityTypeInit.EATER, 100, 0.66, 10, null}, {EntityTypeInit.MEDUSA_SNAKE, 10, 0.66, 2, Effects.field_76436_u},
            {EntityTypeInit.KATSU, 40, 0.66, 6, null}};
        for (Object[] row : mobs) {
            MobEntity mob = spawn(row[0]);
            String name = mob.func_200600_R().getRegistryName().func_110623_a();
            assertEquals(((Number) row[1]).doubleValue(), mob.func_233637_b_(Attributes.field_233818_a_), name);
            assertEquals(((Number) row[2]).doubleValue(), mob.func_233637_b_(Attributes.field_233821_d_), 1e-9, name);
            assertEquals(((Number) row[3]).doubleValue(), mob.func_233637_b_(Attributes.field_233823_f_), name);
            // All five mobs share 35 on field_233819_b_.
            assertEquals(35.0, mob.func_233637_b_(Attributes.field_233819_b_), name);
            // Katsu is the only melee mob here whose goal and target selectors are both empty.
            boolean katsu = row[0] == EntityTypeInit.KATSU;
            assertEquals(katsu ? "" : HOSTILE, goals(mob.field_70714_bg), name);
            assertEquals(katsu ? "" : TARGETS, goals(mob.field_70715_bh), name);
            // A fresh troll is the target. Its health afterwards must be 100 less the third
            // column, for example 90 for the eater's 10, so the hit deals exactly that attribute.
            LivingEntity target = spawn(EntityTypeInit.TROLL);
            assertTrue(mob.func_70652_k(target), name);
            assertEquals(100F - ((Number) row[3]).floatValue(), target.func_110143_aJ(), name);
            assertEquals(row[4] == null ? 0 : 1, target.func_70651_bq().size(), name);
            // The golem's and the snake's effects read 35 through func_76459_b and 3 through
            // func_76458_c.
            if (row[4] != null) {
                EffectInstance effect = target.func_70660_b((Effect) row[4]);
                assertEquals(35, effect.func_76459_b());
                assertEquals(3, effect.func_76458_c());
            }
        }

        GolemEntity golem = spawn(EntityTypeInit.GOLEM);
        // With no target, the golem's ambient call fires nothing. Once the player is set as its
        // target, the call fires one projectile that carries golem essence and belongs to the
        // golem.
        golem.func_70642_aH();
        assertTrue(Host.entities(world, ExheristaffProjectileEntity.class).isEmpty());
        golem.func_70624_b(player);
        golem.func_70642_aH();
        assertEquals("golem_ambient", lastSound());
        List<ExheristaffProjectileEntity> shots = Host.entities(world, ExheristaffProjectileEntity.class);
        assertEquals(1, shots.size());
        assertSame(ItemInit.GOLEM_ESSENCE.get(), shots.get(0).func_184543_l().func_77973_b());
        assertSame(golem, shots.get(0).func_234616_v_());
        // A shot leaves the golem open to damage, but for a roll of one in four.
        Set<Boolean> invulnerable = new HashSet<>();
        // 100 calls must show both states. At one in four, the chance that all 100 fall one way is
        // about (3/4)^100, near 3e-13, so a false failure is negligible.
        for (int call = 0; call < 100; call++) {
            golem.func_70642_aH();
            invulnerable.add(golem.func_190530_aW());
        }
        assertEquals(new HashSet<>(Arrays.asList(false, true)), invulnerable);
    }

    /** Each food (and the goblin's coin) gives exactly one reward from its own list; another's food is left as it was. */
    @Test
    void aFoodTakenGivesExactlyOneRewardAndAnythingElseTakesNothing() {
        // Types and foods are paired by index, so the goblin at index 4 takes the gold coin.
        List<Object> types = Arrays.asList(EntityTypeInit.MOGLING, EntityTypeInit.ZORBIG, EntityTypeInit.DARBIG, EntityTypeInit.PALEONTOLOGIST_MOGLING,
            EntityTypeInit.GOBLIN);
        List<Item> foods = Arrays.asList(ItemInit.MOGLING_FOOD.get(), ItemInit.BETTER_MOGLING_FOOD.get(), ItemInit.NUTRITIOUS_MOGLING_FOOD.get(),
            ItemInit.CORRUPTED_FOSSIL_CHUNK.get(), ItemInit.GOLD_COIN.get());
        for (int m = 0; m < types.size(); m++) {
            MobEntity mob = spawn(types.get(m));
            Set<Item> rewards = rewards(mob);
            Set<Item> seen = new HashSet<>();
            // 200 feedings must bring at least three distinct rewards, and assertFed checks each
            // one against the mob's list.
            for (int i = 0; i < 200; i++) {
                seen.addAll(assertFed(mob, foods.get(m), rewards));
            }
            assertTrue(seen.size() >= 3, seen.toString());
            // Every other mob's food is offered and refused: the count stays at 1 and nothing
            // drops.
            for (Item food : foods) {
                if (food != foods.get(m)) {
                    ItemStack stack = hold(food, 1);
                    click(mob);
                    assertEquals(1, stack.func_190916_E());
                    assertTrue(takeDrops().isEmpty());
                }
            }
            // Two leads and two clicks: the first click leashes the mob and the second must leave
            // one lead in hand.
            ItemStack lead = hold(Items.field_151058_ca, 2);
            click(mob);
            click(mob);
            assertEquals(1, lead.func_190916_E(), "a leashed mob takes no second lead");
            ItemStack egg = hold(ItemInit.GOLD_LAYING_CHICKEN_SPAWN_EGG.get(), 1);
            click(mob);
            assertEquals(1, egg.func_190916_E());
            assertTrue(Host.entities(world, GoldLayingChickenEntity.class).isEmpty());
        }
    }

    /** Each pickaxe starts a cycle of one drop per ambient call, 150 or 750 long; no pickaxe is taken meanwhile. */
    @Test
    void theDwarfsCycleEndsAfterItsCountAndRefusesAPickaxeMeanwhile() {
        Object[][] cycles = {{ItemInit.CORRUPTED_STONE_PICKAXE, 150, set(Items.field_221574_b, Items.field_151042_j, Items.field_151043_k, Items.field_151045_i)},
            {ItemInit.CORRUPTED_BONE_PICKAXE, 750, set(Items.field_221574_b, Items.field_151042_j, Items.field_151043_k, Items.field_151045_i, Items.field_234795_rx_)},
            {ItemInit.CORRUPTION_PICKAXE, 750, set(Items.field_221574_b, Items.field_151042_j, Items.field_151043_k, Items.field_151045_i, Items.field_234795_rx_,
                ItemInit.CORRUPTION.get())}};
        // One dwarf serves all three rows. The reload before each pickaxe starts that row from the
        // state the previous cycle saved.
        DwarfEntity dwarf = spawn(EntityTypeInit.DWARF);
        for (Object[] cycle : cycles) {
            dwarf = reloaded(dwarf);
            hold(item(cycle[0]), 1);
            click(dwarf);
            // The pickaxe is a single item, so taking it leaves the main hand empty.
            assertTrue(player.func_184614_ca().func_190926_b());
            int count = (Integer) cycle[1];
            for (int i = 1; i <= count; i++) {
                // Halfway through, at call 75 or 375, every pickaxe is offered and each one is
                // refused.
                if (i == count / 2) {
                    for (Object[] other : cycles) {
                        ItemStack offered = hold(item(other[0]), 1);
                        click(dwarf);
                        assertEquals(1, offered.func_190916_E());
                    }
                    // A save and reload midway keeps the cycle.
                    dwarf = reloaded(dwarf);
                }
                dwarf.func_70642_aH();
                assertTrue(((Set<?>) cycle[2]).containsAll(takeOneDrop()));
                // Only the last call of the cycle plays the item-break sound. Every earlier call
                // plays stone break.
                assertEquals(i == count ? "entity.item.break" : "block.stone.break", lastSound());
            }
            // After the cycle ends, the dwarf is back to its plain ambient sound and drops
            // nothing.
            dwarf.func_70642_aH();
            assertEquals("dwarf_ambient", lastSound());
            assertTrue(takeDrops().isEmpty());
        }
    }

    /** Scales are taken one a click; the 50th, and only it, gives the baby dragon egg. */
    @Test
    void theTrollsFiftiethScaleGivesTheEgg() {
        MobEntity troll = spawn(EntityTypeInit.TROLL);
        ItemStack scales = hold(ItemInit.DRAGON_SCALE.get(), 64);
        // 51 clicks from a stack of 64: the count falls by one each time, only click 50 drops the
        // egg, and click 51 drops nothing again.
        for (int i = 1; i <= 51; i++) {
            // A save and reload midway keeps the count.
            troll = i == 25 ? reloaded(troll) : troll;
            click(troll);
            assertEquals(64 - i, scales.func_190916_E());
            List<Item> drops = takeDrops();
            assertEquals(i == 50 ? Arrays.asList(ItemInit.BABY_DRAGON_SPAWN_EGG.get()) : new ArrayList<Item>(), drops, "scale " + i);
        }
    }

    /** The cow's, golem's and snake's effects come with a landed hit: a target that takes no damage gets none. */
    @Test
    void anOnHitEffectLandsOnlyWhenTheHitDoes() {
        for (RegistryObject<?> type : Arrays.asList(EntityTypeInit.CORRUPTED_COW, EntityTypeInit.GOLEM, EntityTypeInit.MEDUSA_SNAKE)) {
            MobEntity mob = spawn(type);
            LivingEntity target = spawn(EntityTypeInit.TROLL);
            // While func_184224_h(true) holds, the hit must fail, add no effect, and leave health
            // at its maximum.
            target.func_184224_h(true);
            assertFalse(mob.func_70652_k(target));
            assertTrue(target.func_70651_bq().isEmpty());
            assertEquals(target.func_110138_aP(), target.func_110143_aJ());
            // After 1000 points of DamageSource.field_76380_i, a further hit must still fail and
            // add nothing.
            target.func_70097_a(DamageSource.field_76380_i, 1000F);
            assertFalse(mob.func_70652_k(target));
            assertTrue(target.func_70651_bq().isEmpty());
            // A fresh troll takes the landed hit and gets exactly one effect.
            target = spawn(EntityTypeInit.TROLL);
            assertTrue(mob.func_70652_k(target));
            assertEquals(1, target.func_70651_bq().size());
        }
    }

    // Steps shared by the tests.

    @SuppressWarnings("unchecked")
    private <T extends MobEntity> T spawn(Object type) {
        // The cast is unchecked: the caller must pass a RegistryObject of an EntityType whose
        // entity fits T, or a ClassCastException is thrown where the result is assigned. Every mob
        // spawns at (0, 65, 0).
        return Host.spawn((RegistryObject<EntityType<T>>) type, world, 0.0D, 65.0D, 0.0D);
    }

    /** The mob saved and read back into a fresh one of its type, as a world reload does. */
    @SuppressWarnings("unchecked")
    private <T extends MobEntity> T reloaded(T mob) {
        // A new entity of the same type loads the NBT saved from the old one, so any counter the
        // mob keeps must be written and read back for the tests to pass.
        T copy = (T) mob.func_200600_R().func_200721_a(world);
        copy.func_70020_e(mob.func_189511_e(new CompoundNBT()));
        mob.func_70106_y();
        return copy;
    }

    private static Item item(Object registered) {
        // Accepts either a RegistryObject or an Item. Any other object throws a
        // ClassCastException.
        return registered instanceof RegistryObject ? (Item) ((RegistryObject<?>) registered).get() : (Item) registered;
    }

    private static Set<Item> set(Object... items) {
        // Duplicates collapse, so the set is used only for membership checks.
        return Arrays.stream(items).map(MobsTest::item).collect(Collectors.toSet());
    }

    /** The rewards each trading mob's code lists for its food. */
    private static Set<Item> rewards(MobEntity mob) {
        // Rows are chosen by registry path. Every name not listed, which in these tests is only
        // the goblin, falls to the default list.
        switch (mob.func_200600_R().getRegistryName().func_110623_a()) {
            case "mogling":
                return set(Items.field_226635_pU_, Items.field_151034_e, Items.field_151123_aH, Items.field_205157_eZ, ItemInit.CORRUPTED_LEATHER,
                    ItemInit.MOGLING_SPAWN_EGG, ItemInit.ZORBIG_SPAWN_EGG);
            case "zorbig":
                return set(Items.field_151065_br, Items.field_151042_j, Items.field_226634_mw_, Items.field_151075_bm, Items.field_151043_k,
                    ItemInit.GOLD_LAYING_CHICKEN_SPAWN_EGG, ItemInit.DARBIG_SPAWN_EGG);
            case "darbig":
                return set(Items.field_234759_km_, Items.field_196100_at, Items.field_221730_ca, ItemInit.DWARF_BLOOD, ItemInit.CORRUPTION,
                    Items.field_151156_bN, ItemInit.DARBIG_SPAWN_EGG);
            case "paleontologist_mogling":
                return set(ItemInit.CORRUPTED_BONE, Items.field_196088_aY, Items.field_205157_eZ, ItemInit.PALEONTOLOGIST_MOGLING_SPAWN_EGG);
            default:
                return set(Items.field_234759_km_, ItemInit.DWARF_BLOOD, ItemInit.CORRUPTED_BASIC_STAFF, ItemInit.CORRUPTED_BONE_BLOCK,
                    ItemInit.CORRUPTED_ESSENCE_BLOCK, ItemInit.CORRUPTION, ItemInit.DARBIG_SPAWN_EGG);
        }
    }

    /** Gives the mob one of two foods: one is taken and exactly one reward of the set drops. */
    private List<Item> assertFed(MobEntity mob, Item food, Set<Item> rewards) {
        // The stack holds two, so taking one leaves a count of 1 to check and the stack is never
        // emptied.
        ItemStack stack = hold(food, 2);
        click(mob);
        assertEquals(1, stack.func_190916_E());
        List<Item> reward = takeOneDrop();
        assertTrue(rewards.containsAll(reward), reward.toString());
        return reward;
    }

    private ItemStack hold(Item item, int count) {
        // The same stack object is returned, so the test can watch its count change after a click.
        ItemStack stack = new ItemStack(item, count);
        player.func_184611_a(Hand.MAIN_HAND, stack);
        return stack;
    }

    private void click(MobEntity mob) {
        player.func_190775_a(mob, Hand.MAIN_HAND);
    }

    /** Walks the mob two blocks along over stone. */
    private void walk(MobEntity mob) {
        // The stone goes two blocks along x, one below the mob's feet, which is where the move of
        // (2, 0, 0) takes it.
        world.func_175656_a(new BlockPos(mob.func_226277_ct_() + 2.0D, mob.func_226278_cu_() - 1.0D, mob.func_226281_cx_()), Blocks.field_150348_b.func_176223_P());
        mob.func_213315_a(new Vector3d(2.0D, 0.0D, 0.0D));
    }

    /** The items dropped in the world since the last call; they are picked up. */
    private List<Item> takeDrops() {
        List<Item> items = new ArrayList<>();
        // Every item entity in the world is read and then disposed of, so the next call sees only
        // new drops.
        for (ItemEntity drop : Host.entities(world, ItemEntity.class)) {
            items.add(drop.func_92059_d().func_77973_b());
            drop.func_70106_y();
        }
        return items;
    }

    private List<Item> takeOneDrop() {
        List<Item> drops = takeDrops();
        // On failure, the message lists the drops that were actually found.
        assertEquals(1, drops.size(), drops.toString());
        return drops;
    }

    private String lastSound() {
        // Only the path of the newest recorded sound is compared, so mod sounds and game sounds
        // read without a namespace, such as block.stone.break. This throws if no sound has been
        // recorded.
        return world.sounds.get(world.sounds.size() - 1).sound.func_187503_a().func_110623_a();
    }

    /** The goals of a selector in order, as priority and initials (with the class a nearest-target goal seeks). */
    private static String goals(GoalSelector selector) {
        // Lower-case letters are stripped from the class name and only the target class is kept in
        // brackets, so NearestAttackableTargetGoal seeking PlayerEntity at priority 1 becomes
        // 1NATG(PlayerEntity). Goals are joined by single spaces.
        return selector.field_220892_d.stream().map(goal -> goal.func_220771_h() + goal.func_220772_j().getClass().getSimpleName().replaceAll("[a-z]", "")
            + (goal.func_220772_j() instanceof NearestAttackableTargetGoal
                ? "(" + ((NearestAttackableTargetGoal<?>) goal.func_220772_j()).field_75307_b.getSimpleName() + ")" : ""))
            .collect(Collectors.joining(" "));
    }
}
