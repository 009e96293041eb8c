/*
 * Subclasses supply only their entity type and default item. On a hit, the super call in
 * func_70227_a dispatches entity hits to func_213868_a, so the damage lands before the projectile
 * is removed.
 */
package com.brasavio.darg.common.entity.entities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.network.IPacket;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.EntityRayTraceResult;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

/**
 * What the mod's projectiles share: they carry the item they are given, damage the living entity
 * they hit and are gone on any impact. They spawn on clients through Forge's packet.
 */
public abstract class ModProjectileEntity extends ProjectileItemEntity {

    /**
     * Six points of damage, three hearts, for each subclass.
     */
    private static final float DAMAGE = 6.0F;

    protected ModProjectileEntity(EntityType<? extends ModProjectileEntity> type, World world) {
        super(type, world);
    }

    protected ModProjectileEntity(EntityType<? extends ModProjectileEntity> type, LivingEntity shooter, World world) {
        super(type, shooter, world);
    }

    @Override
    protected void func_213868_a(EntityRayTraceResult result) {
        super.func_213868_a(result);
        Entity entity = result.func_216348_a();
        if (entity instanceof LivingEntity) {
            // The damage is blamed on the projectile and its owner. Entities that are not living,
            // such as item frames, are hit but take no damage here.
            entity.func_70097_a(DamageSource.func_76356_a(this, this.func_234616_v_()), DAMAGE);
        }
    }

    @Override
    public IPacket<?> func_213297_N() {
        // Forge's spawn packet names the modded entity type, so the client can build this entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected void func_70227_a(RayTraceResult result) {
        super.func_70227_a(result);
        // Only the server removes the projectile, and the removal then reaches the clients.
        // Removing it on a client alone would hide it there while the server kept it.
        if (!this.field_70170_p.field_72995_K) {
            this.func_70106_y();
        }
    }
}
