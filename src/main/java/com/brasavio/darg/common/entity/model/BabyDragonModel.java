/*
 * Gives GeckoLib the geometry, texture and animation files for the baby dragon, all under the
 * mod's namespace. Every entity gets the same three files, since the entity argument is never
 * read.
 */
package com.brasavio.darg.common.entity.model;

import com.brasavio.darg.common.entity.entities.BabyDragonEntity;

import net.minecraft.util.ResourceLocation;

import software.bernie.geckolib3.model.AnimatedGeoModel;

public class BabyDragonModel extends AnimatedGeoModel<BabyDragonEntity> {

    @Override
    public ResourceLocation getModelLocation(BabyDragonEntity entity) {
        // Resolved inside the mod's assets, at assets/darg/geo/baby_dragon.geo.json.
        return new ResourceLocation("darg", "geo/baby_dragon.geo.json");
    }

    @Override
    public ResourceLocation getTextureLocation(BabyDragonEntity entity) {
        return new ResourceLocation("darg", "textures/entity/baby_dragon.png");
    }

    @Override
    public ResourceLocation getAnimationFileLocation(BabyDragonEntity entity) {
        return new ResourceLocation("darg", "animations/baby_dragon.animation.json");
    }
}
