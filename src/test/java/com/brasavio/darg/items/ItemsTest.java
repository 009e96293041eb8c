/*
 * Drives the mod's items through the server-side entry points the game uses for a right-click in
 * the air (useInAir) and on a block (useOn). It then reads back the resulting blocks, inventory,
 * effects, cooldowns and spawned entities. Players come from holding, which hands each one a stack
 * of the item that the tests read back as the held stack. useOn first places its block at the
 * fixed POS, so every block check reads that position. carried and books read the inventory back
 * out, with books keeping only enchanted books, as enchantment maps. One test builds its own
 * client world to show the staffs act only on the server.
 */
package com.brasavio.darg.items;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import com.brasavio.darg.Host;
import com.brasavio.darg.common.entity.entities.CorruptedCowEntity;
import com.brasavio.darg.common.entity.entities.StaffOfExheristaffProjectileEntity;
import com.brasavio.darg.core.init.BlockInit;
import com.brasavio.darg.core.init.EnchantmentInit;
import com.brasavio.darg.core.init.EntityTypeInit;
import com.brasavio.darg.core.init.ItemInit;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.block.DispenserBlock;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.item.TNTEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.item.UseAction;
import net.minecraft.potion.Effect;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

/** The mod's items used by a player as the game does, and the rules they rest on. */
class ItemsTest {

    /**
     * Every useOn target is placed here. At height 64, its top face is at y 65.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    private final ServerWorld world = Host.world();

    @Test
    void eachKitTradesOneKitForALevelOneBook() {
        checkKit(ItemInit.BLEED_ENCHANTMENT_KIT, EnchantmentInit.BLEED);
        checkKit(ItemInit.DJINNI_ENCHANTMENT_KIT, EnchantmentInit.DJINNI);
        checkKit(ItemInit.MANATONE_PARALYSIS_ENCHANTMENT_KIT, EnchantmentInit.MANATONE_PARALYSIS);
        checkKit(ItemInit.TIME_FREEZE_ENCHANTMENT_KIT, EnchantmentInit.TIME_FREEZE);
        checkKit(ItemInit.VOLCANUS_BODY_ENCHANTMENT_KIT, EnchantmentInit.VOLCANUS_BODY);
    }

    private void checkKit(RegistryObject<Item> kit, RegistryObject<Enchantment> enchantment) {
        // Two kits, so one use must leave exactly one behind.
        ServerPlayerEntity player = holding(kit, 2);
        useInAir(player);
        assertEquals(1, player.func_184614_ca().func_190916_E());
        assertEquals(Collections.singletonList(Collections.singletonMap(enchantment.get(), 1)), books(player));
        // With no room left in the inventory, the book is dropped at the player.
        player.func_184614_ca().func_190920_e(2);
        // Every empty slot is filled with corruption, so the book from the next use has nowhere to
        // go in the inventory.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            if (player.field_71071_by.func_70301_a(i).func_190926_b()) {
                player.field_71071_by.func_70299_a(i, new ItemStack(ItemInit.CORRUPTION.get()));
            }
        }
        useInAir(player);
        // The last item entity is taken because the world is shared across all five checkKit
        // calls, and earlier kits may have dropped books of their own.
        List<ItemEntity> dropped = Host.entities(world, ItemEntity.class);
        assertEquals(Collections.singletonMap(enchantment.get(), 1),
                EnchantmentHelper.func_82781_a(dropped.get(dropped.size() - 1).func_92059_d()));
    }

    @Test
    void eyeOfMedusaGivesTheBookOfTheBlockItIsUsedOn() {
        ServerPlayerEntity player = holding(ItemInit.CORRUPTED_EYE_OF_MEDUSA, 3);
        // The first block yields the poison book and the second yields the turn-stone book, in
        // that order. Each use consumes one eye, taking the stack from 3 to 1.
        assertEquals(ActionResultType.CONSUME, useOn(player, BlockInit.CORRUPTED_CRAFTING_TABLE.get()));
        assertEquals(ActionResultType.CONSUME, useOn(player, BlockInit.CRAFTING_HAND.get()));
        assertEquals(1, player.func_184614_ca().func_190916_E());
        assertEquals(Arrays.asList(Collections.singletonMap(EnchantmentInit.MEDUSA_POISON.get(), 1),
                Collections.singletonMap(EnchantmentInit.MEDUSA_TURN_STONE.get(), 1)), books(player));
    }

    @Test
    void corruptedFiresCorruptACraftingTableAndCarriedFireBurns() {
        ServerPlayerEntity player = holding(ItemInit.CORRUPTED_FIRE, 2);
        // On the vanilla block, the fire turns it into the corrupted crafting table and uses up
        // one of the two.
        assertEquals(ActionResultType.CONSUME, useOn(player, Blocks.field_150462_ai));
        assertSame(BlockInit.CORRUPTED_CRAFTING_TABLE.get(), world.func_180495_p(POS).func_177230_c());
        assertEquals(1, player.func_184614_ca().func_190916_E());
        // After two ticks with the remaining fire held, the value read here must be exactly 40.
        player.func_70071_h_();
        player.func_70071_h_();
        assertEquals(40, player.func_223314_ad());

        ServerPlayerEntity bucketHolder = holding(ItemInit.BUCKET_OF_CORRUPTED_FIRE, 1);
        assertEquals(ActionResultType.CONSUME, useOn(bucketHolder, Blocks.field_150462_ai));
        assertSame(BlockInit.CORRUPTED_CRAFTING_TABLE.get(), world.func_180495_p(POS).func_177230_c());
        // The bucket of fire is replaced by one stack of the vanilla item checked below, which
        // becomes the only thing carried.
        List<ItemStack> carried = carried(bucketHolder);
        assertEquals(1, carried.size());
        assertSame(Items.field_151133_ar, carried.get(0).func_77973_b());
    }

    @Test
    void staffsGiveTheirEffectWearAndCooldownOnTheServer() {
        // Full staffs give 1200 ticks and basic staffs give 600.
        checkStaff(ItemInit.CORRUPTED_STAFF_OF_SPEED, Effects.field_76424_c, 1200);
        checkStaff(ItemInit.CORRUPTED_STAFF_OF_RESISTANCE, Effects.field_76429_m, 1200);
        checkStaff(ItemInit.CORRUPTED_BASIC_STAFF_OF_SPEED, Effects.field_76424_c, 600);
        checkStaff(ItemInit.CORRUPTED_BASIC_STAFF_OF_RESISTANCE, Effects.field_76429_m, 600);
    }

    private void checkStaff(RegistryObject<Item> staff, Effect effect, int duration) {
        ServerPlayerEntity player = holding(staff, 1);
        ItemStack stack = player.func_184614_ca();
        assertEquals(ActionResultType.SUCCESS, useInAir(player));
        assertEquals(duration, player.func_70660_b(effect).func_76459_b());
        // A single use adds one point of wear and starts the cooldown for the item.
        assertEquals(1, stack.func_77952_i());
        assertTrue(player.func_184811_cZ().func_185141_a(staff.get()));
        // While it cools down the game refuses a second use.
        assertEquals(ActionResultType.PASS, useInAir(player));
        // The refused use adds no wear.
        assertEquals(1, stack.func_77952_i());
        // Its last point of wear breaks it in the hand used.
        player.func_184811_cZ().func_185145_a(staff.get(), 0);
        // One tick after the cooldown call lets the next use through.
        player.func_70071_h_();
        // Wear is set one short of the stack's limit, so the single point from the next use is the
        // last one.
        stack.func_196085_b(stack.func_77958_k() - 1);
        useInAir(player);
        assertTrue(player.func_184614_ca().func_190926_b());
        assertEquals(47, world.entityStatuses.get(world.entityStatuses.size() - 1).state);
    }

    @Test
    void staffsDoNothingOnTheClient() {
        // A client world and a plain player, with no server player from Host involved.
        ClientWorld client = new ClientWorld();
        PlayerEntity player = new PlayerEntity(client);
        for (RegistryObject<Item> staff : Arrays.asList(ItemInit.CORRUPTED_STAFF_OF_SPEED, ItemInit.CORRUPTED_STAFF_OF_RESISTANCE,
                ItemInit.CORRUPTED_BASIC_STAFF_OF_SPEED, ItemInit.CORRUPTED_BASIC_STAFF_OF_RESISTANCE, ItemInit.STAFF_OF_EXHERISTAFF)) {
            ItemStack stack = new ItemStack(staff.get());
            player.func_184611_a(Hand.MAIN_HAND, stack);
            // Use still reports success on the client, but the stack gains no wear and no cooldown
            // starts.
            assertEquals(ActionResultType.SUCCESS, stack.func_77957_a(client, player, Hand.MAIN_HAND).func_188397_a());
            assertEquals(0, stack.func_77952_i());
            assertFalse(player.func_184811_cZ().func_185141_a(staff.get()));
        }
        assertTrue(player.func_70651_bq().isEmpty());
        // No entity appears in the client world, which covers the Exheristaff projectile as well.
        assertTrue(client.func_217416_b().isEmpty());
    }

    @Test
    void carriedStaffsAndCrownRenewTheirEffectEachTick() {
        ServerPlayerEntity player = Host.player(world, ItemStack.field_190927_a);
        List<RegistryObject<Item>> carried = Arrays.asList(ItemInit.CORRUPTED_ADVANCED_STAFF_OF_NIGHT_VISION,
                ItemInit.CORRUPTED_ADVANCED_STAFF_OF_REGENERATION, ItemInit.CORRUPTED_ADVANCED_STAFF_OF_RESISTANCE,
                ItemInit.CORRUPTED_ADVANCED_STAFF_OF_SPEED, ItemInit.VARZAKS_CROWN);
        // Every entry but the last, the crown, goes into slots 9 to 12 rather than the hand, so
        // the staffs act just from being carried.
        for (int i = 0; i < carried.size() - 1; i++) {
            player.field_71071_by.func_70299_a(9 + i, new ItemStack(carried.get(i).get()));
        }
        // The crown goes in the off hand instead.
        player.func_184611_a(Hand.OFF_HAND, new ItemStack(ItemInit.VARZAKS_CROWN.get()));
        // Three ticks, so a duration still sitting at its set value shows it was renewed on each
        // tick rather than counting down.
        for (int tick = 0; tick < 3; tick++) {
            player.func_70071_h_();
        }
        // Night vision stays above the 200 ticks in which the game makes it flicker.
        assertEquals(220, player.func_70660_b(Effects.field_76439_r).func_76459_b());
        // The other three staffs and the crown each keep their effect at exactly 100.
        for (Effect effect : Arrays.asList(Effects.field_76428_l, Effects.field_76429_m, Effects.field_76424_c, Effects.field_76420_g)) {
            assertEquals(100, player.func_70660_b(effect).func_76459_b(), effect.toString());
        }
    }

    @Test
    void stoneAxeStripsOnlyCorruptedOak() {
        ServerPlayerEntity player = holding(ItemInit.CORRUPTED_STONE_AXE, 1);
        // The log and the wood each turn into their stripped forms.
        assertEquals(ActionResultType.SUCCESS, useOn(player, BlockInit.CORRUPTED_OAK_LOG.get()));
        assertSame(BlockInit.STRIPPED_CORRUPTED_OAK_LOG.get(), world.func_180495_p(POS).func_177230_c());
        assertEquals(ActionResultType.SUCCESS, useOn(player, BlockInit.CORRUPTED_OAK_WOOD.get()));
        assertSame(BlockInit.STRIPPED_CORRUPTED_OAK_WOOD.get(), world.func_180495_p(POS).func_177230_c());
        // The vanilla log is refused and left in place.
        assertEquals(ActionResultType.FAIL, useOn(player, Blocks.field_196662_n));
        assertSame(Blocks.field_196662_n, world.func_180495_p(POS).func_177230_c());
    }

    @Test
    void tntPlacerPlacesTntForWearAndLightsTnt() {
        ServerPlayerEntity player = holding(ItemInit.TNT_PLACER, 1);
        ItemStack stack = player.func_184614_ca();
        // On a plain block the placer puts TNT there for one point of wear, without lighting it.
        useOn(player, Blocks.field_150348_b);
        assertSame(Blocks.field_150335_W, world.func_180495_p(POS).func_177230_c());
        assertEquals(1, stack.func_77952_i());
        assertTrue(Host.entities(world, TNTEntity.class).isEmpty());
        // Used on TNT, it removes the block and spawns one TNT entity, and the wear stays at 1.
        useOn(player, Blocks.field_150335_W);
        assertEquals(1, Host.entities(world, TNTEntity.class).size());
        assertSame(Blocks.field_150350_a, world.func_180495_p(POS).func_177230_c());
        assertEquals(1, stack.func_77952_i());
    }

    @Test
    void tntPlacerLeavesProtectedBlocksAlone() {
        ServerPlayerEntity player = holding(ItemInit.TNT_PLACER, 1);
        // All four protected blocks stay as placed, with no wear and no TNT entity across the
        // whole loop.
        for (Block block : Arrays.asList(Blocks.field_150357_h, Blocks.field_150343_Z, BlockInit.CRAFTING_HAND.get(),
                BlockInit.GOLD_PRODUCING_CHALICE.get())) {
            useOn(player, block);
            assertSame(block, world.func_180495_p(POS).func_177230_c());
        }
        assertEquals(0, player.func_184614_ca().func_77952_i());
        assertTrue(Host.entities(world, TNTEntity.class).isEmpty());
    }

    @Test
    void doranzerShieldBlocksRegeneratesTakesBannerColourAndPlanks() {
        ServerPlayerEntity player = holding(ItemInit.DORANZER_SHIELD, 1);
        ItemStack stack = player.func_184614_ca();
        Item shield = stack.func_77973_b();
        // Use starts blocking: the same stack becomes the item in use from the main hand, with
        // 72000 ticks of use left and the BLOCK use action.
        assertEquals(ActionResultType.CONSUME, useInAir(player));
        assertSame(stack, player.func_184607_cu());
        assertEquals(Hand.MAIN_HAND, player.func_184600_cs());
        assertEquals(72000, player.func_184605_cv());
        assertEquals(UseAction.BLOCK, shield.func_77661_b(stack));
        // Starting to block also gives the effect checked here for 300 ticks.
        assertEquals(300, player.func_70660_b(Effects.field_76428_l).func_76459_b());

        assertEquals("item.darg.doranzer_shield", shield.func_77667_c(stack));
        // Setting Base 14 in the block-entity tag adds the .red suffix to the translation key.
        stack.func_190925_c("BlockEntityTag").func_74768_a("Base", 14);
        assertEquals("item.darg.doranzer_shield.red", shield.func_77667_c(stack));
        // The shield repairs with the vanilla item checked here but not with corruption.
        assertTrue(shield.func_82789_a(stack, new ItemStack(Items.field_221582_j)));
        assertFalse(shield.func_82789_a(stack, new ItemStack(ItemInit.CORRUPTION.get())));
        // It is registered with the dispenser under the same behaviour object the vanilla armour
        // class uses.
        assertSame(ArmorItem.field_96605_cw, DispenserBlock.field_149943_a.get(shield));
    }

    @Test
    void kizutsuHitsSometimesHealTheAttackerByLessThanOne() {
        ServerPlayerEntity player = holding(ItemInit.KIZUTSU, 1);
        // Health 10 leaves room for healing to show.
        player.func_70606_j(10.0F);
        boolean healed = false;
        // Healing is rolled at random, so the loop tries up to 200 hits, each on a fresh cow.
        // Every hit must hurt the cow and heal the player by at least 0 and less than 1.
        for (int hit = 0; hit < 200 && !healed; hit++) {
            float before = player.func_110143_aJ();
            CorruptedCowEntity target = Host.spawn(EntityTypeInit.CORRUPTED_COW, world, 1, 64, 0);
            player.func_71059_n(target);
            float gain = player.func_110143_aJ() - before;
            assertTrue(gain >= 0.0F && gain < 1.0F, "gain " + gain);
            assertTrue(target.func_110143_aJ() < target.func_110138_aP());
            healed = gain > 0.0F;
        }
        assertTrue(healed);
    }

    @Test
    void staffOfExheristaffFiresItsEyeAndConsumesNothing() {
        ServerPlayerEntity player = holding(ItemInit.STAFF_OF_EXHERISTAFF, 1);
        assertEquals(ActionResultType.SUCCESS, useInAir(player));
        // Exactly one projectile is expected, carrying the Exheristaff eye as its item and
        // launched at a speed of about 1.5, within 0.2.
        List<StaffOfExheristaffProjectileEntity> shots = Host.entities(world, StaffOfExheristaffProjectileEntity.class);
        assertEquals(1, shots.size());
        assertSame(ItemInit.CORRUPTED_EYE_OF_EXHERISTAFF.get(), shots.get(0).func_184543_l().func_77973_b());
        assertEquals(1.5, shots.get(0).func_213322_ci().func_72433_c(), 0.2);
        // The staff stays in hand with count 1 and is still the only stack carried.
        assertEquals(1, player.func_184614_ca().func_190916_E());
        assertEquals(1, carried(player).size());
    }

    @Test
    void spawnEggsSpawnTheirMobAboveTheBlockUsed() {
        for (RegistryObject<Item> egg : Arrays.asList(ItemInit.BABY_DRAGON_SPAWN_EGG, ItemInit.DARBIG_SPAWN_EGG,
                ItemInit.GOLD_LAYING_CHICKEN_SPAWN_EGG, ItemInit.MOGLING_SPAWN_EGG, ItemInit.PALEONTOLOGIST_MOGLING_SPAWN_EGG,
                ItemInit.ZORBIG_SPAWN_EGG)) {
            ServerPlayerEntity player = holding(egg, 2);
            assertEquals(ActionResultType.CONSUME, useOn(player, Blocks.field_150348_b));
            // The spawn type is read from the egg with no tag, so the egg's default mob is the one
            // expected.
            EntityType<?> type = ((SpawnEggItem) egg.get()).func_208076_b(null);
            List<Entity> spawned = new ArrayList<>();
            for (Entity entity : world.func_217416_b()) {
                if (entity.func_200600_R() == type) {
                    spawned.add(entity);
                }
            }
            assertEquals(1, spawned.size(), egg.getId().toString());
            // Used on the top face of the block at y 64, the mob stands at y 65.
            assertEquals(65.0, spawned.get(0).func_226278_cu_());
            assertEquals(1, player.func_184614_ca().func_190916_E());
        }
    }

    @Test
    void eyeOfMedusaAndCorruptedFiresFailOnAnyOtherBlock() {
        // The Eye of Medusa fails on a plain block and on the vanilla block that the fires do
        // convert. The fires fail on the blocks the Eye accepts.
        checkFails(ItemInit.CORRUPTED_EYE_OF_MEDUSA, Blocks.field_150348_b, Blocks.field_150462_ai);
        checkFails(ItemInit.CORRUPTED_FIRE, Blocks.field_150348_b, BlockInit.CORRUPTED_CRAFTING_TABLE.get(), BlockInit.CRAFTING_HAND.get());
        checkFails(ItemInit.BUCKET_OF_CORRUPTED_FIRE, Blocks.field_150348_b, BlockInit.CORRUPTED_CRAFTING_TABLE.get(),
                BlockInit.CRAFTING_HAND.get());
    }

    private void checkFails(RegistryObject<Item> item, Block... others) {
        ServerPlayerEntity player = holding(item, 1);
        for (Block block : others) {
            // Each failed use leaves the block, the single stack and its count unchanged.
            assertEquals(ActionResultType.FAIL, useOn(player, block), item.getId() + " on " + block);
            assertSame(block, world.func_180495_p(POS).func_177230_c());
            assertEquals(1, carried(player).size());
            assertEquals(1, player.func_184614_ca().func_190916_E());
        }
    }

    private ServerPlayerEntity holding(RegistryObject<Item> item, int count) {
        return Host.player(world, new ItemStack(item.get(), count));
    }

    private static ActionResultType useInAir(ServerPlayerEntity player) {
        // Goes through the player's interaction manager as a click in the air with the main-hand
        // stack.
        return player.field_71134_c.func_187250_a(player, player.field_70170_p, player.func_184614_ca(), Hand.MAIN_HAND);
    }

    /** Puts the block at POS and uses the held item on its top, sneaking so that the block's own activation is skipped. */
    private ActionResultType useOn(ServerPlayerEntity player, Block block) {
        // Flag 3 is passed with the block change.
        world.func_180501_a(POS, block.func_176223_P(), 3);
        player.func_226284_e_(true);
        // The hit lands at the centre of the top face, (0.5, 65, 0.5), facing up at POS, as a
        // click on that block would.
        return player.field_71134_c.func_219441_a(player, world, player.func_184614_ca(), Hand.MAIN_HAND,
                new BlockRayTraceResult(new Vector3d(0.5, 65.0, 0.5), Direction.UP, POS, false));
    }

    private static List<ItemStack> carried(PlayerEntity player) {
        List<ItemStack> stacks = new ArrayList<>();
        // Walks every inventory slot and keeps only the non-empty stacks, in slot order.
        for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
            if (!player.field_71071_by.func_70301_a(i).func_190926_b()) {
                stacks.add(player.field_71071_by.func_70301_a(i));
            }
        }
        return stacks;
    }

    /** The enchantments of each enchanted book the player carries. */
    private static List<Map<Enchantment, Integer>> books(PlayerEntity player) {
        List<Map<Enchantment, Integer>> books = new ArrayList<>();
        for (ItemStack stack : carried(player)) {
            // Only enchanted books count, and each is read as its map from enchantment to level.
            if (stack.func_77973_b() == Items.field_151134_bR) {
                books.add(EnchantmentHelper.func_82781_a(stack));
            }
        }
        return books;
    }
}
