// Stand-in for the game's EffectInstance: an effect with its remaining duration and amplifier; each
// tick it performs the effect when the effect is ready, then counts down.
package net.minecraft.potion;

import net.minecraft.entity.LivingEntity;

public class EffectInstance {
    private final Effect field_188420_b;
    private int field_76460_b;
    private final int field_76461_c;

    public EffectInstance(Effect effect, int duration) {
        this(effect, duration, 0);
    }

    public EffectInstance(Effect effect, int duration, int amplifier) {
        this(effect, duration, amplifier, false, true);
    }

    /**
     * ambient and showParticles are dropped here.
     */
    public EffectInstance(Effect effect, int duration, int amplifier, boolean ambient, boolean showParticles) {
        this.field_188420_b = effect;
        this.field_76460_b = duration;
        this.field_76461_c = amplifier;
    }

    public Effect func_188419_a() {
        return field_188420_b;
    }

    public int func_76459_b() {
        return field_76460_b;
    }

    public int func_76458_c() {
        return field_76461_c;
    }

    /**
     * onChanged is never run here; the game runs it when a stored hidden effect takes over at zero
     * duration.
     */
    public boolean func_76455_a(LivingEntity entity, Runnable onChanged) {
        if (field_76460_b > 0) {
            if (field_188420_b.func_76397_a(field_76460_b, field_76461_c)) {
                field_188420_b.func_76394_a(entity, field_76461_c);
            }
            --field_76460_b;
        }
        return field_76460_b > 0;
    }

    @Override
    public String toString() {
        return field_188420_b + " x " + (field_76461_c + 1) + ", Duration: " + field_76460_b;
    }
}
