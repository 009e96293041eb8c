/*
 * Registers the mod's two recipe serializers through a deferred register in the "darg" namespace,
 * and puts its two recipe type objects straight into the game's recipe type registry. Each
 * serializer is named from the matching interface's TYPE_ID, so a serializer and its type share
 * one id. register must be called with the mod event bus before the registry event fires.
 */
package com.brasavio.darg.data.recipes;

import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The two recipe serializers, registered under the ids their recipe JSON "type" names, and the two
 * recipe types, registered in the game's recipe type registry under each interface's TYPE_ID.
 */
public class ModRecipeTypes {

    public static final DeferredRegister<IRecipeSerializer<?>> RECIPE_SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "darg");

    /**
     * Serializer::new is only a supplier, so the serializer object is built when the deferred
     * register's registry event fires, not when this class loads.
     */
    public static final RegistryObject<CorruptedCraftingTableRecipe.Serializer> CORRUPTED_SERIALIZER = RECIPE_SERIALIZERS.register(
            ICorruptedCraftingTableRecipe.TYPE_ID.func_110623_a(), CorruptedCraftingTableRecipe.Serializer::new);
    public static final RegistryObject<CraftingHandRecipe.Serializer> HAND_SERIALIZER = RECIPE_SERIALIZERS.register(
            ICraftingHandRecipe.TYPE_ID.func_110623_a(), CraftingHandRecipe.Serializer::new);

    /**
     * The type objects are made when the class loads and are not deferred; register adds them to
     * the registry by hand.
     */
    public static final IRecipeType<CorruptedCraftingTableRecipe> CORRUPTED_TYPE = new CorruptedCraftingTableRecipe.CorruptedCraftingTableRecipeType();
    public static final IRecipeType<CraftingHandRecipe> HAND_TYPE = new CraftingHandRecipe.CraftingHandRecipeType();

    public static void register(IEventBus bus) {
        // Hooks the deferred register to the bus; until the bus fires its registry event, the
        // serializer RegistryObjects hold nothing.
        RECIPE_SERIALIZERS.register(bus);
        // These run at once inside register rather than at the registry event, so the types are in
        // the registry as soon as register returns.
        Registry.func_218322_a(Registry.field_218367_H, ICorruptedCraftingTableRecipe.TYPE_ID, CORRUPTED_TYPE);
        Registry.func_218322_a(Registry.field_218367_H, ICraftingHandRecipe.TYPE_ID, HAND_TYPE);
    }
}
