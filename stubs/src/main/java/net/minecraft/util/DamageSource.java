// Stand-in for the game's DamageSource: what dealt damage, and who.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.Explosion;

public class DamageSource {
    /**
     * These constants carry no flags here; in the game, outOfWorld and magic also bypass armour.
     */
    public static final DamageSource field_76367_g = new DamageSource("cactus");
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld");
    public static final DamageSource field_76376_m = new DamageSource("magic");
    public static final DamageSource field_76377_j = new DamageSource("generic");

    public final String field_76373_n;

    public DamageSource(String type) {
        this.field_76373_n = type;
    }

    @Nullable
    public Entity func_76364_f() {
        return null;
    }

    @Nullable
    public Entity func_76346_g() {
        return null;
    }

    public static DamageSource func_76358_a(LivingEntity mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(PlayerEntity player) {
        return new EntityDamageSource("player", player);
    }

    public static DamageSource func_76356_a(Entity source, @Nullable Entity indirect) {
        return new IndirectEntityDamageSource("thrown", source, indirect);
    }

    /**
     * Unlike the game, the result here is not marked as an explosion and is not scaled by
     * difficulty.
     */
    public static DamageSource func_94539_a(@Nullable Explosion explosion) {
        return explosion != null && explosion.func_94613_c() != null
                ? new EntityDamageSource("explosion.player", explosion.func_94613_c())
                : new DamageSource("explosion");
    }

    public boolean func_180136_u() {
        Entity source = func_76346_g();
        return source instanceof PlayerEntity && ((PlayerEntity) source).field_71075_bZ.field_75098_d;
    }
}
