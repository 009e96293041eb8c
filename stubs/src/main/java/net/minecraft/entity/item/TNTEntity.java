// Stand-in for the game's TNTEntity: lit TNT and its igniter (it is not ticked to an explosion here).
package net.minecraft.entity.item;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public class TNTEntity extends Entity {
    private LivingEntity field_184534_a;

    public TNTEntity(EntityType<? extends TNTEntity> type, World world) {
        super(type, world);
    }

    public TNTEntity(World world, double x, double y, double z, @Nullable LivingEntity igniter) {
        this(EntityType.field_200835_au, world);
        this.func_70107_b(x, y, z);
        this.field_184534_a = igniter;
    }

    @Nullable
    public LivingEntity func_94083_c() {
        return field_184534_a;
    }

    @Override
    protected void func_70088_a() {
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
    }

    /**
     * Writes nothing, unlike the game, which saves the fuse as Fuse.
     */
    @Override
    protected void func_213281_b(CompoundNBT compound) {
    }
}
