/*
 * Holds the mod's enchantment registrations: one deferred register for the "darg" namespace and
 * seven main-hand weapon enchantments. Each enchantment is created by a supplier only when Forge
 * fires the enchantment registry event. The register has to be attached to the mod event bus
 * before those suppliers can run. Each RegistryObject resolves to its enchantment only after that
 * event, and calling get() earlier fails.
 */
package com.brasavio.darg.core.init;

import com.brasavio.darg.common.enchantments.BleedEnchantment;
import com.brasavio.darg.common.enchantments.DjinniEnchantment;
import com.brasavio.darg.common.enchantments.ManatoneParalysisEnchantment;
import com.brasavio.darg.common.enchantments.MedusaPoisonEnchantment;
import com.brasavio.darg.common.enchantments.MedusaTurnStoneEnchantment;
import com.brasavio.darg.common.enchantments.TimeFreezeEnchantment;
import com.brasavio.darg.common.enchantments.VolcanusBodyEnchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentInit {

    public static final DeferredRegister<Enchantment> ENCHANTMENTS = DeferredRegister.create(ForgeRegistries.ENCHANTMENTS, "darg");

    /**
     * The same array instance goes to all seven constructors, so every enchantment here applies
     * only to the main hand. Changing the array's contents would change all seven at once.
     */
    private static final EquipmentSlotType[] HAND = new EquipmentSlotType[] { EquipmentSlotType.MAINHAND };

    /**
     * All seven entries share rarity RARE and the WEAPON category. The first argument becomes the
     * registry path, so this entry is stored as darg:bleed.
     */
    public static final RegistryObject<Enchantment> BLEED = ENCHANTMENTS.register("bleed",
            () -> new BleedEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, HAND));
    public static final RegistryObject<Enchantment> DJINNI = ENCHANTMENTS.register("djinni",
            () -> new DjinniEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, HAND));
    public static final RegistryObject<Enchantment> MANATONE_PARALYSIS = ENCHANTMENTS.register("manatone_paralysis",
            () -> new ManatoneParalysisEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, HAND));
    public static final RegistryObject<Enchantment> MEDUSA_POISON = ENCHANTMENTS.register("medusa_poison",
            () -> new MedusaPoisonEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, HAND));
    public static final RegistryObject<Enchantment> MEDUSA_TURN_STONE = ENCHANTMENTS.register("medusa_turn_stone",
            () -> new MedusaTurnStoneEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, HAND));
    public static final RegistryObject<Enchantment> TIME_FREEZE = ENCHANTMENTS.register("time_freeze",
            () -> new TimeFreezeEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, HAND));
    public static final RegistryObject<Enchantment> VOLCANUS_BODY = ENCHANTMENTS.register("volcanus_body",
            () -> new VolcanusBodyEnchantment(Enchantment.Rarity.RARE, EnchantmentType.WEAPON, HAND));
}
