// Stand-in for the game's ItemRenderer: records the stacks it is asked to draw.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.item.ItemStack;

public class ItemRenderer {
    public final List<ItemStack> rendered = new ArrayList<>();

    public void func_229110_a_(ItemStack stack, int combinedLight, MatrixStack matrixStack, IRenderTypeBuffer buffer) {
        rendered.add(stack);
    }
}
