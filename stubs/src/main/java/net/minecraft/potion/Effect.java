// Stand-in for the game's Effect (with Forge's getEffect): the vanilla effects here do nothing per tick.
package net.minecraft.potion;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class Effect extends ForgeRegistryEntry<Effect> {
    protected Effect(EffectType type, int liquidColor) {
    }

    public void func_76394_a(LivingEntity entity, int amplifier) {
    }

    public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, LivingEntity entity, int amplifier, double health) {
        this.func_76394_a(entity, amplifier);
    }

    /**
     * Always false here, so no tick performs an effect; the game fires regeneration, poison and
     * wither at intervals.
     */
    public boolean func_76397_a(int duration, int amplifier) {
        return false;
    }

    public boolean func_76403_b() {
        return false;
    }

    public Effect getEffect() {
        return this;
    }

    @Override
    public String toString() {
        return String.valueOf(getRegistryName());
    }
}
