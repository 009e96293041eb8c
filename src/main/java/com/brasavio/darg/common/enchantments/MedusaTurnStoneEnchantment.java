/*
 * Puts an Effects.field_76421_d instance on a living target given to func_151368_a, then runs the
 * Enchantment implementation too. func_92089_a accepts only the CORRUPTED_EYE_OF_MEDUSA item,
 * canApplyAtEnchantingTable refuses any stack, isAllowedOnBooks allows books, and func_77325_b and
 * func_77319_d both return 1.
 */
package com.brasavio.darg.common.enchantments;

import com.brasavio.darg.core.init.ItemInit;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;

public class MedusaTurnStoneEnchantment extends Enchantment {

	public MedusaTurnStoneEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots) {
		super(rarityIn, typeIn, slots);
	}

	@Override
	public boolean func_230309_h_() {
		return false;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return false;
	}

	@Override
	public int func_77325_b() {
		return 1;
	}

	@Override
	public int func_77319_d() {
		return 1;
	}

	@Override
	public boolean isAllowedOnBooks() {
		return true;
	}

	@Override
	public void func_151368_a(LivingEntity user, Entity target, int level) {
		// Only a living target takes the effect: a boat or minecart hit with the item is passed over.
		if (target instanceof LivingEntity && target.func_70089_S()) {
			LivingEntity entity = (LivingEntity) target;
			// The effect comes from getEffect() on the Effects field, not from EffectInit, with
			// 100 and 3 as its numbers and true, false as its flags.
			entity.func_195064_c(new EffectInstance(Effects.field_76421_d.getEffect(), 100, 3, true, false));
		}
		// This runs in every case, so a target that fails the check still reaches the superclass.
		super.func_151368_a(user, target, level);
	}

	@Override
	public boolean func_92089_a(ItemStack stack) {
		return stack.func_77973_b() == ItemInit.CORRUPTED_EYE_OF_MEDUSA.get();
	}

}
