// Stand-in for the game's SpriteRenderer: draws an entity as the item it carries.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.IRendersAsItem;
import net.minecraft.util.ResourceLocation;

public class SpriteRenderer<T extends Entity & IRendersAsItem> extends EntityRenderer<T> {
    private static final ResourceLocation BLOCK_ATLAS = new ResourceLocation("textures/atlas/blocks.png");

    private final ItemRenderer field_177083_e;

    public SpriteRenderer(EntityRendererManager renderManager, ItemRenderer itemRenderer) {
        super(renderManager);
        this.field_177083_e = itemRenderer;
    }

    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        // Unlike the game, no scaling or camera-facing rotation is applied and no name tag is
        // drawn.
        field_177083_e.func_229110_a_(entity.func_184543_l(), packedLight, matrixStack, buffer);
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return BLOCK_ATLAS;
    }
}
