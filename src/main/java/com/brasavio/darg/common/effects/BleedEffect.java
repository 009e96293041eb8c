/*
 * Deals 1 point of DamageSource.field_76367_g damage whenever func_76394_a runs while
 * func_110143_aJ() exceeds 1. func_180793_a routes through that same method, and func_76397_a
 * spaces firings by a period of 25 >> amplifier.
 */
package com.brasavio.darg.common.effects;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.util.DamageSource;

public class BleedEffect extends Effect {

	public BleedEffect(EffectType typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	@Override
	public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
		if (entityLivingBaseIn.func_110143_aJ() > 1) {
			entityLivingBaseIn.func_70097_a(DamageSource.field_76367_g, 1);
		}
	}

	@Override
	public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity entityLivingBaseIn, int amplifier, double health) {
		if (entityLivingBaseIn.func_110143_aJ() > 1) {
			this.func_76394_a(entityLivingBaseIn, amplifier);
		}
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier) {
		// Amplifier 0 gives 25, 1 gives 12, 3 gives 3, and 5 or more gives 0. Java shifts by only
		// the low five bits of amplifier, so 32 gives 25 again.
		int period = 25 >> amplifier;
		if (period > 0) {
			return duration % period == 0;
		} else {
			return true;
		}
	}

	@Override
	public boolean func_76403_b() {
		return false;
	}
}
