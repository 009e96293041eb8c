/*
 * Registers the crafting hand's tile entity type, which CraftingHandTile's constructor reads.
 */
package com.brasavio.darg.common.tileentities;

import com.brasavio.darg.core.init.BlockInit;

import net.minecraft.tileentity.TileEntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModTileEntities {

    public static final DeferredRegister<TileEntityType<?>> TILE_ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.TILE_ENTITIES, "darg");

    /**
     * Only the crafting hand block may hold this tile; the null means no data fixer type is given.
     */
    public static final RegistryObject<TileEntityType<CraftingHandTile>> CRAFTING_HAND_TILE = TILE_ENTITY_TYPES.register("crafting_hand_tile",
            () -> TileEntityType.Builder.func_223042_a(CraftingHandTile::new, BlockInit.CRAFTING_HAND.get()).func_206865_a(null));
}
