// Stand-in for the game's ShearsItem (with Forge's shearing): used on a shearable mob, its drops land in the world.
package net.minecraft.item;

import java.util.List;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraftforge.common.IForgeShearable;

public class ShearsItem extends Item {
    public ShearsItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity entity, Hand hand) {
        if (!(entity instanceof IForgeShearable)) {
            return ActionResultType.PASS;
        }
        IForgeShearable target = (IForgeShearable) entity;
        if (entity.field_70170_p.field_72995_K) {
            return ActionResultType.SUCCESS;
        }
        if (!target.isShearable(stack, entity.field_70170_p, entity.func_233580_cy_())) {
            return ActionResultType.PASS;
        }
        // The fortune argument is fixed at 0; Forge passes the shears' Fortune level.
        List<ItemStack> drops = target.onSheared(playerIn, stack, entity.field_70170_p, entity.func_233580_cy_(), 0);
        for (ItemStack drop : drops) {
            ItemEntity item = entity.func_70099_a(drop, 1.0F);
            if (item != null) {
                item.func_213317_d(item.func_213322_ci().func_72441_c(
                        (entity.func_70681_au().nextFloat() - entity.func_70681_au().nextFloat()) * 0.1F,
                        entity.func_70681_au().nextFloat() * 0.05F,
                        (entity.func_70681_au().nextFloat() - entity.func_70681_au().nextFloat()) * 0.1F));
            }
        }
        stack.func_222118_a(1, playerIn, player -> player.func_213334_d(hand));
        return ActionResultType.SUCCESS;
    }
}
