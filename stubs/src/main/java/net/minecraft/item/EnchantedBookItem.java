// Stand-in for the game's EnchantedBookItem: a book keeps its enchantments in "StoredEnchantments".
package net.minecraft.item;

import net.minecraft.enchantment.EnchantmentData;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;

public class EnchantedBookItem extends Item {
    public EnchantedBookItem(Item.Properties properties) {
        super(properties);
    }

    public static ListNBT func_92110_g(ItemStack stack) {
        CompoundNBT tag = stack.func_77978_p();
        return tag == null ? new ListNBT() : tag.func_150295_c("StoredEnchantments", 10);
    }

    public static void func_92115_a(ItemStack stack, EnchantmentData data) {
        ListNBT list = func_92110_g(stack);
        CompoundNBT entry = new CompoundNBT();
        entry.func_74778_a("id", String.valueOf(data.field_76302_b.getRegistryName()));
        entry.func_74777_a("lvl", (short) data.field_76303_c);
        // Always appends; the game instead updates an entry with the same id, keeping the higher
        // level.
        list.add(entry);
        stack.func_196082_o().func_218657_a("StoredEnchantments", list);
    }

    public static ItemStack func_92111_a(EnchantmentData data) {
        ItemStack stack = new ItemStack(Items.field_151134_bR);
        func_92115_a(stack, data);
        return stack;
    }
}
