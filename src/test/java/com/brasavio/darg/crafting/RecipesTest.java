/*
 * Tests cover the two recipe types, corruption with 10 slots and crafting_hand with 14. Each
 * recipe is built as JSON in memory and read through RecipeManager's static reader, which picks
 * the serializer from the "type" field. Matching is by position: ingredient i must match inventory
 * slot i, and an air ingredient requires that slot to be empty. read and grid build the JSON and
 * are package-visible for CraftingHandTest. write, matches and inventory cover the buffer round
 * trip and building an inventory to match against. The tests check serializer and type
 * registration, the network buffer round trip, air slots, ingredient lists that are too short, and
 * that the recipe manager's lookup keeps to the requested type.
 */
package com.brasavio.darg.crafting;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;

import com.brasavio.darg.Host;
import com.brasavio.darg.core.init.ItemInit;
import com.brasavio.darg.data.recipes.ModRecipeTypes;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.Inventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.RecipeManager;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

/** The corruption and crafting hand recipes, read from JSON by the serializer their "type" names. */
class RecipesTest {

    /**
     * These ids go straight into the JSON's "item" fields.
     */
    static final String AIR = "minecraft:air";
    static final String COIN = "darg:gold_coin";
    static final String SCALE = "darg:dragon_scale";
    /** The two recipe types, by the name their JSON "type" gives, and their slot counts. */
    private static final String[] TYPES = {"corruption", "crafting_hand"};
    private static final int[] SIZES = {10, 14};

    @Test
    void bothSerializersReadTheirJsonAndMatchSlotForSlot() {
        ServerWorld world = Host.world();
        for (int t = 0; t < TYPES.length; t++) {
            // This recipe needs a coin in slot 0 and something from the planks tag in slot 1, with
            // air in the rest, and it outputs 2 corruption.
            IRecipe<?> recipe = read(TYPES[t], 2, grid(SIZES[t], COIN, "#minecraft:planks"));
            // Both the serializer and the recipe type must be registered under darg:<type>.
            assertSame(ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("darg", TYPES[t])), recipe.func_199559_b());
            assertSame(Registry.field_218367_H.func_241873_b(new ResourceLocation("darg", TYPES[t])).get(), recipe.func_222127_g());
            assertTrue(ItemStack.func_77989_b(new ItemStack(ItemInit.CORRUPTION.get(), 2), recipe.func_77571_b()));
            // The planks tag is read as the items it holds.
            assertTrue(matches(recipe, world, SIZES[t], ItemInit.GOLD_COIN.get(), Items.field_221582_j));
            // Without the plank in slot 1 the coin alone does not match.
            assertFalse(matches(recipe, world, SIZES[t], ItemInit.GOLD_COIN.get()));
        }
        // The ModRecipeTypes constants must be the same objects as the registered types found
        // above.
        assertSame(ModRecipeTypes.CORRUPTED_TYPE, read(TYPES[0], 1, grid(10, COIN)).func_222127_g());
        assertSame(ModRecipeTypes.HAND_TYPE, read(TYPES[1], 1, grid(14, COIN)).func_222127_g());
    }

    @Test
    void recipeSurvivesTheBufferRoundTripAndMatchesTheSameSlots() {
        ServerWorld world = Host.world();
        for (int t = 0; t < TYPES.length; t++) {
            // For size 10 the grid is coin, air, planks, six airs, then the scale at index 9.
            String[] inputs = grid(SIZES[t], COIN, AIR, "#minecraft:planks");
            inputs[SIZES[t] - 1] = SCALE;
            IRecipe<?> recipe = read(TYPES[t], 3, inputs);
            ByteBuf bytes = Unpooled.buffer();
            PacketBuffer buffer = new PacketBuffer(bytes);
            write(recipe.func_199559_b(), buffer, recipe);
            // The recipe is read back under the original id from the same buffer the writer
            // filled.
            IRecipe<?> back = recipe.func_199559_b().func_199426_a_(recipe.func_199560_c(), buffer);
            // Leftover bytes would show that the writer and reader disagree on the format.
            assertEquals(0, bytes.readableBytes(), "the reader reads all the writer wrote");
            assertEquals(recipe.func_199560_c(), back.func_199560_c());
            assertTrue(ItemStack.func_77989_b(recipe.func_77571_b(), back.func_77571_b()));
            Item[] slots = new Item[SIZES[t]];
            slots[0] = ItemInit.GOLD_COIN.get();
            slots[2] = Items.field_221582_j;
            slots[SIZES[t] - 1] = ItemInit.DRAGON_SCALE.get();
            assertTrue(matches(back, world, SIZES[t], slots));
            // Slot 1 is air in the recipe, so placing a coin there must break the match after the
            // round trip.
            slots[1] = ItemInit.GOLD_COIN.get();
            assertFalse(matches(back, world, SIZES[t], slots), "an empty ingredient stays empty over the buffer");
        }
    }

    @Test
    void airInTheJsonMeansTheSlotMustBeEmpty() {
        ServerWorld world = Host.world();
        for (int t = 0; t < TYPES.length; t++) {
            IRecipe<?> recipe = read(TYPES[t], 1, grid(SIZES[t], AIR, COIN));
            // null leaves slot 0 empty, which the air ingredient requires.
            assertTrue(matches(recipe, world, SIZES[t], null, ItemInit.GOLD_COIN.get()));
            // Any item in the air slot breaks the match.
            assertFalse(matches(recipe, world, SIZES[t], Items.field_151045_i, ItemInit.GOLD_COIN.get()));
            // The slots after the last one the JSON names are air too.
            Item[] extra = new Item[SIZES[t]];
            extra[1] = ItemInit.GOLD_COIN.get();
            extra[SIZES[t] - 1] = Items.field_151045_i;
            assertFalse(matches(recipe, world, SIZES[t], extra));
        }
    }

    @Test
    void jsonWithFewerEntriesThanSlotsFailsToLoad() {
        for (int t = 0; t < TYPES.length; t++) {
            String type = TYPES[t];
            // One entry fewer than the slot count makes the read throw IndexOutOfBoundsException
            // instead of padding the list. The type name is the failure message.
            String[] inputs = grid(SIZES[t] - 1, COIN);
            assertThrows(IndexOutOfBoundsException.class, () -> read(type, 1, inputs), type);
        }
    }

    @Test
    void misplacedItemDoesNotMatchAndTheManagerKeepsToTheType() {
        ServerWorld world = Host.world();
        RecipeManager manager = world.func_199532_z();
        // The two recipes share the same first two items, so only the requested type can tell
        // which recipe the manager returns.
        manager.func_223389_a(Arrays.asList(read(TYPES[0], 1, grid(10, COIN, SCALE)), read(TYPES[1], 1, grid(14, COIN, SCALE))));
        IInventory inventory = inventory(14, ItemInit.GOLD_COIN.get(), ItemInit.DRAGON_SCALE.get());
        assertSame(ModRecipeTypes.HAND_TYPE, manager.func_215371_a(ModRecipeTypes.HAND_TYPE, inventory, world).get().func_222127_g());
        assertSame(ModRecipeTypes.CORRUPTED_TYPE, manager.func_215371_a(ModRecipeTypes.CORRUPTED_TYPE, inventory, world).get().func_222127_g());
        IInventory swapped = inventory(14, ItemInit.DRAGON_SCALE.get(), ItemInit.GOLD_COIN.get());
        // Swapping the two items breaks the match for both types.
        assertFalse(manager.func_215371_a(ModRecipeTypes.HAND_TYPE, swapped, world).isPresent());
        assertFalse(manager.func_215371_a(ModRecipeTypes.CORRUPTED_TYPE, swapped, world).isPresent());
        // Moving both items one slot to the right also fails, because matching is tied to slot
        // index.
        IInventory shifted = inventory(14, null, ItemInit.GOLD_COIN.get(), ItemInit.DRAGON_SCALE.get());
        assertFalse(manager.func_215371_a(ModRecipeTypes.HAND_TYPE, shifted, world).isPresent());
    }

    /** Reads a recipe of the type through the recipe manager, as the game reads a data pack's recipe file. */
    static IRecipe<?> read(String type, int count, String... inputs) {
        JsonObject json = new JsonObject();
        // The "type" value is what the reader uses to choose the serializer.
        json.addProperty("type", "darg:" + type);
        JsonObject output = new JsonObject();
        output.addProperty("item", "darg:corruption");
        output.addProperty("count", count);
        json.add("output", output);
        JsonArray ingredients = new JsonArray();
        for (String input : inputs) {
            JsonObject entry = new JsonObject();
            // An input starting with "#" becomes a "tag" entry and any other input becomes an
            // "item" entry. replace removes every "#" in the string.
            entry.addProperty(input.startsWith("#") ? "tag" : "item", input.replace("#", ""));
            ingredients.add(entry);
        }
        json.add("ingredients", ingredients);
        // The id darg:test_<type> is what the buffer round trip carries across.
        return RecipeManager.func_215377_a(new ResourceLocation("darg", "test_" + type), json);
    }

    /** The items of the first slots, then air up to the size. */
    static String[] grid(int size, String... first) {
        // size must be at least first.length, or arraycopy throws. Entries from first.length up to
        // size stay AIR.
        String[] inputs = new String[size];
        Arrays.fill(inputs, AIR);
        System.arraycopy(first, 0, inputs, 0, first.length);
        return inputs;
    }

    @SuppressWarnings("unchecked")
    private static <T extends IRecipe<?>> void write(IRecipeSerializer<T> serializer, PacketBuffer buffer, IRecipe<?> recipe) {
        // The unchecked cast binds T so the serializer's write accepts the wildcard recipe. It
        // holds because the serializer passed in is taken from the same recipe.
        serializer.func_199427_a_(buffer, (T) recipe);
    }

    @SuppressWarnings("unchecked")
    private static boolean matches(IRecipe<?> recipe, ServerWorld world, int size, Item... items) {
        // The cast lets a wildcard recipe be matched against a plain IInventory.
        return ((IRecipe<IInventory>) recipe).func_77569_a(inventory(size, items), world);
    }

    /** An inventory holding one of each item from slot 0 on (null leaves a slot empty). */
    private static IInventory inventory(int size, Item... items) {
        // Slots past items.length stay empty. An items array longer than size would put stacks
        // beyond the inventory.
        Inventory inventory = new Inventory(size);
        for (int i = 0; i < items.length; i++) {
            inventory.func_70299_a(i, items[i] == null ? ItemStack.field_190927_a : new ItemStack(items[i]));
        }
        return inventory;
    }
}
