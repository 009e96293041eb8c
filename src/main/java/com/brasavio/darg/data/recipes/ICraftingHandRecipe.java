/*
 * Shared defaults for crafting hand recipes: the type is looked up by TYPE_ID, every grid size
 * fits, and recipes are marked dynamic, which keeps them out of the recipe book.
 */
package com.brasavio.darg.data.recipes;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;

public interface ICraftingHandRecipe extends IRecipe<IInventory> {
	
	ResourceLocation TYPE_ID = new ResourceLocation("darg", "crafting_hand");
	
	/**
	 * Optional.get() throws if nothing is registered under TYPE_ID, so the recipe type must be
	 * registered before this is called.
	 */
	default IRecipeType<?> func_222127_g() {
		return Registry.field_218367_H.func_241873_b(TYPE_ID).get();
	}
	
	default boolean func_194133_a(int x, int y) {
		return true;
	}
	
	default boolean func_192399_d() {
		return true;
	}
}
