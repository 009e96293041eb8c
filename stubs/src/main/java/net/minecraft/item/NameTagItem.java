// Stand-in for the game's NameTagItem: a named tag names the mob it is used on.
package net.minecraft.item;

import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;

public class NameTagItem extends Item {
    public NameTagItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public ActionResultType func_111207_a(ItemStack stack, PlayerEntity playerIn, LivingEntity target, Hand hand) {
        if (!stack.func_82837_s() || target instanceof PlayerEntity) {
            return ActionResultType.PASS;
        }
        if (!playerIn.field_70170_p.field_72995_K && target.func_70089_S()) {
            // Unlike the game, a named mob is not made persistent here.
            target.func_200203_b(stack.func_200301_q());
            stack.func_190918_g(1);
        }
        return ActionResultType.func_233537_a_(playerIn.field_70170_p.field_72995_K);
    }
}
