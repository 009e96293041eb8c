/*
 * Deals 1 point of DamageSource.field_76376_m damage per run of func_76394_a while
 * func_110143_aJ() is at least 1, sometimes adding three MANA_PARTICLE spawns in the world held in
 * field_70170_p. func_180793_a reuses that method, and firings are spaced by 25 >> amplifier.
 */
package com.brasavio.darg.common.effects;

import com.brasavio.darg.core.init.ParticleInit;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ManatoneParalysisEffect extends Effect {

	public ManatoneParalysisEffect(EffectType typeIn, int liquidColorIn) {
		super(typeIn, liquidColorIn);
	}

	@Override
	public void func_76394_a(LivingEntity entityLivingBaseIn, int amplifier) {
		// The bound here is >= 1 but func_180793_a requires > 1, so at exactly 1 a direct call
		// still deals damage while func_180793_a does nothing.
		if (entityLivingBaseIn.func_110143_aJ() >= 1) {
			entityLivingBaseIn.func_70097_a(DamageSource.field_76376_m, 1);
			World worldIn = entityLivingBaseIn.field_70170_p;
			float chance = 0.25f;
			// One draw in [0, 1) both gates and places the particles: they appear only when it
			// exceeds 0.25, and a draw of 0.6 shifts all three coordinates of every particle by
			// 0.6 from func_226277_ct_, func_226278_cu_ and func_226281_cx_.
			double rand = Math.random();
			if (chance < rand) {
				worldIn.func_195594_a(ParticleInit.MANA_PARTICLE.get(), entityLivingBaseIn.func_226277_ct_() + rand,
						entityLivingBaseIn.func_226278_cu_() + rand, entityLivingBaseIn.func_226281_cx_() + rand, 0.0D, -0.05D,
						0.0D);
				worldIn.func_195594_a(ParticleInit.MANA_PARTICLE.get(), entityLivingBaseIn.func_226277_ct_() + rand,
						entityLivingBaseIn.func_226278_cu_() + rand, entityLivingBaseIn.func_226281_cx_() + rand, 0.0D, -0.05D,
						0.0D);
				worldIn.func_195594_a(ParticleInit.MANA_PARTICLE.get(), entityLivingBaseIn.func_226277_ct_() + rand,
						entityLivingBaseIn.func_226278_cu_() + rand, entityLivingBaseIn.func_226281_cx_() + rand, 0.0D, -0.05D,
						0.0D);
			}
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
