// Stand-in for the game's AgeableEntity: a mob that makes its own child and keeps its growing age.
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;

public abstract class AgeableEntity extends CreatureEntity {
    private int field_70881_d;

    protected AgeableEntity(EntityType<? extends AgeableEntity> type, World world) {
        super(type, world);
    }

    @Nullable
    public abstract AgeableEntity func_241840_a(ServerWorld world, AgeableEntity mate);

    @Override
    public void func_82227_f(boolean child) {
        this.field_70881_d = child ? -24000 : 0;
    }

    @Override
    public boolean func_70631_g_() {
        return field_70881_d < 0;
    }
}
