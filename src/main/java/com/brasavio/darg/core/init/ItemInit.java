/*
 * Registers the mod's items under "darg": plain materials and foods, tools, staffs, eye and
 * enchantment-kit items, spawn eggs and the item forms of blocks. Each item is built by a supplier
 * that Forge calls during the item registry event, so these fields stay unresolved until then.
 * Spawn eggs hold the entity types' RegistryObjects, and block items call get() on BlockInit's,
 * which ties this register to those two. The private helper at the end builds every block item the
 * same way.
 */
package com.brasavio.darg.core.init;

import com.brasavio.darg.common.items.BleedEnchantmentKit;
import com.brasavio.darg.common.items.BucketOfCorruptedFire;
import com.brasavio.darg.common.items.CorruptedAdvancedStaffOfNightVision;
import com.brasavio.darg.common.items.CorruptedAdvancedStaffOfRegeneration;
import com.brasavio.darg.common.items.CorruptedAdvancedStaffOfResistance;
import com.brasavio.darg.common.items.CorruptedAdvancedStaffOfSpeed;
import com.brasavio.darg.common.items.CorruptedBasicStaffOfResistance;
import com.brasavio.darg.common.items.CorruptedBasicStaffOfSpeed;
import com.brasavio.darg.common.items.CorruptedEyeOfExheristaff;
import com.brasavio.darg.common.items.CorruptedEyeOfKatsu;
import com.brasavio.darg.common.items.CorruptedEyeOfMedusa;
import com.brasavio.darg.common.items.CorruptedEyeOfVarzak;
import com.brasavio.darg.common.items.CorruptedEyeOfWolfyre;
import com.brasavio.darg.common.items.CorruptedFire;
import com.brasavio.darg.common.items.CorruptedStaffOfResistance;
import com.brasavio.darg.common.items.CorruptedStaffOfSpeed;
import com.brasavio.darg.common.items.CorruptedStoneAxe;
import com.brasavio.darg.common.items.DjinniEnchantmentKit;
import com.brasavio.darg.common.items.DoranzerShield;
import com.brasavio.darg.common.items.Kizutsu;
import com.brasavio.darg.common.items.ManatoneParalysisEnchantmentKit;
import com.brasavio.darg.common.items.ModSpawnEggItem;
import com.brasavio.darg.common.items.Shuriken;
import com.brasavio.darg.common.items.StaffOfExheristaff;
import com.brasavio.darg.common.items.TNTPlacer;
import com.brasavio.darg.common.items.TimeFreezeEnchantmentKit;
import com.brasavio.darg.common.items.VarzaksCrown;
import com.brasavio.darg.common.items.VolcanusBodyEnchantmentKit;

import net.minecraft.block.Block;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemTier;
import net.minecraft.item.PickaxeItem;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemInit {

    /**
     * Registry names below are written without the namespace, so "corruption" is stored as
     * darg:corruption.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "darg");

    // Materials, food and drops
    public static final RegistryObject<Item> CORRUPTION = ITEMS.register("corruption", () -> new Item(new Item.Properties()));
    /**
     * These are plain Item instances with default properties: each stacks to 64, has no durability
     * and has no use behaviour of its own.
     */
    public static final RegistryObject<Item> CORRUPTED_LEATHER = ITEMS.register("corrupted_leather", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CORRUPTED_WOOL = ITEMS.register("corrupted_wool", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CORRUPTED_BONE = ITEMS.register("corrupted_bone", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CORRUPTED_BONE_BLOCK = ITEMS.register("corrupted_bone_block", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CORRUPTED_ESSENCE_BLOCK = ITEMS.register("corrupted_essence_block", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CORRUPTED_FOSSIL_CHUNK = ITEMS.register("corrupted_fossil_chunk", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CORRUPTED_BASIC_STAFF = ITEMS.register("corrupted_basic_staff", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> CORRUPTED_EYE_OF_ZELOTH = ITEMS.register("corrupted_eye_of_zeloth", () -> new Item(new Item.Properties()));
    /**
     * Setting the stack limit to 1 gives each dragon commander its own inventory slot. Entries
     * without this call stack to 64.
     */
    public static final RegistryObject<Item> DRAGON_COMMANDER = ITEMS.register("dragon_commander", () -> new Item(new Item.Properties().func_200917_a(1)));
    public static final RegistryObject<Item> DRAGON_SCALE = ITEMS.register("dragon_scale", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> DWARF_BLOOD = ITEMS.register("dwarf_blood", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GOLD_COIN = ITEMS.register("gold_coin", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> GOLEM_ESSENCE = ITEMS.register("golem_essence", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MANATONE_HEAD_PIECE = ITEMS.register("manatone_head_piece", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> MOGLING_FOOD = ITEMS.register("mogling_food", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BETTER_MOGLING_FOOD = ITEMS.register("better_mogling_food", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> NUTRITIOUS_MOGLING_FOOD = ITEMS.register("nutritious_mogling_food", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BABY_DRAGON_FOOD = ITEMS.register("baby_dragon_food", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> JUVENILE_DRAGON_FOOD = ITEMS.register("juvenile_dragon_food", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BABY_DRAGON_PROJECTILE = ITEMS.register("baby_dragon_projectile", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> JUVENILE_DRAGON_PROJECTILE = ITEMS.register("juvenile_dragon_projectile", () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> TEENAGE_DRAGON_PROJECTILE = ITEMS.register("teenage_dragon_projectile", () -> new Item(new Item.Properties()));

    // Tools
    public static final RegistryObject<Item> CORRUPTED_STONE_PICKAXE = ITEMS.register("corrupted_stone_pickaxe", () -> new PickaxeItem(ItemTier.STONE, 1, -2.8F, new Item.Properties()));
    /**
     * For a vanilla PickaxeItem, the int is added to the tier's attack damage and the float to the
     * base attack speed of 4. With IRON (tier damage 2) this gives 1 + 2 = 3 on top of the
     * player's base 1, so 4 damage, at 4 - 2.8 = 1.2 swings a second.
     */
    public static final RegistryObject<Item> CORRUPTED_BONE_PICKAXE = ITEMS.register("corrupted_bone_pickaxe", () -> new PickaxeItem(ItemTier.IRON, 1, -2.8F, new Item.Properties()));
    /**
     * On the DIAMOND tier the same 1 and -2.8 give 1 + 3 = 4 bonus damage, 5 in total. Mining
     * level and durability follow the tier, which is the only thing the three pickaxes differ in.
     */
    public static final RegistryObject<Item> CORRUPTION_PICKAXE = ITEMS.register("corruption_pickaxe", () -> new PickaxeItem(ItemTier.DIAMOND, 1, -2.8F, new Item.Properties()));
    /**
     * Unlike the pickaxes and Kizutsu, this constructor takes a float damage argument.
     * CorruptedStoneAxe's own constructor decides how 7.0 and -3.2 are used.
     */
    public static final RegistryObject<Item> CORRUPTED_STONE_AXE = ITEMS.register("corrupted_stone_axe", () -> new CorruptedStoneAxe(ItemTier.STONE, 7.0F, -3.2F, new Item.Properties()));
    public static final RegistryObject<Item> KIZUTSU = ITEMS.register("kizutsu", () -> new Kizutsu(ItemTier.IRON, 3, -2.4F, new Item.Properties()));
    public static final RegistryObject<Item> SHURIKEN = ITEMS.register("shuriken", () -> new Shuriken(new Item.Properties()));
    /**
     * The number given to the properties here is a durability of 64 uses. A damageable item also
     * stacks to only one, so no separate stack limit is set.
     */
    public static final RegistryObject<Item> TNT_PLACER = ITEMS.register("tnt_placer", () -> new TNTPlacer(new Item.Properties().func_200918_c(64)));
    /**
     * At 672 uses, the shield has the largest durability set in this class.
     */
    public static final RegistryObject<Item> DORANZER_SHIELD = ITEMS.register("doranzer_shield", () -> new DoranzerShield(new Item.Properties().func_200918_c(672)));
    /**
     * Items without durability, such as this staff, are limited to one per stack through the
     * properties instead.
     */
    public static final RegistryObject<Item> STAFF_OF_EXHERISTAFF = ITEMS.register("staff_of_exheristaff", () -> new StaffOfExheristaff(new Item.Properties().func_200917_a(1)));

    // Staffs
    public static final RegistryObject<Item> CORRUPTED_STAFF_OF_SPEED = ITEMS.register("corrupted_staff_of_speed", () -> new CorruptedStaffOfSpeed(new Item.Properties().func_200918_c(64)));
    public static final RegistryObject<Item> CORRUPTED_STAFF_OF_RESISTANCE = ITEMS.register("corrupted_staff_of_resistance", () -> new CorruptedStaffOfResistance(new Item.Properties().func_200918_c(64)));
    /**
     * The basic staffs get 32 uses against 64 for the plain staffs above. The advanced staffs
     * below have no durability at all, only a stack limit of 1.
     */
    public static final RegistryObject<Item> CORRUPTED_BASIC_STAFF_OF_SPEED = ITEMS.register("corrupted_basic_staff_of_speed", () -> new CorruptedBasicStaffOfSpeed(new Item.Properties().func_200918_c(32)));
    public static final RegistryObject<Item> CORRUPTED_BASIC_STAFF_OF_RESISTANCE = ITEMS.register("corrupted_basic_staff_of_resistance", () -> new CorruptedBasicStaffOfResistance(new Item.Properties().func_200918_c(32)));
    public static final RegistryObject<Item> CORRUPTED_ADVANCED_STAFF_OF_NIGHT_VISION = ITEMS.register("corrupted_advanced_staff_of_night_vision", () -> new CorruptedAdvancedStaffOfNightVision(new Item.Properties().func_200917_a(1)));
    public static final RegistryObject<Item> CORRUPTED_ADVANCED_STAFF_OF_REGENERATION = ITEMS.register("corrupted_advanced_staff_of_regeneration", () -> new CorruptedAdvancedStaffOfRegeneration(new Item.Properties().func_200917_a(1)));
    public static final RegistryObject<Item> CORRUPTED_ADVANCED_STAFF_OF_RESISTANCE = ITEMS.register("corrupted_advanced_staff_of_resistance", () -> new CorruptedAdvancedStaffOfResistance(new Item.Properties().func_200917_a(1)));
    public static final RegistryObject<Item> CORRUPTED_ADVANCED_STAFF_OF_SPEED = ITEMS.register("corrupted_advanced_staff_of_speed", () -> new CorruptedAdvancedStaffOfSpeed(new Item.Properties().func_200917_a(1)));
    public static final RegistryObject<Item> VARZAKS_CROWN = ITEMS.register("varzaks_crown", () -> new VarzaksCrown(new Item.Properties().func_200917_a(1)));

    // Eyes, fire and enchantment kits
    public static final RegistryObject<Item> CORRUPTED_EYE_OF_EXHERISTAFF = ITEMS.register("corrupted_eye_of_exheristaff", () -> new CorruptedEyeOfExheristaff(new Item.Properties()));
    public static final RegistryObject<Item> CORRUPTED_EYE_OF_KATSU = ITEMS.register("corrupted_eye_of_katsu", () -> new CorruptedEyeOfKatsu(new Item.Properties()));
    public static final RegistryObject<Item> CORRUPTED_EYE_OF_MEDUSA = ITEMS.register("corrupted_eye_of_medusa", () -> new CorruptedEyeOfMedusa(new Item.Properties()));
    public static final RegistryObject<Item> CORRUPTED_EYE_OF_VARZAK = ITEMS.register("corrupted_eye_of_varzak", () -> new CorruptedEyeOfVarzak(new Item.Properties()));
    public static final RegistryObject<Item> CORRUPTED_EYE_OF_WOLFYRE = ITEMS.register("corrupted_eye_of_wolfyre", () -> new CorruptedEyeOfWolfyre(new Item.Properties()));
    public static final RegistryObject<Item> CORRUPTED_FIRE = ITEMS.register("corrupted_fire", () -> new CorruptedFire(new Item.Properties()));
    /**
     * The bucket is limited to one per stack, while the corrupted fire item above sets no limit in
     * its properties.
     */
    public static final RegistryObject<Item> BUCKET_OF_CORRUPTED_FIRE = ITEMS.register("bucket_of_corrupted_fire", () -> new BucketOfCorruptedFire(new Item.Properties().func_200917_a(1)));
    public static final RegistryObject<Item> BLEED_ENCHANTMENT_KIT = ITEMS.register("bleed_enchantment_kit", () -> new BleedEnchantmentKit(new Item.Properties()));
    public static final RegistryObject<Item> DJINNI_ENCHANTMENT_KIT = ITEMS.register("djinni_enchantment_kit", () -> new DjinniEnchantmentKit(new Item.Properties()));
    public static final RegistryObject<Item> MANATONE_PARALYSIS_ENCHANTMENT_KIT = ITEMS.register("manatone_paralysis_enchantment_kit", () -> new ManatoneParalysisEnchantmentKit(new Item.Properties()));
    public static final RegistryObject<Item> TIME_FREEZE_ENCHANTMENT_KIT = ITEMS.register("time_freeze_enchantment_kit", () -> new TimeFreezeEnchantmentKit(new Item.Properties()));
    public static final RegistryObject<Item> VOLCANUS_BODY_ENCHANTMENT_KIT = ITEMS.register("volcanus_body_enchantment_kit", () -> new VolcanusBodyEnchantmentKit(new Item.Properties()));

    // Spawn eggs, resolved when the entity types register
    public static final RegistryObject<Item> BABY_DRAGON_SPAWN_EGG = ITEMS.register("baby_dragon_spawn_egg", () -> new ModSpawnEggItem(EntityTypeInit.BABY_DRAGON, 0x3B0A45, 0x9E1B32, new Item.Properties()));
    /**
     * Passing the RegistryObject rather than its get() result matters because this supplier runs
     * during the item event, and a get() at that point would fail if the entity types were not yet
     * registered.
     */
    public static final RegistryObject<Item> DARBIG_SPAWN_EGG = ITEMS.register("darbig_spawn_egg", () -> new ModSpawnEggItem(EntityTypeInit.DARBIG, 0x4A2E1B, 0x2B0F3A, new Item.Properties()));
    public static final RegistryObject<Item> GOLD_LAYING_CHICKEN_SPAWN_EGG = ITEMS.register("gold_laying_chicken_spawn_egg", () -> new ModSpawnEggItem(EntityTypeInit.GOLD_LAYING_CHICKEN, 0xFFFFFF, 0xF5C542, new Item.Properties()));
    public static final RegistryObject<Item> MOGLING_SPAWN_EGG = ITEMS.register("mogling_spawn_egg", () -> new ModSpawnEggItem(EntityTypeInit.MOGLING, 0x6B4A2E, 0x3B0A45, new Item.Properties()));
    public static final RegistryObject<Item> PALEONTOLOGIST_MOGLING_SPAWN_EGG = ITEMS.register("paleontologist_mogling_spawn_egg", () -> new ModSpawnEggItem(EntityTypeInit.PALEONTOLOGIST_MOGLING, 0x6B4A2E, 0xD8C9A3, new Item.Properties()));
    public static final RegistryObject<Item> ZORBIG_SPAWN_EGG = ITEMS.register("zorbig_spawn_egg", () -> new ModSpawnEggItem(EntityTypeInit.ZORBIG, 0x2E6B4A, 0x3B0A45, new Item.Properties()));

    // Block items
    public static final RegistryObject<Item> CORRUPTED_CRAFTING_TABLE = block("corrupted_crafting_table", BlockInit.CORRUPTED_CRAFTING_TABLE);
    /**
     * The item name and the block are passed to block() separately. A mismatch would register the
     * item under a different id from its block.
     */
    public static final RegistryObject<Item> CRAFTING_HAND = block("crafting_hand", BlockInit.CRAFTING_HAND);
    public static final RegistryObject<Item> GOLD_PRODUCING_CHALICE = block("gold_producing_chalice", BlockInit.GOLD_PRODUCING_CHALICE);
    public static final RegistryObject<Item> CORRUPTED_OAK_LOG = block("corrupted_oak_log", BlockInit.CORRUPTED_OAK_LOG);
    public static final RegistryObject<Item> CORRUPTED_OAK_WOOD = block("corrupted_oak_wood", BlockInit.CORRUPTED_OAK_WOOD);
    public static final RegistryObject<Item> STRIPPED_CORRUPTED_OAK_LOG = block("stripped_corrupted_oak_log", BlockInit.STRIPPED_CORRUPTED_OAK_LOG);
    public static final RegistryObject<Item> STRIPPED_CORRUPTED_OAK_WOOD = block("stripped_corrupted_oak_wood", BlockInit.STRIPPED_CORRUPTED_OAK_WOOD);
    public static final RegistryObject<Item> CORRUPTED_OAK_SAPLING = block("corrupted_oak_sapling", BlockInit.CORRUPTED_OAK_SAPLING);

    /**
     * Registers a BlockItem whose block is fetched with get() inside the supplier, not when this
     * method runs. Static field initialisation happens before any registry event, so a direct
     * get() here would fail. Deferring the call works because Forge registers blocks before items.
     */
    private static RegistryObject<Item> block(String name, RegistryObject<Block> block) {
        // No entry in this class sets a creative tab, and block items get default properties, so
        // each one stacks to 64.
        return ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }
}
