/*
 * Implements a fourteen-slot positional recipe for the crafting hand block, matching indices 0 to
 * 13 slot for slot. JSON loading fills a fourteen-entry ingredient list. The network pair writes
 * the count, the ingredients and the output and reads them back in that order. The type id comes
 * from ICraftingHandRecipe.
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

public class CraftingHandRecipe implements ICraftingHandRecipe {
	
	private final ResourceLocation id;
	private final ItemStack output;
	/**
	 * Index i is tested against inventory slot i for i from 0 to 13; both readers build exactly
	 * fourteen entries, and matching needs the inventory to expose that many slots.
	 */
	private final NonNullList<Ingredient> recipeItems;
	
	public CraftingHandRecipe(ResourceLocation id, ItemStack output, NonNullList<Ingredient> recipeItems) {
		this.id = id;
		this.output = output;
		this.recipeItems = recipeItems;
	}
	
	//here goes the magic to tell if crafting works
	@Override
	public boolean func_77569_a(IInventory inv, World worldIn) {
		// True only if all fourteen slots pass their own ingredient, checked in slot order and
		// stopping at the first failure; for example, a correct item placed one slot over fails at
		// both positions.
		return  recipeItems.get(0).test(inv.func_70301_a(0)) &&
				recipeItems.get(1).test(inv.func_70301_a(1)) &&
				recipeItems.get(2).test(inv.func_70301_a(2)) &&
				recipeItems.get(3).test(inv.func_70301_a(3)) &&
				recipeItems.get(4).test(inv.func_70301_a(4)) &&
				recipeItems.get(5).test(inv.func_70301_a(5)) &&
				recipeItems.get(6).test(inv.func_70301_a(6)) &&
				recipeItems.get(7).test(inv.func_70301_a(7)) &&
				recipeItems.get(8).test(inv.func_70301_a(8)) &&
				recipeItems.get(9).test(inv.func_70301_a(9)) &&
				recipeItems.get(10).test(inv.func_70301_a(10)) &&
				recipeItems.get(11).test(inv.func_70301_a(11)) &&
				recipeItems.get(12).test(inv.func_70301_a(12)) &&
				recipeItems.get(13).test(inv.func_70301_a(13));
	}
	
	@Override
	public NonNullList<Ingredient> func_192400_c() {
		return this.recipeItems;
	}
	
	@Override
	public ItemStack func_222128_h() {
		return new ItemStack(BlockInit.CRAFTING_HAND.get());
	}
	
	@Override
	public ItemStack func_77572_b(IInventory inv) {
		// Returns the stored output instance, whereas func_77571_b hands out a copy.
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
		return ModRecipeTypes.HAND_SERIALIZER.get();
	}
	
	public static class CraftingHandRecipeType implements IRecipeType<CraftingHandRecipe> {
		@Override
		public String toString() {
			// TYPE_ID resolves to the constant declared in ICraftingHandRecipe.
			return TYPE_ID.toString();
		}
	}
	
	public static class Serializer extends ForgeRegistryEntry<IRecipeSerializer<?>> implements IRecipeSerializer<CraftingHandRecipe> {
		
		public Serializer() {
		}
		
		//read from json object loader
		@Override
		public CraftingHandRecipe func_199425_a_(ResourceLocation recipeId, JsonObject json) {
			ItemStack output = ShapedRecipe.func_199798_a(JSONUtils.func_152754_s(json, "output"));
			JsonArray ingredients = JSONUtils.func_151214_t(json, "ingredients");
			// Slots default to the empty ingredient and are replaced only when the parsed entry
			// rejects the air stack; the array needs at least fourteen entries or JsonArray.get
			// throws, and any beyond fourteen are ignored.
			NonNullList<Ingredient> inputs = NonNullList.func_191197_a(14, Ingredient.field_193370_a);
			for (int i = 0; i < inputs.size(); i++) {
				//not if only AIR
				if (!Ingredient.func_199802_a(ingredients.get(i)).test(Blocks.field_150350_a.func_199767_j().func_190903_i())) {
					inputs.set(i, Ingredient.func_199802_a(ingredients.get(i)));
				}
			}
			return new CraftingHandRecipe(recipeId, output, inputs);
		}
		
		//read from the network buffer
		@Override
		public CraftingHandRecipe func_199426_a_(ResourceLocation recipeId, PacketBuffer buffer) {
			//skip the ingredient count written by func_199427_a_
			buffer.readInt();
			// The count written by the sender is discarded and fourteen ingredients are read, so
			// the stream stays aligned only when the sender wrote fourteen.
			NonNullList<Ingredient> inputs = NonNullList.func_191197_a(14, Ingredient.field_193370_a);
			for (int i = 0; i < inputs.size(); i++) {
				inputs.set(i, Ingredient.func_199566_b(buffer));
			}
			ItemStack output = buffer.func_150791_c();
			return new CraftingHandRecipe(recipeId, output, inputs);
		}
		
		@Override
		public void func_199427_a_(PacketBuffer buffer, CraftingHandRecipe recipe) {
			// Order must match func_199426_a_: the list size as an int, the ingredients in index
			// order, then the output copy.
			buffer.writeInt(recipe.func_192400_c().size());
			for (Ingredient ing : recipe.func_192400_c()) {
				ing.func_199564_a(buffer);
			}
			buffer.writeItemStack(recipe.func_77571_b(), false);
		}
	}
}
