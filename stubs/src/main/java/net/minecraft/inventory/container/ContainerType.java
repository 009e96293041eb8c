// Stand-in for the game's ContainerType: a kind of container, registered with the factory the client
// builds it with, from the extra data its server wrote where the factory takes some (Forge's create).
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.network.IContainerFactory;
import net.minecraftforge.registries.ForgeRegistryEntry;

public class ContainerType<T extends Container> extends ForgeRegistryEntry<ContainerType<?>> {
    private final IFactory<T> field_221510_r;

    public ContainerType(IFactory<T> factory) {
        this.field_221510_r = factory;
    }

    public T create(int windowId, PlayerInventory playerInventory, PacketBuffer extraData) {
        return field_221510_r instanceof IContainerFactory ? ((IContainerFactory<T>) field_221510_r).create(windowId, playerInventory, extraData)
                : field_221510_r.create(windowId, playerInventory);
    }

    public interface IFactory<T extends Container> {
        T create(int windowId, PlayerInventory playerInventory);
    }
}
