/*
 * Item whose use handler gives the player holding it a 1200-tick effect, wears the held stack down
 * by 1 and passes this item and 1200 to the player's func_184811_cZ() object.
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

public class CorruptedStaffOfResistance extends Item {
    public CorruptedStaffOfResistance(Properties properties) {
        super(properties);
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        // The effect, the wear and the func_185145_a call all happen only where field_72995_K is
        // false; otherwise the handler just returns the stack.
        if (!worldIn.field_72995_K) {
            // EffectInstance takes its length in ticks, so 1200 is 60 seconds at 20 ticks a
            // second.
            playerIn.func_195064_c(new EffectInstance(Effects.field_76429_m.getEffect(), 1200));
            // The lambda receives the player and is handed the same hand that was used.
            itemstack.func_222118_a(1, playerIn, (player) -> {
                player.func_213334_d(handIn);
            });
            playerIn.func_184811_cZ().func_185145_a(this, 1200);
        }

        return ActionResult.func_226248_a_(itemstack);
    }
}
