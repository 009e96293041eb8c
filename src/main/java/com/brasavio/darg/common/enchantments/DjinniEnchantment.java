/*
 * Puts an EffectInit.DJINNI instance on a living target given to func_151368_a and then runs the
 * Enchantment implementation too. canApplyAtEnchantingTable refuses any stack, isAllowedOnBooks
 * allows books, and func_77325_b and func_77319_d both return 1.
 */
package com.brasavio.darg.common.enchantments;

import com.brasavio.darg.core.init.EffectInit;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;

public class DjinniEnchantment extends Enchantment {

	public DjinniEnchantment(Rarity rarityIn, EnchantmentType typeIn, EquipmentSlotType[] slots) {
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
	protected boolean func_77326_a(Enchantment ench) {
		return super.func_77326_a(ench);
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
			// As the amplifier, 3 gives DjinniEffect a period of 25 >> 3 = 3 ticks, so over a
			// duration of 100 it fires about 33 times.
			entity.func_195064_c(new EffectInstance(EffectInit.DJINNI.get(), 100, 3, true, true));
		}
		// This is called whether or not the target qualified, so a non-living target still reaches
		// the superclass.
		super.func_151368_a(user, target, level);
	}

}
