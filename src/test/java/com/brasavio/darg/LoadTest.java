/*
 * Loads the mod once, then checks that the public static RegistryObject fields of each holder
 * class resolve to the exact entries their registries hold under those ids, with a fixed count per
 * holder. It also checks that the two recipe types are the objects in the recipe type registry and
 * that every block has a BlockItem with the same name. A second test builds each entity type as a
 * mob and checks it, then checks that every mod spawn egg maps back to its own type.
 */
package com.brasavio.darg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import com.brasavio.darg.client.util.ModSoundEvents;
import com.brasavio.darg.common.containers.ModContainers;
import com.brasavio.darg.common.items.ModSpawnEggItem;
import com.brasavio.darg.common.tileentities.ModTileEntities;
import com.brasavio.darg.core.init.BlockInit;
import com.brasavio.darg.core.init.EffectInit;
import com.brasavio.darg.core.init.EnchantmentInit;
import com.brasavio.darg.core.init.EntityTypeInit;
import com.brasavio.darg.core.init.ItemInit;
import com.brasavio.darg.core.init.ParticleInit;
import com.brasavio.darg.data.recipes.ICorruptedCraftingTableRecipe;
import com.brasavio.darg.data.recipes.ICraftingHandRecipe;
import com.brasavio.darg.data.recipes.ModRecipeTypes;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.MobEntity;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.SpawnEggItem;
import net.minecraft.util.registry.Registry;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.loading.StandInLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The loader loads the mod and every registry holds what the code names. */
class LoadTest {

    /**
     * Runs once before any test; every registry lookup below depends on the mod being loaded here.
     */
    @BeforeAll
    static void load() {
        assertInstanceOf(Darg.class, StandInLoader.load());
    }

    @Test
    void everyNamedEntryIsRegistered() throws IllegalAccessException {
        // Each number is the count of public static RegistryObject fields in that holder, so
        // adding or removing such a field means changing its number here.
        assertRegistered(BlockInit.class, ForgeRegistries.BLOCKS, 8);
        assertRegistered(ItemInit.class, ForgeRegistries.ITEMS, 67);
        assertRegistered(EntityTypeInit.class, ForgeRegistries.ENTITIES, 36);
        assertRegistered(EffectInit.class, ForgeRegistries.POTIONS, 4);
        assertRegistered(EnchantmentInit.class, ForgeRegistries.ENCHANTMENTS, 7);
        assertRegistered(ParticleInit.class, ForgeRegistries.PARTICLE_TYPES, 4);
        assertRegistered(ModSoundEvents.class, ForgeRegistries.SOUND_EVENTS, 93);
        assertRegistered(ModTileEntities.class, ForgeRegistries.TILE_ENTITIES, 1);
        assertRegistered(ModContainers.class, ForgeRegistries.CONTAINERS, 1);
        // Only the two serializers are RegistryObject fields; the recipe types are plain fields,
        // so the next two lines check them by identity in the recipe type registry.
        assertRegistered(ModRecipeTypes.class, ForgeRegistries.RECIPE_SERIALIZERS, 2);
        assertSame(ModRecipeTypes.CORRUPTED_TYPE, Registry.field_218367_H.func_241873_b(ICorruptedCraftingTableRecipe.TYPE_ID).get());
        assertSame(ModRecipeTypes.HAND_TYPE, Registry.field_218367_H.func_241873_b(ICraftingHandRecipe.TYPE_ID).get());
        // Every block has its item.
        for (Field field : BlockInit.class.getFields()) {
            // Other public fields of BlockInit are skipped.
            if (field.getType() == RegistryObject.class) {
                Block block = (Block) ((RegistryObject<?>) field.get(null)).get();
                assertInstanceOf(BlockItem.class, block.func_199767_j());
                // The item must carry the block's own registry name, so each block is paired with
                // an item registered under its id.
                assertEquals(block.getRegistryName(), block.func_199767_j().getRegistryName());
            }
        }
    }

    @Test
    void everyMobTypeHasItsAttributesAndEveryEggItsType() throws IllegalAccessException {
        // A bare world is enough, because the entities are only constructed and are never added to
        // it.
        ServerWorld world = new ServerWorld();
        int mobs = 0;
        for (Field field : EntityTypeInit.class.getFields()) {
            if (field.getType() != RegistryObject.class) {
                continue;
            }
            Entity entity = ((EntityType<?>) ((RegistryObject<?>) field.get(null)).get()).func_200721_a(world);
            // Non-living types are only built; each living one must read above zero on the first
            // check, which the test's name ties to its attributes, and must be a MobEntity, with
            // the field name labelling any failure.
            if (entity instanceof LivingEntity) {
                assertTrue(((LivingEntity) entity).func_110143_aJ() > 0, field.getName());
                assertInstanceOf(MobEntity.class, entity);
                mobs++;
            }
        }
        // Of the 36 entity fields counted in the first test, 33 must come out living.
        assertEquals(33, mobs);

        int eggs = 0;
        // Scans the whole item registry rather than ItemInit, so every ModSpawnEggItem registered
        // is counted.
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item instanceof ModSpawnEggItem) {
                // The egg is asked for its type with null, and the reverse lookup on SpawnEggItem
                // from that type must give back this same item.
                EntityType<?> type = ((SpawnEggItem) item).func_208076_b(null);
                assertNotNull(type);
                assertSame(item, SpawnEggItem.func_200889_b(type));
                eggs++;
            }
        }
        // Exactly six mod spawn eggs are expected.
        assertEquals(6, eggs);
    }

    /**
     * getFields returns only public fields, inherited ones included. Each RegistryObject is
     * resolved and the registry must return that very object for its id. The id labels a failed
     * match and the holder's simple name labels a wrong count.
     */
    private static <T extends IForgeRegistryEntry<T>> void assertRegistered(Class<?> holder, IForgeRegistry<T> registry, int expected)
            throws IllegalAccessException {
        int count = 0;
        for (Field field : holder.getFields()) {
            // The exact type test means a field declared with any type other than RegistryObject
            // itself is not counted.
            if (Modifier.isStatic(field.getModifiers()) && field.getType() == RegistryObject.class) {
                RegistryObject<?> object = (RegistryObject<?>) field.get(null);
                assertSame(object.get(), registry.getValue(object.getId()), object.getId().toString());
                count++;
            }
        }
        assertEquals(expected, count, holder.getSimpleName());
    }
}
