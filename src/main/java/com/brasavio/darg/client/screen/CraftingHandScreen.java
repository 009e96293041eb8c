/*
 * Draws the crafting hand's GUI background from a single texture; the inherited ContainerScreen
 * draws the slots and items over it, and Darg's client setup binds this screen to the crafting
 * hand container type.
 */
package com.brasavio.darg.client.screen;

import com.brasavio.darg.common.containers.CraftingHandContainer;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * The crafting hand's screen: its background under the container's slots.
 */
@OnlyIn(Dist.CLIENT)
public class CraftingHandScreen extends ContainerScreen<CraftingHandContainer> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("darg", "textures/gui/crafting_hand.png");

    public CraftingHandScreen(CraftingHandContainer container, PlayerInventory playerInventory, ITextComponent title) {
        super(container, playerInventory, title);
    }

    /**
     * Binds the texture and copies its top-left region, as wide and tall as the screen, to the
     * screen's left and top corner. A texture laid out any other way would show the wrong region.
     */
    @Override
    protected void func_230450_a_(MatrixStack matrixStack, float partialTicks, int mouseX, int mouseY) {
        this.field_230706_i_.func_110434_K().func_110577_a(TEXTURE);
        this.func_238474_b_(matrixStack, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
}
