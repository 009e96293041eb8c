// Stand-in for the game's EnchantmentHelper: reads a stack's enchantments (a book's stored ones too) and
// runs the hit and hurt hooks of every enchantment on an entity's equipment (not those a book stores).
package net.minecraft.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.EnchantedBookItem;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantmentHelper {
    public static Map<Enchantment, Integer> func_82781_a(ItemStack stack) {
        return read(stack.func_77973_b() == Items.field_151134_bR ? EnchantedBookItem.func_92110_g(stack) : stack.func_77986_q());
    }

    private static Map<Enchantment, Integer> read(ListNBT list) {
        Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
        for (int i = 0; i < list.size(); i++) {
            CompoundNBT entry = list.func_150305_b(i);
            Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(new ResourceLocation(entry.func_74779_i("id")));
            if (enchantment != null) {
                enchantments.put(enchantment, (int) entry.func_74765_d("lvl"));
            }
        }
        return enchantments;
    }

    /**
     * Returns the stored level unclamped, while the game clamps it to 0 to 255.
     */
    public static int func_77506_a(Enchantment enchantment, ItemStack stack) {
        if (stack.func_190926_b()) {
            return 0;
        }
        return read(stack.func_77986_q()).getOrDefault(enchantment, 0);
    }

    /**
     * Unlike the game, this stub skips the extra main-hand pass for a player attacker.
     */
    public static void func_151384_a(LivingEntity user, Entity attacker) {
        for (ItemStack stack : user.func_184209_aF()) {
            read(stack.func_77986_q()).forEach((enchantment, level) -> enchantment.func_151367_b(user, attacker, level));
        }
    }

    public static void func_151385_b(LivingEntity user, Entity target) {
        for (ItemStack stack : user.func_184209_aF()) {
            read(stack.func_77986_q()).forEach((enchantment, level) -> enchantment.func_151368_a(user, target, level));
        }
    }
}
