/*
 * Right-clicking grants a 600-tick (30 second) effect, costs one point of durability and puts the
 * staff on a 1200-tick (60 second) cooldown, so the effect lasts half of each wait. All of this
 * happens only on the server side, while the client just returns the held stack.
 */
package com.brasavio.darg.common.items;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class CorruptedBasicStaffOfResistance extends Item {
    public CorruptedBasicStaffOfResistance(Properties properties) {
        super(properties);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack stack = playerIn.func_184586_b(handIn);
        if(!worldIn.field_72995_K){
            playerIn.func_195064_c(new EffectInstance(Effects.field_76429_m.getEffect(), 600));
            // The callback runs only if this damage breaks the stack, and it is passed the hand
            // that was used.
            stack.func_222118_a(1, playerIn, player -> player.func_213334_d(handIn));
            playerIn.func_184811_cZ().func_185145_a(this, 1200);
        }
        return ActionResult.func_226248_a_(stack);
    }
}
