// Stand-in for the game's RecipeManager: reads a recipe's JSON through the serializer its "type" names,
// keeps the recipes, and finds the first of a type that matches an inventory.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.inventory.IInventory;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private final List<IRecipe<?>> recipes = new ArrayList<>();

    public static IRecipe<?> func_215377_a(ResourceLocation recipeId, JsonObject json) {
        ResourceLocation type = new ResourceLocation(JSONUtils.func_151200_h(json, "type"));
        IRecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(type);
        if (serializer == null) {
            throw new JsonSyntaxException("Invalid or unsupported recipe type '" + type + "'");
        }
        return serializer.func_199425_a_(recipeId, json);
    }

    /**
     * Appends to the held recipes here; the game's replaceRecipes swaps out all held recipes and
     * throws on a duplicate recipe id.
     */
    public void func_223389_a(Iterable<IRecipe<?>> added) {
        added.forEach(recipes::add);
    }

    @SuppressWarnings("unchecked")
    public <C extends IInventory, T extends IRecipe<C>> Optional<T> func_215371_a(IRecipeType<T> type, C inventory, World world) {
        for (IRecipe<?> recipe : recipes) {
            if (recipe.func_222127_g() == type && ((T) recipe).func_77569_a(inventory, world)) {
                return Optional.of((T) recipe);
            }
        }
        return Optional.empty();
    }
}
