// Stand-in for the game's EnchantmentType: which items a kind of enchantment goes on.
package net.minecraft.enchantment;

import java.util.function.Predicate;

import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;

public enum EnchantmentType {
    ARMOR(item -> item instanceof ArmorItem),
    WEAPON(item -> item instanceof SwordItem);

    private final Predicate<Item> canEnchant;

    EnchantmentType(Predicate<Item> canEnchant) {
        this.canEnchant = canEnchant;
    }

    public boolean func_77557_a(Item item) {
        return canEnchant.test(item);
    }
}
