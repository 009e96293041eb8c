// Stand-in for the game's Ingredient: the stacks a recipe slot accepts (none: only an empty stack),
// read from JSON ("item" or "tag", or an array of them) and over the network.
package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Ingredient implements Predicate<ItemStack> {
    public static final Ingredient field_193370_a = new Ingredient(new ArrayList<>());

    private final List<ItemStack> matchingStacks;

    private Ingredient(List<ItemStack> matchingStacks) {
        this.matchingStacks = matchingStacks;
    }

    @Override
    public boolean test(ItemStack stack) {
        if (stack == null) {
            return false;
        }
        if (matchingStacks.isEmpty()) {
            return stack.func_190926_b();
        }
        for (ItemStack matching : matchingStacks) {
            if (matching.func_77973_b() == stack.func_77973_b()) {
                return true;
            }
        }
        return false;
    }

    public void func_199564_a(PacketBuffer buffer) {
        buffer.func_150787_b(matchingStacks.size());
        for (ItemStack stack : matchingStacks) {
            buffer.writeItemStack(stack, false);
        }
    }

    public static Ingredient func_199566_b(PacketBuffer buffer) {
        int size = buffer.func_150792_a();
        List<ItemStack> stacks = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            stacks.add(buffer.func_150791_c());
        }
        return stacks.isEmpty() ? field_193370_a : new Ingredient(stacks);
    }

    public static Ingredient func_199802_a(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            throw new JsonSyntaxException("Item cannot be null");
        }
        List<ItemStack> stacks = new ArrayList<>();
        if (json.isJsonArray()) {
            for (JsonElement element : json.getAsJsonArray()) {
                addStacks(element, stacks);
            }
            if (stacks.isEmpty()) {
                throw new JsonSyntaxException("Item array cannot be empty, at least one item must be defined");
            }
        } else {
            addStacks(json, stacks);
        }
        return new Ingredient(stacks);
    }

    private static void addStacks(JsonElement element, List<ItemStack> stacks) {
        if (!element.isJsonObject()) {
            throw new JsonSyntaxException("Expected item to be object or array of objects");
        }
        JsonObject json = element.getAsJsonObject();
        if (json.has("item")) {
            ResourceLocation name = new ResourceLocation(json.get("item").getAsString());
            Item item = ForgeRegistries.ITEMS.getValue(name);
            if (item == null) {
                throw new JsonSyntaxException("Unknown item '" + name + "'");
            }
            stacks.add(new ItemStack(item));
        } else if (json.has("tag")) {
            ResourceLocation name = new ResourceLocation(json.get("tag").getAsString());
            // Only this one tag is known here; the game accepts any item tag it has loaded.
            if (!name.equals(ItemTags.field_199905_b.func_230234_a_())) {
                throw new JsonSyntaxException("Unknown item tag '" + name + "'");
            }
            // The tag's items are copied at read time; the game resolves a tag ingredient's items
            // lazily.
            for (Item item : ItemTags.field_199905_b.func_230236_b_()) {
                stacks.add(new ItemStack(item));
            }
        } else {
            throw new JsonSyntaxException("An ingredient entry needs either a tag or an item");
        }
    }
}
