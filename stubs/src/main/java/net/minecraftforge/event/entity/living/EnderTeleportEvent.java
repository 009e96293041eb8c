// Stand-in for Forge's EnderTeleportEvent: a living entity about to teleport; listeners may move the
// target or cancel it.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;
import net.minecraftforge.eventbus.api.Event;

@Cancelable
public class EnderTeleportEvent extends Event {
    private final LivingEntity entity;
    /**
     * This event has no setters, so listeners here can't move the target, unlike Forge's event,
     * which has setTargetX, setTargetY and setTargetZ.
     */
    private double targetX;
    private double targetY;
    private double targetZ;
    private float attackDamage;

    public EnderTeleportEvent(LivingEntity entity, double targetX, double targetY, double targetZ, float attackDamage) {
        this.entity = entity;
        this.targetX = targetX;
        this.targetY = targetY;
        this.targetZ = targetZ;
        this.attackDamage = attackDamage;
    }

    public LivingEntity getEntityLiving() {
        return entity;
    }

    public double getTargetX() {
        return targetX;
    }

    public double getTargetY() {
        return targetY;
    }

    public double getTargetZ() {
        return targetZ;
    }
}
