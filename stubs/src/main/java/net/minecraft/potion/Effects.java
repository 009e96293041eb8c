// Stand-in for the game's Effects: the vanilla effects the mod gives.
package net.minecraft.potion;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Only these twelve effects exist here, all with liquid colour 0, unlike the game's full set, each
 * with its own colour.
 */
public class Effects {
    public static final Effect field_76424_c = register("speed", EffectType.BENEFICIAL);
    public static final Effect field_76421_d = register("slowness", EffectType.HARMFUL);
    public static final Effect field_76420_g = register("strength", EffectType.BENEFICIAL);
    public static final Effect field_76431_k = register("nausea", EffectType.HARMFUL);
    public static final Effect field_76428_l = register("regeneration", EffectType.BENEFICIAL);
    public static final Effect field_76429_m = register("resistance", EffectType.BENEFICIAL);
    public static final Effect field_76426_n = register("fire_resistance", EffectType.BENEFICIAL);
    public static final Effect field_76439_r = register("night_vision", EffectType.BENEFICIAL);
    public static final Effect field_76440_q = register("blindness", EffectType.HARMFUL);
    public static final Effect field_76437_t = register("weakness", EffectType.HARMFUL);
    public static final Effect field_76436_u = register("poison", EffectType.HARMFUL);
    public static final Effect field_82731_v = register("wither", EffectType.HARMFUL);

    private static Effect register(String name, EffectType type) {
        Effect effect = new Effect(type, 0);
        effect.setRegistryName(new ResourceLocation(name));
        ForgeRegistries.POTIONS.register(effect);
        return effect;
    }
}
