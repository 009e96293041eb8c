// Stand-in for Forge's NetworkHooks: opening a container for a server player builds it through the
// provider with the player's next window id; the extra data it would send is written but sent nowhere.
package net.minecraftforge.fml.network;

import java.util.function.Consumer;

import io.netty.buffer.Unpooled;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.math.BlockPos;

public class NetworkHooks {
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, BlockPos pos) {
        openGui(player, containerSupplier, buf -> buf.func_179255_a(pos));
    }

    public static void openGui(ServerPlayerEntity player, INamedContainerProvider containerSupplier, Consumer<PacketBuffer> extraDataWriter) {
        int windowId = player.func_71117_bO();
        extraDataWriter.accept(new PacketBuffer(Unpooled.buffer()));
        Container container = containerSupplier.createMenu(windowId, player.field_71071_by, player);
        if (container != null) {
            player.field_71070_bA = container;
        }
    }
}
