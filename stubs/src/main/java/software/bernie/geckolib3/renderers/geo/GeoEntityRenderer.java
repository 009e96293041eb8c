// Stand-in for GeckoLib's GeoEntityRenderer: rendering runs the model's animations (moving when the
// entity's limbs swing) and binds the entity's texture; nothing is drawn.
package software.bernie.geckolib3.renderers.geo;

import java.util.Collections;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.entity.LivingEntity;
import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;
import software.bernie.geckolib3.model.AnimatedGeoModel;

public abstract class GeoEntityRenderer<T extends LivingEntity & IAnimatable> extends EntityRenderer<T> {
    private final AnimatedGeoModel<T> modelProvider;

    protected GeoEntityRenderer(EntityRendererManager renderManager, AnimatedGeoModel<T> modelProvider) {
        super(renderManager);
        this.modelProvider = modelProvider;
    }

    public AnimatedGeoModel<T> getGeoModelProvider() {
        return modelProvider;
    }

    @Override
    public void func_225623_a_(T entity, float entityYaw, float partialTicks, MatrixStack matrixStack, IRenderTypeBuffer buffer, int packedLight) {
        // Takes the swing values as they stand, whereas GeckoLib blends them with the previous
        // tick's by partialTicks and uses zero for a dead entity.
        float limbSwingAmount = entity.field_70721_aZ;
        AnimationEvent<T> event = new AnimationEvent<>(entity, entity.field_184619_aG, limbSwingAmount, partialTicks,
                !(limbSwingAmount > -0.15F && limbSwingAmount < 0.15F), Collections.emptyList());
        modelProvider.setLivingAnimations(entity, entity.func_110124_au().hashCode(), event);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(this.func_110775_a(entity));
    }

    @Override
    public ResourceLocation func_110775_a(T entity) {
        return modelProvider.getTextureLocation(entity);
    }
}
