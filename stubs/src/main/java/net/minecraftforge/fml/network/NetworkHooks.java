// Stand-in for Forge's NetworkHooks: opening a container for a server player builds it through the
// provider with the player's next window id, then does what the game's client does with the extra data
// the server wrote: builds its container through the type's factory and opens the type's screen. This
// stand-in is client and server at once, so the client's side uses the same player.
// Forge's entity spawn packet is a plain packet holding the entity's type, id and position.
package net.minecraftforge.fml.network;

import java.util.UUID;
import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.IPacket;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.util.text.ITextComponent;

public class NetworkHooks {
    /**
     * Forge's spawn packet also carries velocity, rotation and extra spawn data; this one keeps
     * only the type, id and position.
     */
    public static IPacket<?> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntity(entity);
    }

    /** Forge's spawn packet, which the game's client needs to create a modded entity. */
    public static final class SpawnEntity implements IPacket<Object> {
        public final EntityType<?> type;
        public final UUID id;
        public final Vector3d position;

        SpawnEntity(Entity entity) {
            this.type = entity.func_200600_R();
            this.id = entity.func_110124_au();
            this.position = entity.func_213303_ch();
        }
    }

    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
        openGui(player, containerSupplier, buf -> buf.func_179255_a(pos));
    }

    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
        // Unlike Forge, this neither closes an open container first nor rejects extra data over
        // 32600 bytes.
        int windowId = player.func_71117_bO();
        PacketBuffer extraData = new PacketBuffer(Unpooled.buffer());
        extraDataWriter.accept(extraData);
        Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
        if (container != null) {
            player.field_71070_bA = container;
            openScreen(container.func_216957_a(), windowId, player.field_71071_by, containerSupplier.func_145748_c_(), extraData);
        }
    }

    private static <T extends Container> void openScreen(ContainerType<T> type, int windowId, PlayerInventory inventory, ITextComponent title, PacketBuffer extraData) {
        Minecraft minecraft = Minecraft.func_71410_x();
        ScreenManager.getScreenFactory(type, minecraft, windowId, title).ifPresent(factory ->
                minecraft.field_71462_r = factory.create(type.create(windowId, inventory, extraData), inventory, title));
    }
}
