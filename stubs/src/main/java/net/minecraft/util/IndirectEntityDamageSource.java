// Stand-in for the game's IndirectEntityDamageSource: damage from a projectile, credited to its shooter.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class IndirectEntityDamageSource extends EntityDamageSource {
    private final Entity field_76387_p;

    public IndirectEntityDamageSource(String type, Entity source, @Nullable Entity indirect) {
        super(type, source);
        this.field_76387_p = indirect;
    }

    @Override
    public Entity func_76364_f() {
        return field_76386_o;
    }

    @Override
    public Entity func_76346_g() {
        return field_76387_p;
    }
}
