/*
 * Gives GeckoLib the geometry, texture and animation files for the juvenile dragon, all under the
 * mod's namespace. Each juvenile dragon gets the same three files, because the entity argument
 * goes unread.
 */
package com.brasavio.darg.common.entity.model;

import com.brasavio.darg.common.entity.entities.JuvenileDragonEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class JuvenileDragonModel extends AnimatedGeoModel<JuvenileDragonEntity> {

    @Override
    public ResourceLocation getModelLocation(JuvenileDragonEntity entity) {
        // Resolved inside the mod's assets, at assets/darg/geo/juvenile_dragon.geo.json.
        return new ResourceLocation("darg", "geo/juvenile_dragon.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(JuvenileDragonEntity entity) {
        return new ResourceLocation("darg", "textures/entity/juvenile_dragon.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(JuvenileDragonEntity entity) {
        return new ResourceLocation("darg", "animations/juvenile_dragon.animation.json");
    }
}
