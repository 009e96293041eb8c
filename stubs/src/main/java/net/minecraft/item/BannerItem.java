// Stand-in for the game's BannerItem: the tooltip lists the banner patterns kept in the stack's tag.
package net.minecraft.item;

import java.util.List;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

public class BannerItem {
    public static void func_185054_a(ItemStack stack, List<ITextComponent> tooltip) {
        CompoundNBT tag = stack.func_179543_a("BlockEntityTag");
        if (tag == null || !tag.func_74764_b("Patterns")) {
            return;
        }
        ListNBT patterns = tag.func_150295_c("Patterns", 10);
        for (int i = 0; i < patterns.size() && i < 6; i++) {
            CompoundNBT pattern = patterns.func_150305_b(i);
            // Uses the stored pattern code as is. The game maps it to the pattern's name and skips
            // unknown codes.
            tooltip.add(new TranslationTextComponent("block.minecraft.banner." + pattern.func_74779_i("Pattern") + "."
                    + DyeColor.func_196056_a(pattern.func_74762_e("Color")).func_176762_d()));
        }
    }
}
