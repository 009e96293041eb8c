// Stand-in for the game's TameableEntity: owner, tamed and sitting, the owner saved with the entity.
package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.world.World;

public abstract class TameableEntity extends AnimalEntity {
    private UUID ownerId;
    private boolean tamed;
    private boolean sitting;

    protected TameableEntity(EntityType<? extends TameableEntity> type, World world) {
        super(type, world);
    }

    public boolean func_70909_n() {
        return tamed;
    }

    public void func_70903_f(boolean tamed) {
        this.tamed = tamed;
    }

    public void func_193101_c(PlayerEntity player) {
        this.func_70903_f(true);
        // The game also grants the tame-animal advancement to a server player here.
        this.func_184754_b(player.func_110124_au());
    }

    public void func_184754_b(@Nullable UUID ownerId) {
        this.ownerId = ownerId;
    }

    public boolean func_152114_e(LivingEntity entity) {
        return entity != null && entity.func_110124_au().equals(ownerId);
    }

    public boolean func_233685_eM_() {
        return sitting;
    }

    public void func_233687_w_(boolean sitting) {
        this.sitting = sitting;
    }

    @Override
    protected void func_213281_b(CompoundNBT compound) {
        super.func_213281_b(compound);
        // Unlike the game, Sitting is not saved, so a reloaded entity stands.
        if (ownerId != null) {
            compound.func_186854_a("Owner", ownerId);
        }
    }

    @Override
    protected void func_70037_a(CompoundNBT compound) {
        super.func_70037_a(compound);
        if (compound.func_186855_b("Owner")) {
            this.func_184754_b(compound.func_186857_a("Owner"));
            this.func_70903_f(true);
        }
    }
}
