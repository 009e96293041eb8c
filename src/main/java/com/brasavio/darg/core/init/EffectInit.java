/*
 * Registers the mod's four harmful effects. Forge's POTIONS registry is the one that holds
 * effects, not potions.
 */
package com.brasavio.darg.core.init;

import com.brasavio.darg.common.effects.BleedEffect;
import com.brasavio.darg.common.effects.DjinniEffect;
import com.brasavio.darg.common.effects.ManatoneParalysisEffect;
import com.brasavio.darg.common.effects.TimeFreezeEffect;

import net.minecraft.potion.Effect;
import net.minecraft.potion.EffectType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EffectInit {

    /**
     * The suppliers run when the effect registry event fires; the RegistryObjects are empty until
     * then.
     */
    public static final DeferredRegister<Effect> EFFECTS = DeferredRegister.create(ForgeRegistries.POTIONS, "darg");

    /**
     * The second argument of each effect is its packed RGB colour, which is used for its
     * particles.
     */
    public static final RegistryObject<Effect> BLEED = EFFECTS.register("bleed", () -> new BleedEffect(EffectType.HARMFUL, 0x8A0303));
    public static final RegistryObject<Effect> DJINNI = EFFECTS.register("djinni", () -> new DjinniEffect(EffectType.HARMFUL, 0x3B5BDB));
    public static final RegistryObject<Effect> MANATONE_PARALYSIS = EFFECTS.register("manatone_paralysis", () -> new ManatoneParalysisEffect(EffectType.HARMFUL, 0x6A0DAD));
    public static final RegistryObject<Effect> TIME_FREEZE = EFFECTS.register("time_freeze", () -> new TimeFreezeEffect(EffectType.HARMFUL, 0xA0E0FF));
}
