/*
 * From func_151367_b, gives the user an Effects.field_76426_n instance with 1000 and 3 as its
 * numbers when func_70089_S() holds for that user; func_151368_a only delegates. func_92089_a
 * accepts only the CORRUPTED_EYE_OF_ZELOTH item, canApplyAtEnchantingTable refuses any stack,
 * isAllowedOnBooks allows books, and func_77325_b and func_77319_d return 1.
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

public class VolcanusBodyEnchantment extends Enchantment {

	public VolcanusBodyEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots) {
		super(rarityIn, typeIn, slots);
	}

	@Override
	public boolean func_230309_h_() {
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
	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return false;
	}

	@Override
	public void func_151367_b(LivingEntity user, Entity attacker, int level) {
		// The check and the effect are on user, not attacker, so the instance lands on the user
		// whichever entity is passed as attacker.
		if (user.func_70089_S()) {
			user.func_195064_c(new EffectInstance(Effects.field_76426_n.getEffect(), 1000, 3, true, false));
		}
		// The superclass call follows in every case, so a user that fails the check still reaches
		// it.
		super.func_151367_b(user, attacker, level);
	}

	@Override
	protected boolean func_77326_a(Enchantment ench) {
		return super.func_77326_a(ench);
	}

	@Override
	public boolean isAllowedOnBooks() {
		return true;
	}

	@Override
	public void func_151368_a(LivingEntity user, Entity target, int level) {
		super.func_151368_a(user, target, level);
	}

	@Override
	public boolean func_92089_a(ItemStack stack) {
		return stack.func_77973_b() == ItemInit.CORRUPTED_EYE_OF_ZELOTH.get();
	}

}
