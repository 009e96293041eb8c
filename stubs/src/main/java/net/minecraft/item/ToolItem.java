// Stand-in for the game's ToolItem: a tool wears by two on each hit.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;

public class ToolItem extends TieredItem {
    public ToolItem(float attackDamage, float attackSpeed, IItemTier tier, Item.Properties properties) {
        super(tier, properties);
    }

    @Override
    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        stack.func_222118_a(2, attacker, entity -> entity.func_213361_c(EquipmentSlotType.MAINHAND));
        return true;
    }
}
