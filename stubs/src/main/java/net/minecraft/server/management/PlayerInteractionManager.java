// Stand-in for the game's PlayerInteractionManager: a player using its held item in the air, or on a
// block (the block's activation first, skipped when the player sneaks holding an item, then the item's
// use hook).
package net.minecraft.server.management;

import net.minecraft.block.BlockState;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemUseContext;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.World;

public class PlayerInteractionManager {
    public final ServerPlayerEntity field_73090_b;

    public PlayerInteractionManager(ServerPlayerEntity player) {
        this.field_73090_b = player;
    }

    /**
     * Unlike the game, no spectator check and no Forge right-click event run before the use.
     */
    public ActionResultType func_187250_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand) {
        if (player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
            return ActionResultType.PASS;
        }
        ActionResult<ItemStack> result = stack.func_77957_a(world, player, hand);
        ItemStack after = result.func_188398_b();
        if (after != stack || after.func_190916_E() != stack.func_190916_E()) {
            player.func_184611_a(hand, after);
        }
        return result.func_188397_a();
    }

    public ActionResultType func_219441_a(ServerPlayerEntity player, World world, ItemStack stack, Hand hand, BlockRayTraceResult hit) {
        // No Forge right-click-block event or onItemUseFirst runs here, and creative players are
        // treated like any other.
        BlockState state = world.func_180495_p(hit.func_216350_a());
        boolean holding = !player.func_184586_b(Hand.MAIN_HAND).func_190926_b() || !player.func_184586_b(Hand.OFF_HAND).func_190926_b();
        if (!(player.func_225608_bj_() && holding)) {
            ActionResultType result = state.func_227031_a_(world, player, hand, hit);
            if (result.func_226246_a_()) {
                return result;
            }
        }
        if (stack.func_190926_b() || player.func_184811_cZ().func_185141_a(stack.func_77973_b())) {
            return ActionResultType.PASS;
        }
        return stack.func_196084_a(new ItemUseContext(player, hand, hit));
    }
}
