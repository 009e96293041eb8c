/*
 * Gives GeckoLib the geometry, texture and animation files for the teenage dragon, all under the
 * mod's namespace. Each teenage dragon gets the same three files, since the entity argument is not
 * read.
 */
package com.brasavio.darg.common.entity.model;

import com.brasavio.darg.common.entity.entities.TeenageDragonEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class TeenageDragonModel extends AnimatedGeoModel<TeenageDragonEntity> {

    @Override
    public ResourceLocation getModelLocation(TeenageDragonEntity entity) {
        // Resolved inside the mod's assets, at assets/darg/geo/teenage_dragon.geo.json.
        return new ResourceLocation("darg", "geo/teenage_dragon.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(TeenageDragonEntity entity) {
        return new ResourceLocation("darg", "textures/entity/teenage_dragon.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(TeenageDragonEntity entity) {
        return new ResourceLocation("darg", "animations/teenage_dragon.animation.json");
    }
}
