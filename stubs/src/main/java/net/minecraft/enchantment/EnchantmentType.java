// Stand-in for the game's EnchantmentType: which items a kind of enchantment goes on.
package net.minecraft.enchantment;

import java.util.function.Predicate;

import net.minecraft.item.ArmorItem;
import net.minecraft.item.Item;
import net.minecraft.item.SwordItem;
import net.minecraft.item.ToolItem;

public enum EnchantmentType {
    ARMOR(item -> item instanceof ArmorItem),
    WEAPON(item -> item instanceof SwordItem),
    DIGGER(item -> item instanceof ToolItem),
    BREAKABLE(Item::func_77645_m);

    private final Predicate<Item> canEnchant;

    EnchantmentType(Predicate<Item> canEnchant) {
        this.canEnchant = canEnchant;
    }

    public boolean func_77557_a(Item item) {
        return canEnchant.test(item);
    }
}
