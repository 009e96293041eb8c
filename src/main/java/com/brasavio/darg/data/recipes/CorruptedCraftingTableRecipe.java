/*
 * Defines a ten-slot positional recipe for the corrupted crafting table, where ingredient i must
 * match inventory slot i exactly. The nested Serializer builds recipes from JSON, using an output
 * object plus an ingredients array. It also moves recipes between server and client over a packet
 * buffer, writing and reading the ingredient count, then the ingredients, then the output. The
 * recipe reports the table block as its icon and its serializer from ModRecipeTypes, and it
 * inherits its type lookup from ICorruptedCraftingTableRecipe.
 */
package com.brasavio.darg.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.brasavio.darg.core.init.BlockInit;

import net.minecraft.block.Blocks;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipeSerializer;
import net.minecraft.item.crafting.IRecipeType;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.item.crafting.ShapedRecipe;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.JSONUtils;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

/**
 * base all for init,
 * json load
 * provide access
 */
public class CorruptedCraftingTableRecipe implements ICorruptedCraftingTableRecipe {
    
    private final ResourceLocation id;
    private final ItemStack output;
    /**
     * One ingredient per slot, with index i tested against slot i; matching reads indices 0 to 9,
     * so the list must hold at least ten entries, which both serializer readers guarantee.
     */
    private final NonNullList<Ingredient> recipeItems;
    
    public CorruptedCraftingTableRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
        this.id = id;
        this.output = output;
        this.recipeItems = recipeItems;
    }
    
    //here goes the magic to tell if crafting works
    @Override
    public boolean func_77569_a(IInventory inv, World worldIn) {
        // Each of slots 0 to 9 must satisfy the ingredient at the same index, with no shifting or
        // mirroring, so position matters exactly; evaluation stops at the first mismatch.
        return  recipeItems.get(0).test(inv.func_70301_a(0)) &&
                recipeItems.get(1).test(inv.func_70301_a(1)) &&
                recipeItems.get(2).test(inv.func_70301_a(2)) &&
                recipeItems.get(3).test(inv.func_70301_a(3)) &&
                recipeItems.get(4).test(inv.func_70301_a(4)) &&
                recipeItems.get(5).test(inv.func_70301_a(5)) &&
                recipeItems.get(6).test(inv.func_70301_a(6)) &&
                recipeItems.get(7).test(inv.func_70301_a(7)) &&
                recipeItems.get(8).test(inv.func_70301_a(8)) &&
                recipeItems.get(9).test(inv.func_70301_a(9));
    }
    
    @Override
    public NonNullList<Ingredient> func_192400_c() {
        return this.recipeItems;
    }
    
    //icon that tells where the recipe is crafted
    @Override
    public ItemStack func_222128_h() {
        return new ItemStack(BlockInit.CORRUPTED_CRAFTING_TABLE.get());
    }
    
    @Override
    public ItemStack func_77572_b(IInventory inv) {
        // Hands out the stored stack itself, while func_77571_b returns a copy made with
        // func_77946_l.
        return this.output;
    }
    
    @Override
    public ItemStack func_77571_b() {
        return this.output.func_77946_l();
    }
    
    @Override
    public ResourceLocation func_199560_c() {
        return id;
    }
    
    @Override
    public IRecipeSerializer<?> func_199559_b() {
        return ModRecipeTypes.CORRUPTED_SERIALIZER.get();
    }
    
    public static class CorruptedCraftingTableRecipeType implements IRecipeType<CorruptedCraftingTableRecipe> {
        @Override
        public String toString() {
            // Prints as TYPE_ID, the constant inherited from ICorruptedCraftingTableRecipe.
            return TYPE_ID.toString();
        }
    }
    
    public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<CorruptedCraftingTableRecipe> {
        
        public Serializer() {
        
        }
        
        //read from json object loader
        @Override
        public CorruptedCraftingTableRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
            //normal output result
            ItemStack output = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "output"));
            JsonArray ingredients = JSONUtils.func_151214_t(json, "ingredients");
            // Every slot starts as the empty ingredient, so any slot the loop leaves alone
            // requires an empty inventory slot.
            NonNullList<Ingredient> inputs = NonNullList.func_191197_a(10, Ingredient.field_193370_a);
            // Reads exactly ten array entries: extras are ignored, and a shorter array makes
            // JsonArray.get throw. An entry that accepts the default air stack keeps the empty
            // ingredient; any other entry is parsed again and stored.
            for (int i = 0; i < inputs.size(); i++) {
                //not if only AIR
                if (!Ingredient.func_199802_a(ingredients.get(i)).test(Blocks.field_150350_a.func_199767_j().func_190903_i())) {
                    inputs.set(i, Ingredient.func_199802_a(ingredients.get(i)));
                }
            }
            return new CorruptedCraftingTableRecipe(recipeId, output, inputs);
        }
        
        //read from the network buffer
        @Override
        public CorruptedCraftingTableRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
            //skip the ingredient count written by func_199427_a_
            buffer.readInt();
            // Always reads ten ingredients whatever the skipped count says, so this order must
            // mirror func_199427_a_, with ingredients first and then the output stack.
            NonNullList<Ingredient> inputs = NonNullList.func_191197_a(10, Ingredient.field_193370_a);
            for (int i = 0; i < inputs.size(); i++) {
                inputs.set(i, Ingredient.func_199566_b(buffer));
            }
            ItemStack output = buffer.func_150791_c();
            return new CorruptedCraftingTableRecipe(recipeId, output, inputs);
        }
        
        //the other way around
        @Override
        public void func_199427_a_(PacketBuffer buffer, CorruptedCraftingTableRecipe recipe) {
            // Writes the list size, each ingredient in slot order, then a copy of the output; for
            // a JSON-built recipe that is the int 10 followed by ten ingredients and the stack.
            buffer.writeInt(recipe.func_192400_c().size());
            for (Ingredient ing : recipe.func_192400_c()) {
                ing.func_199564_a(buffer);
            }
            buffer.writeItemStack(recipe.func_77571_b(), false);
        }
    }
}
