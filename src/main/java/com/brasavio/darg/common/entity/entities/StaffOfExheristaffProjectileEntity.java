/*
 * A projectile whose default item is the same corrupted eye of Exheristaff as
 * ExheristaffProjectileEntity's, but with its own entity type, so it registers and renders apart
 * from that one.
 */
package com.brasavio.darg.common.entity.entities;

import com.brasavio.darg.core.init.EntityTypeInit;
import com.brasavio.darg.core.init.ItemInit;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class StaffOfExheristaffProjectileEntity extends ModProjectileEntity {

    public StaffOfExheristaffProjectileEntity(EntityType<? extends StaffOfExheristaffProjectileEntity> type, World world) {
        super(type, world);
    }

    public StaffOfExheristaffProjectileEntity(LivingEntity shooter, World world) {
        // Fired by a living entity, which becomes its owner.
        super(EntityTypeInit.STAFF_OF_EXHERISTAFF_PROJECTILE.get(), shooter, world);
    }

    @Override
    protected Item func_213885_i() {
        return ItemInit.CORRUPTED_EYE_OF_EXHERISTAFF.get();
    }
}
