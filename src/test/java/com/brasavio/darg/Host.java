package com.brasavio.darg;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Hand;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.loading.StandInLoader;

/** What the tests share: the mod loaded once by the stand-in's loader, and a world to play in. */
public final class Host {

    private Host() {
    }

    /** A fresh server world, with the mod loaded. */
    public static ServerWorld world() {
        // The loader runs before every new world, so a test can start here and find the mod's
        // registries filled without setup of its own.
        StandInLoader.load();
        return new ServerWorld();
    }

    /** Makes an entity from its registered type, as the game does, and adds it to the world at a spot. */
    public static <T extends Entity> T spawn(RegistryObject<EntityType<T>> type, World world, double x, double y, double z) {
        T entity = type.get().func_200721_a(world);
        // The position is set before the entity joins the world, facing rotation zero.
        entity.func_70012_b(x, y, z, 0.0F, 0.0F);
        world.func_217376_c(entity);
        return entity;
    }

    /** A player in the world at the origin, holding the stack in its main hand. */
    public static ServerPlayerEntity player(ServerWorld world, ItemStack held) {
        ServerPlayerEntity player = new ServerPlayerEntity(world);
        player.func_184611_a(Hand.MAIN_HAND, held);
        world.func_217376_c(player);
        return player;
    }

    /** The entities of a class that the world holds. */
    public static <T> List<T> entities(World world, Class<T> type) {
        // Filters by runtime class, so subclasses match too: asking for MobEntity returns every
        // mob in the world, spawned or summoned.
        return world.func_217416_b().stream().filter(type::isInstance).map(type::cast).collect(Collectors.toList());
    }
}
