/*
 * Draws the teenage dragon through GeckoLib's GeoEntityRenderer, pairing one TeenageDragonModel
 * made per renderer with a fixed texture in the darg namespace and setting field_76989_e to 0.2.
 */
package com.brasavio.darg.common.entity.render;

import com.brasavio.darg.common.entity.entities.TeenageDragonEntity;
import com.brasavio.darg.common.entity.model.TeenageDragonModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class TeenageDragonRenderer extends GeoEntityRenderer<TeenageDragonEntity> {

    public TeenageDragonRenderer(EntityRendererManager renderManager){
        super(renderManager, new TeenageDragonModel());
        this.field_76989_e = 0.2F;
    }

    @Override
    public ResourceLocation func_110775_a(TeenageDragonEntity entity) {
        // Every entity gets the same texture whatever its state, and each call builds a new
        // ResourceLocation.
        return new ResourceLocation("darg", "textures/entity/teenage_dragon.png");
    }
}
