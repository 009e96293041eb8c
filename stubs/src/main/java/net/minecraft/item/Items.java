// Stand-in for the game's Items: the vanilla items the mod and the stand-in name.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    public static final Item field_190931_a = block("air", Blocks.field_150350_a);
    public static final Item field_221574_b = block("stone", Blocks.field_150348_b);
    public static final Item field_221582_j = block("oak_planks", Blocks.field_196662_n);
    public static final Item field_221696_bj = block("gold_block", Blocks.field_150340_R);
    public static final Item field_221730_ca = block("obsidian", Blocks.field_150343_Z);
    /**
     * Apples, golden apples and the other plain entries here have no food, so using them does
     * nothing; in the game they are eaten, the lead and bone meal have their own uses, and the
     * beehive is a block item.
     */
    public static final Item field_151034_e = plain("apple");
    public static final Item field_151042_j = plain("iron_ingot");
    public static final Item field_151043_k = plain("gold_ingot");
    public static final Item field_151045_i = plain("diamond");
    public static final Item field_151058_ca = plain("lead");
    public static final Item field_151065_br = plain("blaze_powder");
    public static final Item field_151075_bm = plain("nether_wart");
    public static final Item field_151123_aH = plain("slime_ball");
    public static final Item field_151133_ar = register("bucket", new Item(new Item.Properties().func_200917_a(16)));
    public static final Item field_151153_ao = plain("golden_apple");
    public static final Item field_151156_bN = plain("nether_star");
    public static final Item field_196088_aY = plain("bone_meal");
    public static final Item field_196100_at = plain("enchanted_golden_apple");
    public static final Item field_205157_eZ = plain("heart_of_the_sea");
    public static final Item field_226634_mw_ = plain("beehive");
    public static final Item field_226635_pU_ = plain("honeycomb");
    public static final Item field_234759_km_ = plain("netherite_ingot");
    public static final Item field_234795_rx_ = plain("netherite_scrap");
    public static final Item field_151057_cb = register("name_tag", new NameTagItem(new Item.Properties()));
    public static final Item field_151097_aZ = register("shears", new ShearsItem(new Item.Properties().func_200918_c(238)));
    public static final Item field_151134_bR = register("enchanted_book", new EnchantedBookItem(new Item.Properties().func_200917_a(1)));

    private static Item plain(String name) {
        return register(name, new Item(new Item.Properties()));
    }

    private static Item block(String name, Block block) {
        return register(name, new BlockItem(block, new Item.Properties()));
    }

    private static Item register(String name, Item item) {
        item.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}
