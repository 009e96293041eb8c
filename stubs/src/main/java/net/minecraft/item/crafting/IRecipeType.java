// Stand-in for the game's IRecipeType: a kind of recipe, registered by name.
package net.minecraft.item.crafting;

public interface IRecipeType<T extends IRecipe<?>> {
}
