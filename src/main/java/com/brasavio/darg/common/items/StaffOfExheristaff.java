/*
 * Staff that, on use, launches a StaffOfExheristaffProjectileEntity owned by the player, given a
 * fresh CORRUPTED_EYE_OF_EXHERISTAFF stack through func_213884_b.
 */
package com.brasavio.darg.common.items;

import com.brasavio.darg.common.entity.entities.StaffOfExheristaffProjectileEntity;
import com.brasavio.darg.core.init.ItemInit;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class StaffOfExheristaff extends Item {
    public StaffOfExheristaff(Properties properties) {
        super(properties);
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // This stack is created on every use, including where field_72995_K is true and it goes
        // unused.
        ItemStack eye = ItemInit.CORRUPTED_EYE_OF_EXHERISTAFF.get().func_190903_i();

        if (!worldIn.field_72995_K) {
            // Building, aiming and adding the projectile happen only where field_72995_K is false.
            StaffOfExheristaffProjectileEntity projectile = new StaffOfExheristaffProjectileEntity(playerIn, worldIn);
            projectile.func_213884_b(eye);
            // Aims from the player's field_70125_A and field_70177_z, with 0.0F as the first extra
            // value, 1.5F as the second and 1.0F as the last.
            projectile.func_234612_a_(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 1.5F, 1.0F);
            // The projectile only exists in the world once func_217376_c adds it.
            worldIn.func_217376_c(projectile);
        }

        // The held stack comes back unchanged: no count or durability is spent.
        return ActionResult.func_226248_a_(itemstack);
    }
}
