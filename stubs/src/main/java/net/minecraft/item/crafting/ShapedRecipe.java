// Stand-in for the game's ShapedRecipe: only its reading of a result stack from JSON.
package net.minecraft.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ShapedRecipe {
    public static ItemStack func_199798_a(JsonObject json) {
        ResourceLocation name = new ResourceLocation(JSONUtils.func_151200_h(json, "item"));
        Item item = ForgeRegistries.ITEMS.getValue(name);
        if (item == null) {
            throw new JsonSyntaxException("Unknown item '" + name + "'");
        }
        if (json.has("data")) {
            throw new JsonSyntaxException("Disallowed data tag found");
        }
        // Any "nbt" key is ignored here, unlike Forge's patched reader, which puts that tag on the
        // stack.
        return new ItemStack(item, JSONUtils.func_151208_a(json, "count", 1));
    }
}
