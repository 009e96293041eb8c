// Stand-in for the game's Item (with Forge's item hooks): its properties and the hooks the game calls.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.IItemProvider;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Item extends ForgeRegistryEntry<Item> implements IItemProvider {
    public static final Map<Block, Item> field_179220_a = new HashMap<>();

    private final int field_77777_bU;
    private final int field_77699_b;

    public Item(Item.Properties properties) {
        this.field_77777_bU = properties.maxStackSize;
        this.field_77699_b = properties.maxDamage;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        return ActionResult.func_226250_c_(playerIn.func_184586_b(handIn));
    }

    public ActionResultType func_195939_a(ItemUseContext context) {
        return ActionResultType.PASS;
    }

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {
    }

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        return false;
    }

    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        return ActionResultType.PASS;
    }

    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.NONE;
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
    }

    public boolean onLeftClickEntity(ItemStack stack, PlayerEntity player, Entity entity) {
        return false;
    }

    public int getBurnTime(ItemStack itemStack) {
        return -1;
    }

    public String func_77658_a() {
        // An item without a registry name gives "item.unregistered" here; the game's key builder
        // gives "item.unregistered_sadface".
        return getRegistryName() == null ? "item.unregistered"
                : "item." + getRegistryName().func_110624_b() + "." + getRegistryName().func_110623_a();
    }

    public String func_77667_c(ItemStack stack) {
        return this.func_77658_a();
    }

    public ItemStack func_190903_i() {
        return new ItemStack(this);
    }

    @Override
    public Item func_199767_j() {
        return this;
    }

    public int func_77639_j() {
        return field_77777_bU;
    }

    public int func_77612_l() {
        return field_77699_b;
    }

    public boolean func_77645_m() {
        return field_77699_b > 0;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }

    /**
     * Holds only stack size and durability; with no food, group or rarity, the use hooks above
     * answer as for a plain non-food item, where the game would let food be eaten.
     */
    public static class Properties {
        private int maxStackSize = 64;
        private int maxDamage;

        public Properties func_200917_a(int maxStackSize) {
            if (this.maxDamage > 0) {
                throw new RuntimeException("Unable to have damage AND stack.");
            }
            this.maxStackSize = maxStackSize;
            return this;
        }

        public Properties func_200915_b(int maxDamage) {
            return this.maxDamage == 0 ? this.func_200918_c(maxDamage) : this;
        }

        public Properties func_200918_c(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxStackSize = 1;
            return this;
        }
    }
}
