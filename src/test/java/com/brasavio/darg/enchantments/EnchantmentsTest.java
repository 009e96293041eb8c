/*
 * Checks the mod's seven enchantments from two sides: what they do when a player attacks or a
 * wearer is hurt, and the fixed rules on which items and sources accept them. checkHit gives a
 * player an item enchanted at level 1 by enchanted, swings it at a freshly spawned cow and reads
 * the effect that lands. It then swings at a bare entity, so the hook has to cope with a target
 * that is not living. checkRules tries each enchantment on the same six mod items and reads its
 * level bounds and other flags. Every player and mob lives in the one world field.
 */
package com.brasavio.darg.enchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import com.brasavio.darg.Host;
import com.brasavio.darg.common.entity.entities.CorruptedCowEntity;
import com.brasavio.darg.common.entity.entities.ExheristaffProjectileEntity;
import com.brasavio.darg.core.init.EffectInit;
import com.brasavio.darg.core.init.EnchantmentInit;
import com.brasavio.darg.core.init.EntityTypeInit;
import com.brasavio.darg.core.init.ItemInit;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import org.junit.jupiter.api.Test;

/** The seven enchantments on the items they accept, through the player's attack and the wearer's hurt. */
class EnchantmentsTest {

    /**
     * JUnit builds a new test instance for each method, so each test starts with a fresh world.
     */
    private final ServerWorld world = Host.world();

    @Test
    void onHitEnchantmentsAddTheirEffectAndVolcanusBodyGuardsItsWearer() {
        // Each on-hit enchantment must leave its effect on the target at duration 100 and
        // amplifier 3, as assertEffect checks.
        checkHit(EnchantmentInit.BLEED, ItemInit.CORRUPTED_EYE_OF_MEDUSA, EffectInit.BLEED.get());
        checkHit(EnchantmentInit.DJINNI, ItemInit.KIZUTSU, EffectInit.DJINNI.get());
        checkHit(EnchantmentInit.MANATONE_PARALYSIS, ItemInit.CORRUPTED_EYE_OF_MEDUSA, EffectInit.MANATONE_PARALYSIS.get());
        checkHit(EnchantmentInit.MEDUSA_POISON, ItemInit.CORRUPTED_EYE_OF_MEDUSA, Effects.field_76436_u);
        checkHit(EnchantmentInit.MEDUSA_TURN_STONE, ItemInit.CORRUPTED_EYE_OF_MEDUSA, Effects.field_76421_d);
        checkHit(EnchantmentInit.TIME_FREEZE, ItemInit.CORRUPTED_EYE_OF_ZELOTH, EffectInit.TIME_FREEZE.get());

        // The Zeloth eye carrying Volcanus Body goes in the player's hand, the same way the attack
        // checks give the enchanted item.
        ServerPlayerEntity wearer = Host.player(world, enchanted(ItemInit.CORRUPTED_EYE_OF_ZELOTH, EnchantmentInit.VOLCANUS_BODY));
        CorruptedCowEntity attacker = Host.spawn(EntityTypeInit.CORRUPTED_COW, world, 1, 64, 0);
        // A thrown projectile's hit runs none of the wearer's hurt hooks; a mob's melee hit does.
        wearer.func_70012_b(0, 0, 10, 0, 0);
        // The shot is credited to the cow, so the hit comes from the same attacker as the later
        // melee hit.
        ExheristaffProjectileEntity shot = new ExheristaffProjectileEntity(attacker, world);
        // It starts three blocks along x at the wearer's z and is thrown toward negative x at 1.6
        // per tick with no spread, so five ticks cover the gap.
        shot.func_70012_b(3, 1, 10, 0, 0);
        shot.func_70186_c(-1, 0, 0, 1.6F, 0);
        world.func_217376_c(shot);
        for (int tick = 0; tick < 5; tick++) {
            shot.func_70071_h_();
        }
        // The shot does hurt the wearer, yet no effect follows, which shows the guard hangs only
        // on the hurt path a melee hit takes.
        assertTrue(wearer.func_110143_aJ() < wearer.func_110138_aP());
        assertNull(wearer.func_70660_b(Effects.field_76426_n));
        // The cow's melee hit succeeds, and the wearer then holds the guarding effect for 1000
        // ticks at amplifier 3.
        assertTrue(attacker.func_70652_k(wearer));
        assertEffect(wearer, Effects.field_76426_n, 1000);
        // The wearer's own hits add nothing.
        wearer.func_71059_n(attacker);
        // The attacker's effect list stays empty after being hit.
        assertTrue(attacker.func_70651_bq().isEmpty());
    }

    /** A player holding the item with the enchantment hits a mob, which then has the effect. */
    private void checkHit(RegistryObject<Enchantment> enchantment, RegistryObject<Item> item, Effect effect) {
        ServerPlayerEntity player = Host.player(world, enchanted(item, enchantment));
        // This confirms the stack holds the enchantment at level 1 before any hit, so a later
        // failure points at the hook and not at the setup.
        assertEquals(1, EnchantmentHelper.func_77506_a(enchantment.get(), player.func_184614_ca()));
        // A new cow on each call, so effects from earlier enchantments cannot satisfy this check.
        CorruptedCowEntity target = Host.spawn(EntityTypeInit.CORRUPTED_COW, world, 1, 64, 0);
        player.func_71059_n(target);
        assertEffect(target, effect, 100);
        // A boat takes the hit, as the game's does; the enchantment passes it over.
        player.func_71059_n(new Entity(EntityType.field_200765_E, world) {
            @Override
            protected void func_70088_a() {
            }

            @Override
            protected void func_70037_a(CompoundNBT compound) {
            }

            @Override
            protected void func_213281_b(CompoundNBT compound) {
            }

            @Override
            public boolean func_70097_a(DamageSource source, float amount) {
                return true;
            }
        });
    }

    private static void assertEffect(LivingEntity entity, Effect effect, int duration) {
        EffectInstance instance = entity.func_70660_b(effect);
        // A missing effect shows up as duration 0 in the failure message, which names the effect.
        assertEquals(duration, instance == null ? 0 : instance.func_76459_b(), effect.toString());
        assertEquals(3, instance.func_76458_c());
    }

    private static ItemStack enchanted(RegistryObject<Item> item, RegistryObject<Enchantment> enchantment) {
        ItemStack stack = new ItemStack(item.get());
        // Level 1 is put straight onto the stack, skipping the table and book rules that
        // checkRules tests.
        stack.func_77966_a(enchantment.get(), 1);
        return stack;
    }

    @Test
    void eachEnchantmentGoesOnlyOnItsOwnItemsAtLevelOneFromBooksAlone() {
        checkRules(EnchantmentInit.BLEED, ItemInit.CORRUPTED_EYE_OF_MEDUSA);
        checkRules(EnchantmentInit.MANATONE_PARALYSIS, ItemInit.CORRUPTED_EYE_OF_MEDUSA);
        checkRules(EnchantmentInit.MEDUSA_POISON, ItemInit.CORRUPTED_EYE_OF_MEDUSA);
        checkRules(EnchantmentInit.MEDUSA_TURN_STONE, ItemInit.CORRUPTED_EYE_OF_MEDUSA);
        checkRules(EnchantmentInit.TIME_FREEZE, ItemInit.CORRUPTED_EYE_OF_ZELOTH);
        checkRules(EnchantmentInit.VOLCANUS_BODY, ItemInit.CORRUPTED_EYE_OF_ZELOTH);
        // Djinni names no item: the weapon type takes swords.
        checkRules(EnchantmentInit.DJINNI, ItemInit.KIZUTSU);
    }

    /**
     * Each enchantment must accept exactly its one item out of these six. The Katsu eye, stone axe
     * and Wolfyre eye must refuse all seven enchantments.
     */
    private static void checkRules(RegistryObject<Enchantment> enchantment, RegistryObject<Item> accepted) {
        Enchantment e = enchantment.get();
        List<RegistryObject<Item>> items = Arrays.asList(ItemInit.CORRUPTED_EYE_OF_MEDUSA, ItemInit.CORRUPTED_EYE_OF_ZELOTH,
                ItemInit.KIZUTSU, ItemInit.CORRUPTED_EYE_OF_KATSU, ItemInit.CORRUPTED_STONE_AXE, ItemInit.CORRUPTED_EYE_OF_WOLFYRE);
        for (RegistryObject<Item> item : items) {
            ItemStack stack = new ItemStack(item.get());
            // Comparing by reference works because every caller passes the same static ItemInit
            // constants that fill this list.
            assertEquals(item == accepted, e.func_92089_a(stack), enchantment.getId() + " on " + item.getId());
            // The enchanting table is refused even for the item the enchantment accepts.
            assertFalse(e.canApplyAtEnchantingTable(stack));
        }
        // Both integer level properties must be 1, book use allowed, and the last flag false.
        assertEquals(1, e.func_77319_d());
        assertEquals(1, e.func_77325_b());
        assertTrue(e.isAllowedOnBooks());
        assertFalse(e.func_230309_h_());
    }
}
