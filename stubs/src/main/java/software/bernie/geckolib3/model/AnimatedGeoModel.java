// Stand-in for GeckoLib's AnimatedGeoModel: names the model, texture and animation files; setting the
// animations loads the model and animation files (a missing one fails), runs each controller's
// predicate and fails when the animation it chose is not in the animation file.
package software.bernie.geckolib3.model;

import com.google.gson.JsonObject;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.core.builder.RawAnimation;
import software.bernie.geckolib3.core.controller.AnimationController;
import software.bernie.geckolib3.core.event.predicate.AnimationEvent;

public abstract class AnimatedGeoModel<T extends IAnimatable> {
    public abstract ResourceLocation getModelLocation(T object);

    public abstract ResourceLocation getTextureLocation(T object);

    public abstract ResourceLocation getAnimationFileLocation(T animatable);

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void setLivingAnimations(T entity, Integer uniqueID, AnimationEvent predicate) {
        // This reads both files on every call, while GeckoLib loads them into its cache on
        // resource reload.
        IResourceManager resources = Minecraft.func_71410_x().func_195551_G();
        IResourceManager.readJson(resources, getModelLocation(entity));
        JsonObject animations = IResourceManager.readJson(resources, getAnimationFileLocation(entity)).getAsJsonObject("animations");
        for (AnimationController controller : entity.getFactory().getOrCreateAnimationData(uniqueID).getAnimationControllers().values()) {
            controller.process(predicate);
            for (RawAnimation animation : controller.getCurrentAnimationBuilder().getRawAnimationList()) {
                if (animations == null || !animations.has(animation.animationName)) {
                    throw new IllegalStateException("Could not load animation: " + animation.animationName + ". Is it missing?");
                }
            }
        }
    }
}
