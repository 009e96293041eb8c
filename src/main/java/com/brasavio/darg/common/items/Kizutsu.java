/*
 * Sword that, on some hits, adds a random fraction to the attacker's own func_110143_aJ() value
 * before running the normal sword hit logic.
 */
package com.brasavio.darg.common.items;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.IItemTier;
import net.minecraft.item.ItemStack;
import net.minecraft.item.SwordItem;

public class Kizutsu extends SwordItem {
    public Kizutsu(IItemTier tier,int attackDamageIn, float attackSpeedIn, Properties builderIn) {
        super(tier,attackDamageIn, attackSpeedIn, builderIn);
    }

    public boolean func_77644_a(ItemStack stack, LivingEntity target, LivingEntity attacker) {
        // Math.random() lies in [0,1), so this branch runs about 40% of the time.
        if(Math.random() > 0.6)
        {
            // A second draw in [0,1) is added, so 10.0 becomes anything from 10.0 to just under
            // 11.0.
            attacker.func_70606_j((float) (attacker.func_110143_aJ() + Math.random()));
        }
        return super.func_77644_a(stack, target, attacker);
    }
}
