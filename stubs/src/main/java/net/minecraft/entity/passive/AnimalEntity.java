// Stand-in for the game's AnimalEntity (no breeding items here).
package net.minecraft.entity.passive;

import net.minecraft.entity.AgeableEntity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public abstract class AnimalEntity extends AgeableEntity {
    protected AnimalEntity(EntityType<? extends AnimalEntity> type, World world) {
        super(type, world);
    }

    @Override
    public ActionResultType func_230254_b_(PlayerEntity player, Hand hand) {
        // Skips the game's feeding and breeding checks and defers to super.
        return super.func_230254_b_(player, hand);
    }
}
