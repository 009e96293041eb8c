package com.brasavio.darg.common.items;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.nbt.CompoundNBT;

/**
 * A spawn egg whose entity type is looked up lazily: items register before entity types, so the
 * type is only known once the entity types are registered.
 */
public class ModSpawnEggItem extends SpawnEggItem {

    /**
     * Eggs wait here from construction until initSpawnEggs puts them in the game's table.
     */
    private static final List<ModSpawnEggItem> UNADDED_EGGS = new ArrayList<>();
    private final Supplier<? extends EntityType<?>> entityTypeSupplier;

    public ModSpawnEggItem(Supplier<? extends EntityType<?>> entityTypeSupplier, int primaryColour, int secondaryColour, Properties properties) {
        // No type is given here; func_208076_b asks the supplier instead.
        super(null, primaryColour, secondaryColour, properties);
        this.entityTypeSupplier = entityTypeSupplier;
        UNADDED_EGGS.add(this);
    }

    /**
     * Hands each egg's entity type to the game's egg table, once the entity types are registered.
     */
    @SuppressWarnings("unchecked")
    public static void initSpawnEggs() {
        try {
            // Looked up by this exact name. If it is not found, the call fails with
            // IllegalStateException.
            Field eggsField = SpawnEggItem.class.getDeclaredField("field_195987_b");
            eggsField.setAccessible(true);
            Map<EntityType<?>, SpawnEggItem> eggs = (Map<EntityType<?>, SpawnEggItem>) eggsField.get(null);
            for (ModSpawnEggItem egg : UNADDED_EGGS) {
                // The override ignores its argument. An egg already listed for the same type is
                // replaced.
                eggs.put(egg.func_208076_b(null), egg);
            }
            // Cleared so a second call adds nothing twice. Eggs made afterwards need another call.
            UNADDED_EGGS.clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("The spawn egg table could not be reached", e);
        }
    }

    @Override
    public EntityType<?> func_208076_b(@Nullable CompoundNBT nbt) {
        return this.entityTypeSupplier.get();
    }
}
