/*
 * Draws the juvenile dragon through GeckoLib's GeoEntityRenderer, pairing one JuvenileDragonModel
 * made per renderer with a fixed texture in the darg namespace and setting field_76989_e to 0.2.
 */
package com.brasavio.darg.common.entity.render;

import com.brasavio.darg.common.entity.entities.JuvenileDragonEntity;
import com.brasavio.darg.common.entity.model.JuvenileDragonModel;

import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

public class JuvenileDragonRenderer extends GeoEntityRenderer<JuvenileDragonEntity> {

    public JuvenileDragonRenderer(EntityRendererManager renderManager){
        super(renderManager, new JuvenileDragonModel());
        this.field_76989_e = 0.2F;
    }

    @Override
    public ResourceLocation func_110775_a(JuvenileDragonEntity entity) {
        // Every entity gets the same texture whatever its state, and each call builds a new
        // ResourceLocation.
        return new ResourceLocation("darg", "textures/entity/juvenile_dragon.png");
    }
}
