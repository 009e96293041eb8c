/*
 * Declares the mod's blocks in one deferred register, which Darg attaches to the mod bus. Each
 * supplier runs when the block registry event fires, so the blocks exist only from then on.
 */
package com.brasavio.darg.core.init;

import com.brasavio.darg.common.blocks.CraftingHand;
import com.brasavio.darg.common.blocks.trees.CorruptedOakTree;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SaplingBlock;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockInit {

    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "darg");

    /**
     * func_200948_a takes hardness, then blast resistance; this wooden table has 2.5 for both.
     */
    public static final RegistryObject<Block> CORRUPTED_CRAFTING_TABLE = BLOCKS.register("corrupted_crafting_table",
            () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.5F, 2.5F)));
    /**
     * A CraftingHand block of stone material, with hardness 3.5 and resistance 6.0.
     * ModTileEntities lets only this block hold the crafting hand tile.
     */
    public static final RegistryObject<Block> CRAFTING_HAND = BLOCKS.register("crafting_hand",
            () -> new CraftingHand(AbstractBlock.Properties.func_200945_a(Material.field_151576_e).func_200948_a(3.5F, 6.0F)));
    /**
     * Iron material, with hardness 5.0 and resistance 6.0.
     */
    public static final RegistryObject<Block> GOLD_PRODUCING_CHALICE = BLOCKS.register("gold_producing_chalice",
            () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151573_f).func_200948_a(5.0F, 6.0F)));
    /**
     * The four corrupted oak wood blocks share wood material and 2.0 hardness and resistance.
     * CORRUPTED_OAK_LOG is also the trunk of ModConfiguredFeatures.CORRUPTED_OAK.
     */
    public static final RegistryObject<Block> CORRUPTED_OAK_LOG = BLOCKS.register("corrupted_oak_log",
            () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 2.0F)));
    public static final RegistryObject<Block> CORRUPTED_OAK_WOOD = BLOCKS.register("corrupted_oak_wood",
            () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 2.0F)));
    public static final RegistryObject<Block> STRIPPED_CORRUPTED_OAK_LOG = BLOCKS.register("stripped_corrupted_oak_log",
            () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 2.0F)));
    public static final RegistryObject<Block> STRIPPED_CORRUPTED_OAK_WOOD = BLOCKS.register("stripped_corrupted_oak_wood",
            () -> new Block(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200948_a(2.0F, 2.0F)));
    /**
     * A sapling that grows through CorruptedOakTree. It has plant material, no collision and
     * random ticks, which give the sapling its chances to grow.
     */
    public static final RegistryObject<Block> CORRUPTED_OAK_SAPLING = BLOCKS.register("corrupted_oak_sapling",
            () -> new SaplingBlock(new CorruptedOakTree(), AbstractBlock.Properties.func_200945_a(Material.field_151585_k).func_200942_a().func_200944_c()));
}
