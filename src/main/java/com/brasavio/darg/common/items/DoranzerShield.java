/*
 * Shield that keeps the shield behaviours of naming, banner tooltips, blocking and dispensing, and
 * also grants a 300-tick effect each time it is used. It accepts items from an ItemTags set as
 * repair material. The naming method and getColor both read the stack's BlockEntityTag compound,
 * and getColor relies on the naming method having checked that the compound exists.
 */
package com.brasavio.darg.common.items;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.DispenserBlock;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.BannerItem;
import net.minecraft.item.DyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ShieldItem;
import net.minecraft.item.UseAction;
import net.minecraft.potion.EffectInstance;
import net.minecraft.potion.Effects;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

public class DoranzerShield extends ShieldItem {
    public DoranzerShield(Properties builder) {
        super(builder);
        // Registers this item with DispenserBlock, using ArmorItem's field_96605_cw behaviour,
        // once for each instance that is built.
        DispenserBlock.func_199774_a(this, ArmorItem.field_96605_cw);
    }

    public String func_77667_c(ItemStack stack) {
        // With a BlockEntityTag present, the key becomes this item's base key, a '.', and the
        // func_176762_d() of the base dye; without one, the superclass key is used.
        return stack.func_179543_a("BlockEntityTag") != null ? this.func_77658_a() + '.' + getColor(stack).func_176762_d() : super.func_77667_c(stack);
    }

    @OnlyIn(Dist.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<ITextComponent> tooltip, ITooltipFlag flagIn) {
        // Tooltip lines come from BannerItem's helper, which reads the same stack.
        BannerItem.func_185054_a(stack, tooltip);
    }

    public UseAction func_77661_b(ItemStack stack) {
        return UseAction.BLOCK;
    }

    public int func_77626_a(ItemStack stack) {
        // Returns the constant 72000 for every stack; at 20 ticks a second that is one hour.
        return 72000;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, PlayerEntity playerIn, Hand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        playerIn.func_184598_c(handIn);
        // Every use applies the effect again for 300 ticks (15 seconds), and nothing here checks
        // field_72995_K.
        playerIn.func_195064_c(new EffectInstance(Effects.field_76428_l,300));
        // The stack is wrapped with func_226249_b_, unlike the staves, which use func_226248_a_.
        return ActionResult.func_226249_b_(itemstack);
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        // Any item in the field_199905_b tag repairs it; otherwise the superclass decides.
        return ItemTags.field_199905_b.func_230235_a_(repair.func_77973_b()) || super.func_82789_a(toRepair, repair);
    }

    /**
     * Get the base color of the shield.
     */
    public static DyeColor getColor(ItemStack stack) {
        // Converts the Base integer from BlockEntityTag through DyeColor.func_196056_a;
        // func_77667_c only calls this after confirming the tag exists.
        return DyeColor.func_196056_a(stack.func_190925_c("BlockEntityTag").func_74762_e("Base"));
    }
}
