// Stand-in for the game's ServerPlayerEntity: a player on the server, with its interaction manager and
// window ids.
package net.minecraft.entity.player;

import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.server.ServerWorld;

public class ServerPlayerEntity extends PlayerEntity {
    public final PlayerInteractionManager field_71134_c = new PlayerInteractionManager(this);
    private int field_71139_cq;

    public ServerPlayerEntity(ServerWorld world) {
        super(world);
    }

    public int func_71117_bO() {
        this.field_71139_cq = this.field_71139_cq % 100 + 1;
        return field_71139_cq;
    }
}
