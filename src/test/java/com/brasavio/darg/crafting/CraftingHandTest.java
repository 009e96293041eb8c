/*
 * Tests drive the crafting hand end to end on a Host world. A player places the block, the client
 * animate tick spawns particles, and a recipe loaded into the world's recipe manager is crafted
 * through the container by pickup and shift clicks. The tile's slots are written to NBT and read
 * into a fresh tile. The helpers use, open and put follow the same click paths a player does, and
 * open needs use to return SUCCESS and leave a new CraftingHandContainer as the player's open
 * container. Recipes come from RecipesTest.read and grid, so this class shares that class's
 * 14-slot ingredient layout and its COIN and SCALE ids.
 */
package com.brasavio.darg.crafting;

import static com.brasavio.darg.crafting.RecipesTest.COIN;
import static com.brasavio.darg.crafting.RecipesTest.SCALE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;
import java.util.List;

import com.brasavio.darg.Host;
import com.brasavio.darg.common.containers.CraftingHandContainer;
import com.brasavio.darg.common.tileentities.CraftingHandTile;
import com.brasavio.darg.common.tileentities.ModTileEntities;
import com.brasavio.darg.core.init.BlockInit;
import com.brasavio.darg.core.init.ItemInit;
import com.brasavio.darg.core.init.ParticleInit;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.block.HorizontalBlock;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.ClickType;
import net.minecraft.inventory.container.Container;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.World;
import net.minecraft.world.server.ServerWorld;
import org.junit.jupiter.api.Test;

/** The crafting hand block, its container and its tile entity. */
class CraftingHandTest {

    /**
     * GROUND is the block the player clicks. HAND is where the placed block is expected, and every
     * later block, tile and container lookup uses HAND.
     */
    private static final BlockPos GROUND = new BlockPos(0, 0, 0);
    private static final BlockPos HAND = GROUND.func_177984_a();
    /**
     * The same index addresses the tile's output slot and the container's result slot. RESULT + 1
     * is the first container slot after it, which the shift-click steps use as a player slot.
     */
    private static final int RESULT = CraftingHandTile.OUTPUT_SLOT;

    @Test
    void placedFacingThePlayerItSmokesOpensAndCrafts() {
        ServerWorld world = Host.world();
        // A block must stand at GROUND so that clicking its top has something to place the hand
        // on.
        world.func_175656_a(GROUND, Blocks.field_150348_b.func_176223_P());
        ServerPlayerEntity player = Host.player(world, new ItemStack(ItemInit.CRAFTING_HAND.get()));
        // With the player at yaw 90 the block's facing is asserted EAST, so the block is placed
        // facing back toward the player.
        player.field_70177_z = 90.0F; // looking west
        use(player, GROUND);
        BlockState state = world.func_180495_p(HAND);
        assertSame(BlockInit.CRAFTING_HAND.get(), state.func_177230_c());
        assertEquals(Direction.EAST, state.func_177229_b(HorizontalBlock.field_185512_D));
        assertTrue(player.func_184614_ca().func_190926_b(), "the placed item is used up");

        // The client's animate tick: black particles over the block, on about three ticks in four.
        World client = new ClientWorld();
        // 200 calls at about three in four would give around 150 particles. The open bounds 100
        // and 200 leave room for the client world's random draws and still catch "never" or "every
        // tick".
        for (int i = 0; i < 200; i++) {
            state.func_177230_c().func_180655_c(state, client, HAND, client.field_73012_v);
        }
        assertTrue(client.particles.size() > 100 && client.particles.size() < 200, "particles: " + client.particles.size());
        for (World.Particle particle : client.particles) {
            assertSame(ParticleInit.BLACK_PARTICLE.get(), particle.data);
            // HAND is (0, 1, 0), so x and z in [0, 1) keep each particle over the block's column,
            // and y 1.6 is 0.6 above the block's base.
            assertTrue(particle.x >= 0 && particle.x < 1 && particle.z >= 0 && particle.z < 1 && particle.y == 1.6);
        }

        // The single recipe yields 2 corruption from a coin in slot 0 and a scale in slot 1, with
        // the other 12 slots air, and it is the only recipe the world's manager holds.
        world.func_199532_z().func_223389_a(Collections.singletonList(RecipesTest.read("crafting_hand", 2, RecipesTest.grid(14, COIN, SCALE))));
        Container container = open(player, HAND);
        put(container, player, 0, ItemInit.GOLD_COIN.get(), 1);
        // After one of the two inputs there is no match, so the result slot must still be empty.
        assertTrue(container.func_75139_a(RESULT).func_75211_c().func_190926_b(), "no result before the recipe is complete");
        put(container, player, 1, ItemInit.DRAGON_SCALE.get(), 1);
        CraftingHandTile tile = (CraftingHandTile) world.func_175625_s(HAND);
        // Container slots 0 and 1 are the tile's own slots 0 and 1, so the container stores the
        // inputs in the tile rather than in a copy.
        assertSame(ItemInit.DRAGON_SCALE.get(), tile.func_70301_a(1).func_77973_b(), "the inputs lie in the tile");
        // The tile computes and stores the result as soon as the inputs match, before anything is
        // taken.
        assertTrue(ItemStack.func_77989_b(new ItemStack(ItemInit.CORRUPTION.get(), 2), tile.func_70301_a(RESULT)));

        // A PICKUP on the result moves both corruption onto the cursor. The next assertion shows
        // that the take consumes the inputs, which leaves the tile empty.
        container.func_184996_a(RESULT, 0, ClickType.PICKUP, player);
        assertTrue(ItemStack.func_77989_b(new ItemStack(ItemInit.CORRUPTION.get(), 2), player.field_71071_by.func_70445_o()));
        assertTrue(tile.func_191420_l(), "taking the result used the inputs");

        // Shift-clicks: an input goes to the player's inventory and back, the result into it using the inputs.
        put(container, player, 0, ItemInit.GOLD_COIN.get(), 1);
        put(container, player, 1, ItemInit.DRAGON_SCALE.get(), 1);
        // Shift-clicking the scale sends it to player inventory slot 9, and removing an input also
        // clears the result.
        container.func_184996_a(1, 0, ClickType.QUICK_MOVE, player);
        assertTrue(tile.func_70301_a(1).func_190926_b() && tile.func_70301_a(RESULT).func_190926_b());
        assertSame(ItemInit.DRAGON_SCALE.get(), player.field_71071_by.func_70301_a(9).func_77973_b());
        container.func_184996_a(RESULT + 1, 0, ClickType.QUICK_MOVE, player);
        assertSame(ItemInit.CORRUPTION.get(), tile.func_70301_a(RESULT).func_77973_b());
        // Shift-clicking the result crafts once and puts the 2 corruption in player slot 8.
        container.func_184996_a(RESULT, 0, ClickType.QUICK_MOVE, player);
        assertTrue(tile.func_191420_l(), "taking the result used the inputs");
        assertTrue(ItemStack.func_77989_b(new ItemStack(ItemInit.CORRUPTION.get(), 2), player.field_71071_by.func_70301_a(8)));

        // With room for one of the two, the other is dropped at the player.
        for (int i = 0; i < 36; i++) {
            // Every one of the 36 player slots is filled with 64 scales, so no slot has room for a
            // scale or a new stack.
            player.field_71071_by.func_70299_a(i, new ItemStack(ItemInit.DRAGON_SCALE.get(), 64));
        }
        // Slot 8 then gets 63 corruption, so exactly one of the two crafted items fits: 63 + 1 =
        // 64.
        player.field_71071_by.func_70299_a(8, new ItemStack(ItemInit.CORRUPTION.get(), 63));
        put(container, player, 0, ItemInit.GOLD_COIN.get(), 2);
        put(container, player, 1, ItemInit.DRAGON_SCALE.get(), 2);
        // The inputs would allow two crafts, but the shift click crafts once. The next asserts
        // show each input going from 2 to 1, and the one leftover corruption is dropped as a
        // single item entity.
        container.func_184996_a(RESULT, 0, ClickType.QUICK_MOVE, player);
        assertEquals(1, tile.func_70301_a(0).func_190916_E());
        assertEquals(1, tile.func_70301_a(1).func_190916_E());
        assertEquals(64, player.field_71071_by.func_70301_a(8).func_190916_E());
        List<ItemEntity> dropped = Host.entities(world, ItemEntity.class);
        assertEquals(1, dropped.size());
        assertTrue(ItemStack.func_77989_b(new ItemStack(ItemInit.CORRUPTION.get()), dropped.get(0).func_92059_d()));
    }

    @Test
    void containerShowsAndTakesResultWhileInputsLast() {
        // Here the block is set straight at HAND with no placing and no block under it, and the
        // player starts empty-handed.
        ServerWorld world = Host.world();
        ServerPlayerEntity player = Host.player(world, ItemStack.field_190927_a);
        world.func_175656_a(HAND, BlockInit.CRAFTING_HAND.get().func_176223_P());
        // The output is 1 this time, so each take yields one corruption.
        world.func_199532_z().func_223389_a(Collections.singletonList(RecipesTest.read("crafting_hand", 1, RecipesTest.grid(14, COIN, SCALE))));
        Container container = open(player, HAND);
        put(container, player, 0, ItemInit.GOLD_COIN.get(), 2);
        put(container, player, 1, ItemInit.DRAGON_SCALE.get(), 3);
        // The result slot takes nothing put in it.
        player.field_71071_by.func_70437_b(new ItemStack(ItemInit.GOLD_COIN.get()));
        container.func_184996_a(RESULT, 0, ClickType.PICKUP, player);
        assertSame(ItemInit.GOLD_COIN.get(), player.field_71071_by.func_70445_o().func_77973_b());
        player.field_71071_by.func_70437_b(ItemStack.field_190927_a);

        // Coins go 2, 1, 0 and scales go 3, 2, 1 as each take uses one of each. Once the coins run
        // out, the result is empty even though one scale is left.
        for (int left = 1; left >= 0; left--) {
            assertSame(ItemInit.CORRUPTION.get(), container.func_75139_a(RESULT).func_75211_c().func_77973_b());
            // The click returns the stack taken from the result slot, and that is what is checked.
            assertSame(ItemInit.CORRUPTION.get(), container.func_184996_a(RESULT, 0, ClickType.PICKUP, player).func_77973_b());
            // The cursor is cleared so the next PICKUP takes the result instead of trying to merge
            // with or place the held stack.
            player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
            assertEquals(left, container.func_75139_a(0).func_75211_c().func_190916_E());
            assertEquals(left + 1, container.func_75139_a(1).func_75211_c().func_190916_E());
        }
        assertTrue(container.func_75139_a(RESULT).func_75211_c().func_190926_b(), "no coin left, no result");
    }

    @Test
    void tileStacksSurviveSaveAndRead() {
        ServerWorld world = Host.world();
        world.func_175656_a(HAND, BlockInit.CRAFTING_HAND.get().func_176223_P());
        CraftingHandTile tile = (CraftingHandTile) world.func_175625_s(HAND);
        // Slots 0 and 13 plus the result cover both ends of the input range and the output.
        tile.func_70299_a(0, new ItemStack(ItemInit.GOLD_COIN.get(), 5));
        tile.func_70299_a(13, new ItemStack(ItemInit.DRAGON_SCALE.get()));
        tile.func_70299_a(RESULT, new ItemStack(ItemInit.CORRUPTION.get(), 2));
        CompoundNBT nbt = tile.func_189515_b(new CompoundNBT());

        // The fresh tile comes from the tile type and is never added to a world. Its position can
        // only come from the NBT read.
        CraftingHandTile read = ModTileEntities.CRAFTING_HAND_TILE.get().func_200968_a();
        read.func_230337_a_(world.func_180495_p(HAND), nbt);
        assertEquals(HAND, read.func_174877_v());
        // The slot count read back is 15, so the loop below compares every slot, empty ones
        // included.
        assertEquals(15, read.func_70302_i_());
        for (int i = 0; i < tile.func_70302_i_(); i++) {
            assertTrue(ItemStack.func_77989_b(tile.func_70301_a(i), read.func_70301_a(i)), "slot " + i);
        }
        // The count is asserted separately so that a stack read back with the wrong count would
        // still fail here.
        assertEquals(5, read.func_70301_a(0).func_190916_E());
    }

    @Test
    void usingTheBlockWithoutItsTileIsAnError() {
        ServerWorld world = Host.world();
        ServerPlayerEntity player = Host.player(world, ItemStack.field_190927_a);
        world.func_175656_a(HAND, BlockInit.CRAFTING_HAND.get().func_176223_P());
        // The world makes the crafting hand's tile with the block; here it is replaced by another.
        world.func_175690_a(HAND, new TileEntity(ModTileEntities.CRAFTING_HAND_TILE.get()) {
        });
        assertThrows(IllegalStateException.class, () -> use(player, HAND));
        assertFalse(player.field_71070_bA instanceof CraftingHandContainer);
    }

    /** The player right-clicks the top of the block at the spot with its main hand. */
    private static ActionResultType use(ServerPlayerEntity player, BlockPos pos) {
        // The hit carries only the UP face and pos that matter here, with a constant vector for
        // the hit point.
        BlockRayTraceResult hit = new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false);
        // The held item is passed to the interaction, so with an empty hand this is a plain block
        // use and with the hand item it is a placement.
        return player.field_71134_c.func_219441_a(player, (ServerWorld) player.field_70170_p, player.func_184614_ca(), Hand.MAIN_HAND, hit);
    }

    /** Opens the crafting hand at the spot and returns the player's new container. */
    private static Container open(ServerPlayerEntity player, BlockPos pos) {
        // The previous container is kept so the check below can require a new container instead of
        // one left open from earlier.
        Container before = player.field_71070_bA;
        assertEquals(ActionResultType.SUCCESS, use(player, pos));
        assertInstanceOf(CraftingHandContainer.class, player.field_71070_bA);
        // field_75152_c must be positive as well as the container being new.
        assertTrue(player.field_71070_bA != before && player.field_71070_bA.field_75152_c > 0);
        return player.field_71070_bA;
    }

    /** Puts a stack of the item down in the container's slot from the cursor. */
    private static void put(Container container, ServerPlayerEntity player, int slot, Item item, int count) {
        // The stack goes on the cursor and a PICKUP click drops all of it into the slot. The final
        // assertion fails if the slot refuses the stack or takes only part of it.
        player.field_71071_by.func_70437_b(new ItemStack(item, count));
        container.func_184996_a(slot, 0, ClickType.PICKUP, player);
        assertTrue(player.field_71071_by.func_70445_o().func_190926_b());
    }
}
