/*
 * A creature with fixed attributes: 40 maximum health, 0.66 movement speed, 6 attack damage and 35
 * follow range.
 */
package com.brasavio.darg.common.entity.entities;

import net.minecraft.entity.CreatureEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.MobEntity;
import net.minecraft.entity.ai.attributes.AttributeModifierMap;
import net.minecraft.entity.ai.attributes.Attributes;
import net.minecraft.world.World;

public class KatsuEntity extends CreatureEntity {

    public KatsuEntity(EntityType<? extends CreatureEntity> type, World worldIn) {
        super(type, worldIn);
    }

    /**
     * Starts from the generic mob attributes and overrides four of them. It returns the unbuilt
     * builder, so the caller builds it and hands it to the game before this entity can spawn.
     */
    public static AttributeModifierMap.MutableAttribute setCustomAttributes() {
        return MobEntity
                .func_233666_p_()
                .func_233815_a_(Attributes.field_233818_a_, 40D)
                .func_233815_a_(Attributes.field_233821_d_, 0.66D)
                .func_233815_a_(Attributes.field_233823_f_, 6D)
                .func_233815_a_(Attributes.field_233819_b_, 35D);
    }
}
