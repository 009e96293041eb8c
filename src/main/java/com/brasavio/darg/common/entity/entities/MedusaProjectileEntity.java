/*
 * A projectile that shows the corrupted eye of Medusa item unless another item is set; the rest of
 * its behaviour comes from ModProjectileEntity.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.core.init.EntityTypeInit;
import com.brasavio.darg.core.init.ItemInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class MedusaProjectileEntity extends ModProjectileEntity {

    /**
     * The form the entity type uses to create it, such as when a client receives its spawn packet.
     */
    public MedusaProjectileEntity(EntityType<? extends MedusaProjectileEntity> type, World world) {
        super(type, world);
    }

    public MedusaProjectileEntity(LivingEntity shooter, World world) {
        super(EntityTypeInit.MEDUSA_PROJECTILE.get(), shooter, world);
    }

    @Override
    protected Item func_213885_i() {
        return ItemInit.CORRUPTED_EYE_OF_MEDUSA.get();
    }
}
