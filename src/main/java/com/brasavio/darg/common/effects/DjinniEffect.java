/*
 * Each run of func_76394_a applies a new Effects.field_76431_k instance of 500 and then deals 1
 * point of DamageSource.field_76380_i damage while func_110143_aJ() exceeds 1. func_180793_a
 * reuses that method, and firings are spaced by 25 >> amplifier.
 */
package com.brasavio.darg.common.effects;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.EffectType;
import net.minecraft.potion.Effects;
import net.minecraft.util.DamageSource;

public class DjinniEffect extends Effect {

	public DjinniEffect(EffectType typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	@Override
	public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
		// This comes before the func_110143_aJ() check, so the instance is applied even on a run
		// where no damage follows.
		entityLivingBaseIn.func_195064_c(new EffectInstance(Effects.field_76431_k, 500));
		if (entityLivingBaseIn.func_110143_aJ() > 1) {
			entityLivingBaseIn.func_70097_a(DamageSource.field_76380_i, 1);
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
		// With amplifier 3 the period is 3, so durations 99, 96, 93 and so on fire and the values
		// between them skip.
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
