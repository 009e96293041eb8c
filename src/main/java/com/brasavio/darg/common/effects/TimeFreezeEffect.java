/*
 * Calls func_213293_j(0, -2, 0) on the entity each time func_76394_a runs while func_110143_aJ()
 * is above 0. func_180793_a reuses that method, and func_76397_a spaces firings by 25 >>
 * amplifier.
 */
package com.brasavio.darg.common.effects;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;

public class TimeFreezeEffect extends Effect {

	public TimeFreezeEffect(EffectType typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	@Override
	public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
		// A value such as 0.5 passes this check but not the > 1 check in func_180793_a, so only
		// direct calls act on it.
		if (entityLivingBaseIn.func_110143_aJ() > 0) {
			entityLivingBaseIn.func_213293_j(0, -2, 0);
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
