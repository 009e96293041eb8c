// Stand-in for the game's GlobalEntityTypeAttributes: the attribute map of each living entity type.
package net.minecraft.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;

public class GlobalEntityTypeAttributes {
    private static final Map<EntityType<? extends LivingEntity>, AttributeModifierMap> MAPS = new HashMap<>();

    static {
        // Only the player is filled in, unlike the game's full vanilla list; other types need put
        // first.
        MAPS.put(EntityType.field_200729_aH, PlayerEntity.func_234570_el_().func_233813_a_());
    }

    public static AttributeModifierMap func_233835_a_(EntityType<? extends LivingEntity> type) {
        AttributeModifierMap map = MAPS.get(type);
        if (map == null) {
            throw new IllegalStateException("Entity type " + type + " has no attributes");
        }
        return map;
    }

    public static void put(EntityType<? extends LivingEntity> type, AttributeModifierMap map) {
        if (MAPS.containsKey(type)) {
            throw new IllegalStateException("Duplicate DefaultAttributes entry: " + type);
        }
        MAPS.put(type, map);
    }
}
