/*
 * Fires each of the mod's three projectile classes from a player along the x axis in a fresh world
 * and ticks it until it has left the world. Checks cover the item it carries or draws as, the
 * spawn packet sent when it is added, its travel per tick, and the damage left on a Medusa in its
 * path. fire aims and adds a shot, tickUntilGone advances it for at most ten ticks and asserts
 * that it is gone, and check runs the hit, invulnerable and stone-block cases for one class.
 */
package com.brasavio.darg.bosses;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.function.BiFunction;

import com.brasavio.darg.Host;
import com.brasavio.darg.common.entity.entities.ExheristaffProjectileEntity;
import com.brasavio.darg.common.entity.entities.MedusaEntity;
import com.brasavio.darg.common.entity.entities.MedusaProjectileEntity;
import com.brasavio.darg.common.entity.entities.ModProjectileEntity;
import com.brasavio.darg.common.entity.entities.StaffOfExheristaffProjectileEntity;
import com.brasavio.darg.core.init.EntityTypeInit;
import com.brasavio.darg.core.init.ItemInit;

import net.minecraft.block.Blocks;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.network.NetworkHooks;
import org.junit.jupiter.api.Test;

/** The mod's projectiles carry the item they were given, fly where shot, damage the living entity they hit and are gone. */
class ProjectileTest {
    /** The damage ModProjectileEntity states. */
    private static final float DAMAGE = 6.0F;

    @Test
    void aStaffProjectileCarriesItsItemFliesWhereShotAndDamagesWhatItHits() {
        ServerWorld world = Host.world();
        ServerPlayerEntity player = Host.player(world, ItemStack.field_190927_a);
        // Six blocks along +x from the player at the origin, in line with a shot fired toward +x.
        MedusaEntity medusa = Host.spawn(EntityTypeInit.MEDUSA, world, 6.0D, 0.0D, 0.0D);
        StaffOfExheristaffProjectileEntity shot = new StaffOfExheristaffProjectileEntity(player, world);
        shot.func_213884_b(new ItemStack(ItemInit.GOLD_COIN.get(), 5));
        // Given a stack of five, the shot keeps a single coin, as its string form shows.
        assertEquals("1 darg:gold_coin", shot.func_184543_l().toString());
        double x = fire(shot, 1.0D).func_226277_ct_();
        // Added to the server world, it sends Forge's spawn packet, without which the client makes no modded projectile.
        assertEquals(1, world.spawnPackets.size());
        assertSame(shot.func_200600_R(), assertInstanceOf(NetworkHooks.SpawnEntity.class, world.spawnPackets.get(0)).type);
        shot.func_70071_h_();
        // With no spread, one tick moves it exactly its speed of 1.6 along x.
        assertEquals(x + 1.6D, shot.func_226277_ct_(), 1.0E-6D);
        tickUntilGone(shot);
        // The Medusa ends exactly DAMAGE below its maximum after a single hit.
        assertEquals(medusa.func_110138_aP() - DAMAGE, medusa.func_110143_aJ());
    }

    @Test
    void eachProjectileDamagesTheLivingEntityItHitsSparesTheInvulnerableAndStopsAtABlock() {
        // With no item given, the staff's projectile draws as the Exheristaff eye, just as the
        // boss projectile does.
        check(ExheristaffProjectileEntity::new, ItemInit.CORRUPTED_EYE_OF_EXHERISTAFF.get());
        check(MedusaProjectileEntity::new, ItemInit.CORRUPTED_EYE_OF_MEDUSA.get());
        check(StaffOfExheristaffProjectileEntity::new, ItemInit.CORRUPTED_EYE_OF_EXHERISTAFF.get());
    }

    /** Shots from a player, given no item, at a Medusa, at an invulnerable one, and at a stone block. */
    private static void check(BiFunction<LivingEntity, World, ModProjectileEntity> maker, Item drawnAs) {
        ServerWorld world = Host.world();
        ServerPlayerEntity player = Host.player(world, ItemStack.field_190927_a);
        // The same spot is used in both passes; the second checks that an invulnerable Medusa
        // keeps its full value while the shot is still used up.
        for (boolean invulnerable : new boolean[] {false, true}) {
            MedusaEntity medusa = Host.spawn(EntityTypeInit.MEDUSA, world, 6.0D, 0.0D, 0.0D);
            medusa.func_184224_h(invulnerable);
            ModProjectileEntity shot = maker.apply(player, world);
            // No item was given, so this is the class's own item.
            assertSame(drawnAs, shot.func_184543_l().func_77973_b());
            // Ten ticks at 1.6 cover 16 blocks, well past the 6 needed to reach the Medusa.
            tickUntilGone(fire(shot, 1.0D));
            assertEquals(medusa.func_110138_aP() - (invulnerable ? 0.0F : DAMAGE), medusa.func_110143_aJ());
            // Taken out before the next pass spawns a new Medusa at the same spot.
            medusa.func_70106_y();
        }
        // Fired toward −x at stone at x −3; the shot must stop inside that block, −3 to just under
        // −2, and leave the player who fired it unhurt.
        world.func_175656_a(new BlockPos(-3, 1, 0), Blocks.field_150348_b.func_176223_P());
        ModProjectileEntity shot = tickUntilGone(fire(maker.apply(player, world), -1.0D));
        assertTrue(shot.func_226277_ct_() >= -3.0D && shot.func_226277_ct_() < -2.0D);
        assertEquals(player.func_110138_aP(), player.func_110143_aJ());
    }

    /** Shoots along x (no spread) and adds the shot to the world. */
    private static ModProjectileEntity fire(ModProjectileEntity shot, double direction) {
        // Speed 1.6 with zero inaccuracy, so the velocity is exactly 1.6 × direction on x and 0 on
        // y and z.
        shot.func_70186_c(direction, 0.0D, 0.0D, 1.6F, 0.0F);
        shot.field_70170_p.func_217376_c(shot);
        return shot;
    }

    private static ModProjectileEntity tickUntilGone(ModProjectileEntity shot) {
        // At most ten ticks, stopping early once the shot is no longer alive.
        for (int i = 0; i < 10 && shot.func_70089_S(); i++) {
            shot.func_70071_h_();
        }
        // Gone means absent from the world's entity list, which checks more than a flag on the
        // shot.
        assertFalse(shot.field_70170_p.func_217416_b().contains(shot));
        return shot;
    }
}
