// Stand-in for the game's Blocks: the vanilla blocks the mod and the stand-in name.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
    public static final Block field_150350_a = register("air", new AirBlock(AbstractBlock.Properties.func_200945_a(Material.field_151579_a).func_200942_a()));
    public static final Block field_150348_b = register("stone", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(1.5F, 6.0F)));
    public static final Block field_150357_h = register("bedrock", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(-1.0F, 3600000.0F)));
    public static final Block field_150343_Z = register("obsidian", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(50.0F, 1200.0F)));
    public static final Block field_150335_W = register("tnt", new TNTBlock(AbstractBlock.Properties.func_200945_a(Material.field_151590_u)));
    /**
     * The crafting table and leaves are plain blocks here, without the menu of the game's
     * CraftingTableBlock or the decay of its LeavesBlock.
     */
    public static final Block field_150462_ai = register("crafting_table", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.5F, 2.5F)));
    public static final Block field_196662_n = register("oak_planks", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 3.0F)));
    public static final Block field_196642_W = register("oak_leaves", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151584_j).func_200948_a(0.2F, 0.2F)));
    public static final Block field_150340_R = register("gold_block", new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(3.0F, 6.0F)));

    private static Block register(String name, Block block) {
        block.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}
