/*
 * Holds the mod's container types in a deferred register, which Darg attaches to the mod bus.
 */
package com.brasavio.darg.common.containers;

import net.minecraft.inventory.container.ContainerType;
import net.minecraftforge.common.extensions.IForgeContainerType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class ModContainers {

    /**
     * Entries are created only when the container registry event fires, so
     * CRAFTING_HAND_CONTAINER.get() is valid only from then on.
     */
    public static final DeferredRegister<ContainerType<?>> CONTAINERS = DeferredRegister.create(ForgeRegistries.CONTAINERS, "darg");

    // The client reads the block position that the server wrote when it opened the container.
    public static final RegistryObject<ContainerType<CraftingHandContainer>> CRAFTING_HAND_CONTAINER = CONTAINERS.register("crafting_hand_container",
            () -> IForgeContainerType.create((windowId, inv, data) -> new CraftingHandContainer(windowId, inv.field_70458_d.field_70170_p, data.func_179259_c(), inv, inv.field_70458_d)));
}
