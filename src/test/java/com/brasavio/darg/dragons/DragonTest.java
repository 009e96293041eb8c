/*
 * Tests cover the three dragon stages on a Host server world, with one owner player made fresh by
 * setUp. tamedBaby tames a baby with the taming item, and grow feeds stage food so the dragon is
 * replaced by the next stage. stage chains the two after calling setUp again, so each loop
 * iteration in a test works in a new world. click puts a stack in the main hand and runs the
 * player's entity interaction. command, ambient and assertTravel drive the Dragon Commander, the
 * ambient sound path and one rider-steered travel step. Outcomes are read back from the world's
 * recorded entity statuses, sounds and entity lists.
 */
package com.brasavio.darg.dragons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import com.brasavio.darg.Host;
import com.brasavio.darg.client.util.ModSoundEvents;
import com.brasavio.darg.common.entity.entities.BabyDragonEntity;
import com.brasavio.darg.common.entity.entities.ExheristaffProjectileEntity;
import com.brasavio.darg.common.entity.entities.JuvenileDragonEntity;
import com.brasavio.darg.common.entity.entities.MedusaProjectileEntity;
import com.brasavio.darg.common.entity.entities.TeenageDragonEntity;
import com.brasavio.darg.core.init.EntityTypeInit;
import com.brasavio.darg.core.init.ItemInit;

import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.controller.MovementController;
import net.minecraft.entity.ai.goal.GoalSelector;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.ProjectileItemEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.AnimalTameEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Baby, juvenile and teenage dragons tamed, commanded, grown up, healed, saved and ridden. */
public class DragonTest {

    private static final Item TAMING_ITEM = Items.field_196100_at;

    private ServerWorld world;
    private PlayerEntity owner;

    /**
     * JUnit runs this before each test, and stage calls it again for every dragon it builds.
     */
    @BeforeEach
    void setUp() {
        world = Host.world();
        owner = Host.player(world, ItemStack.field_190927_a);
    }

    @Test
    void tameABabyAndGrowItUpTamedByTheSamePlayer() {
        // The juvenile returned by the first grow is fed in turn, so the owner must carry through
        // both stage changes.
        TameableEntity juvenile = grow(tamedBaby(1), ItemInit.BABY_DRAGON_FOOD.get(), JuvenileDragonEntity.class);
        grow(juvenile, ItemInit.JUVENILE_DRAGON_FOOD.get(), TeenageDragonEntity.class);
    }

    @Test
    void tamingItemOnTheClientChangesNothingAndInCreativeIsKept() {
        ClientWorld client = new ClientWorld();
        BabyDragonEntity wild = Host.spawn(EntityTypeInit.BABY_DRAGON, client, 0, 64, 0);
        ItemStack stack = new ItemStack(TAMING_ITEM, 2);
        // On the client the taming item gives CONSUME but does not tame the baby, take an item or
        // post an entity status.
        assertEquals(ActionResultType.CONSUME, click(new PlayerEntity(client), wild, stack));
        assertFalse(wild.func_70909_n());
        assertEquals(2, stack.func_190916_E());
        assertTrue(client.entityStatuses.isEmpty());
        // Nor does its growth food: the server grows the dragon.
        PlayerEntity clientOwner = new PlayerEntity(client);
        wild.func_193101_c(clientOwner);
        ItemStack food = new ItemStack(ItemInit.BABY_DRAGON_FOOD.get());
        click(clientOwner, wild, food);
        assertTrue(wild.func_70089_S());
        assertTrue(Host.entities(client, JuvenileDragonEntity.class).isEmpty());
        // The food is not eaten either, and no juvenile appears in the client world.
        assertEquals(1, food.func_190916_E());

        // In creative mode taming still works, but the stack keeps both items, which is why
        // tamedBaby is asked for 2 left.
        owner.field_71075_bZ.field_75098_d = true;
        tamedBaby(2);
    }

    /** Cancels every tame event posted while it is registered on the game bus. */
    public static class Veto {
        @SubscribeEvent
        public void onTame(AnimalTameEvent event) {
            // Cancelling is the only thing the veto does, so any change the tame attempt still
            // makes comes from the dragon's own code.
            event.setCanceled(true);
        }
    }

    @Test
    void aCancelledTameEventKeepsTheBabyWildButTakesTheItem() {
        Veto veto = new Veto();
        // Registration is undone in finally so that a failing assertion cannot leave the veto
        // cancelling tames in later tests.
        MinecraftForge.EVENT_BUS.register(veto);
        try {
            BabyDragonEntity baby = Host.spawn(EntityTypeInit.BABY_DRAGON, world, 3, 64, 4);
            ItemStack stack = new ItemStack(TAMING_ITEM, 2);
            // The click still returns SUCCESS and uses one of the two items, but the baby stays
            // wild and no status is posted.
            assertEquals(ActionResultType.SUCCESS, click(owner, baby, stack));
            assertFalse(baby.func_70909_n());
            assertEquals(1, stack.func_190916_E());
            assertTrue(world.entityStatuses.isEmpty());
            // A wild baby does not grow on its food.
            click(owner, baby, new ItemStack(ItemInit.BABY_DRAGON_FOOD.get()));
            assertTrue(baby.func_70089_S());
            assertTrue(Host.entities(world, JuvenileDragonEntity.class).isEmpty());
        } finally {
            MinecraftForge.EVENT_BUS.unregister(veto);
        }
    }

    @Test
    void theDragonCommanderCyclesSitStandFly() {
        // Stages 0, 1 and 2 are baby, juvenile and teenage. Each call to stage starts a fresh
        // world.
        for (int stage = 0; stage < 3; stage++) {
            TameableEntity dragon = stage(stage);
            // Taming leaves the dragon sitting.
            assertTrue(dragon.func_233685_eM_());
            // The first order makes the dragon stand, and the following tick leaves its movement
            // controller inactive.
            command(dragon, false, false);
            assertFalse(dragon.func_70605_aq().func_75640_a());
            // The second order sets flying. The tick then gives the controller a target within 5
            // blocks of the dragon on x and z and between 5 below and 10 above it.
            command(dragon, false, true);
            MovementController move = dragon.func_70605_aq();
            assertTrue(move.func_75640_a());
            assertTrue(Math.abs(move.func_179917_d() - dragon.func_226277_ct_()) <= 5);
            assertTrue(Math.abs(move.func_179918_f() - dragon.func_226281_cx_()) <= 5);
            double rise = move.func_179919_e() - dragon.func_226278_cu_();
            assertTrue(rise >= -5 && rise <= 10, "rise " + rise);
            // A second dragon of the same stage, made while this one flies, leaves its state alone.
            dragon.func_200600_R().func_200721_a(world);
            command(dragon, true, false);
        }
    }

    @Test
    void theGoldenAppleHealsATamedDragon() {
        // From 1 health, one apple gives 11 to a baby, 16 to a juvenile and 21 to a teenager.
        float[] heal = {10, 15, 20};
        for (int stage = 0; stage < 3; stage++) {
            TameableEntity dragon = stage(stage);
            dragon.func_70606_j(1);
            ItemStack apples = new ItemStack(Items.field_151153_ao, 2);
            assertEquals(ActionResultType.SUCCESS, click(owner, dragon, apples));
            assertEquals(1 + heal[stage], dragon.func_110143_aJ(), 1e-4);
            assertEquals(1, apples.func_190916_E());
        }
    }

    @Test
    void theAmbientCallFiresTheVolleyAtTheTarget() {
        // Index by stage: the shot count per volley, the projectile class and its item. sounds
        // gives the first sound when nothing is fired and the second when a volley goes off.
        int[] shots = {3, 5, 6};
        Class<?>[] kinds = {ExheristaffProjectileEntity.class, ExheristaffProjectileEntity.class, MedusaProjectileEntity.class};
        Item[] items = {ItemInit.BABY_DRAGON_PROJECTILE.get(), ItemInit.JUVENILE_DRAGON_PROJECTILE.get(), ItemInit.TEENAGE_DRAGON_PROJECTILE.get()};
        SoundEvent[][] sounds = {
            {ModSoundEvents.BABY_DRAGON_AMBIENT1.get(), ModSoundEvents.BABY_DRAGON_AMBIENT2.get()},
            {ModSoundEvents.JUVENILE_DRAGON_AMBIENT1.get(), ModSoundEvents.JUVENILE_DRAGON_AMBIENT2.get()},
            {ModSoundEvents.TEENAGE_DRAGON_AMBIENT1.get(), ModSoundEvents.TEENAGE_DRAGON_AMBIENT2.get()}};
        for (int stage = 0; stage < 3; stage++) {
            TameableEntity dragon = stage(stage);
            PlayerEntity target = Host.player(world, ItemStack.field_190927_a);
            // The target stands 10 blocks along +x, which is why each shot's x velocity must
            // exceed 1.
            target.func_70012_b(dragon.func_226277_ct_() + 10, dragon.func_226278_cu_(), dragon.func_226281_cx_(), 0, 0);
            dragon.func_70624_b(target);
            int volleys = 0;
            Set<Boolean> invulnerable = new HashSet<>();
            // Firing depends on random rolls, so 100 calls are expected to give at least one
            // volley and both invulnerability outcomes.
            for (int call = 0; call < 100; call++) {
                List<ProjectileItemEntity> fired = ambient(dragon);
                // ambient clears the recorded sounds first, so entry 0 is the sound from this
                // call.
                SoundEvent played = world.sounds.get(0).sound;
                assertEquals(fired.isEmpty() ? sounds[stage][0] : sounds[stage][1], played);
                if (!fired.isEmpty()) {
                    volleys++;
                    invulnerable.add(dragon.func_190530_aW());
                    assertEquals(shots[stage], fired.size());
                    for (ProjectileItemEntity shot : fired) {
                        assertTrue(kinds[stage].isInstance(shot));
                        assertSame(items[stage], shot.func_184543_l().func_77973_b());
                        assertSame(dragon, shot.func_234616_v_());
                        assertTrue(shot.func_213322_ci().field_72450_a > 1, "flies towards the target");
                    }
                }
            }
            assertTrue(volleys > 0);
            // A shot leaves the dragon open to damage, but for a roll of one in four.
            assertEquals(new HashSet<>(Arrays.asList(false, true)), invulnerable);
            // Once the target is cleared, 20 calls must fire nothing.
            dragon.func_70624_b(null);
            for (int call = 0; call < 20; call++) {
                assertTrue(ambient(dragon).isEmpty());
            }
        }
    }

    @Test
    void sittingSurvivesASaveAndRead() {
        for (int stage = 0; stage < 3; stage++) {
            TameableEntity dragon = stage(stage);
            // The copy is a new entity of the same type that reads the dragon's NBT, so sitting,
            // owner and goals all come through the save.
            TameableEntity copy = (TameableEntity) dragon.func_200600_R().func_200721_a(world);
            copy.func_70020_e(dragon.func_189511_e(new CompoundNBT()));
            assertTrue(copy.func_233685_eM_());
            assertTrue(copy.func_70909_n() && copy.func_152114_e(owner));
            assertTamedGoals(copy);
            // The dragon stands up and is saved again, and reading that into the same copy must
            // clear sitting.
            command(dragon, false, false);
            copy.func_70020_e(dragon.func_189511_e(new CompoundNBT()));
            assertFalse(copy.func_233685_eM_());
        }
    }

    @Test
    void theOwnerMountsAJuvenileOrTeenageDragonAndSteersIt() {
        // These are the juvenile and teenage steering speeds. Babies are not ridden here, so the
        // loop starts at stage 1.
        double[] speeds = {0.7, 1.1};
        for (int stage = 1; stage < 3; stage++) {
            TameableEntity dragon = stage(stage);
            // A click from any player other than the owner leaves the dragon with no passenger.
            click(Host.player(world, ItemStack.field_190927_a), dragon, ItemStack.field_190927_a);
            assertFalse(dragon.func_184207_aI(), "only the owner mounts");
            click(owner, dragon, ItemStack.field_190927_a);
            assertSame(dragon, owner.func_184187_bx());
            assertSame(owner, dragon.func_184179_bs());
            assertFalse(dragon.func_233685_eM_());
            // Mounting sets the same flag that command checks as flying, and it clears sitting.
            assertTrue(dragon.func_189652_ae());
            // Facing -x, pitched up: in the air the rider steers at 30 times the speed, rising by the pitch over 90.
            owner.field_70177_z = 90;
            owner.field_70125_A = -30F;
            owner.field_191988_bg = 1;
            double speed = speeds[stage - 1];
            // For speed 0.7 the expected step is (-21, 7, 0): 0.7 × 30 = 21 along -x, and a rise
            // of 21 × 30 / 90 = 7, which is speed × 10.
            assertTravel(dragon, new Vector3d(-speed * 30, speed * 10, 0));
            assertEquals(90, dragon.field_70177_z);
            // The dragon takes the rider's yaw of 90 and half the rider's pitch, -15.
            assertEquals(-15F, dragon.field_70125_A);
            dragon.func_230245_c_(true);
            // With func_230245_c_(true) the step drops the factor of 30. For speed 0.7 the
            // expected step is (-0.7, 0.2333, 0).
            assertTravel(dragon, new Vector3d(-speed, speed / 3, 0));
        }
    }

    /** One travel step steered by the rider moves the dragon by the expected offset. */
    private static void assertTravel(TameableEntity dragon, Vector3d expected) {
        Vector3d from = dragon.func_213303_ch();
        // A zero input vector is passed, so any movement comes from the rider steering.
        dragon.func_213352_e(Vector3d.field_186680_a);
        Vector3d moved = dragon.func_213303_ch().func_178788_d(from);
        // The distance to the expected offset must be within 1e-3, and the failure message shows
        // the actual move.
        assertEquals(0, moved.func_72438_d(expected), 1e-3, moved.toString());
    }

    /** Right-clicks the entity with the stack in the player's main hand, as the game does. */
    private static ActionResultType click(PlayerEntity player, Entity entity, ItemStack stack) {
        // The caller keeps a reference to the stack it passed in, so the test can read the new
        // count after the interaction.
        player.func_184611_a(Hand.MAIN_HAND, stack);
        return player.func_190775_a(entity, Hand.MAIN_HAND);
    }

    /** A baby tamed by the owner with its taming item, leaving {@code left} of a stack of two. */
    private BabyDragonEntity tamedBaby(int left) {
        // Every baby spawns at (3, 64, 4), so grow can compare positions and the stage tests
        // always start at the same spot.
        BabyDragonEntity baby = Host.spawn(EntityTypeInit.BABY_DRAGON, world, 3, 64, 4);
        ItemStack stack = new ItemStack(TAMING_ITEM, 2);
        assertEquals(ActionResultType.SUCCESS, click(owner, baby, stack));
        assertTrue(baby.func_70909_n() && baby.func_152114_e(owner));
        assertEquals(left, stack.func_190916_E());
        // Status 7 must be recorded for this baby specifically, not for some other entity.
        assertTrue(world.entityStatuses.stream().anyMatch(status -> status.entity == baby && status.state == 7));
        assertTamedGoals(baby);
        return baby;
    }

    /** Feeds the dragon one of two foods: it is replaced, where it stood, by the next one tamed by the owner. */
    private <T extends TameableEntity> T grow(TameableEntity dragon, Item food, Class<T> next) {
        // A stack of two lets the check confirm that exactly one food item is eaten.
        ItemStack stack = new ItemStack(food, 2);
        assertEquals(ActionResultType.SUCCESS, click(owner, dragon, stack));
        assertEquals(1, stack.func_190916_E());
        // Exactly one entity of the next class must exist. That dragon is tamed by the owner and
        // sits where the old one stood, within 1e-9, and the old dragon is no longer alive.
        List<T> grown = Host.entities(world, next);
        assertEquals(1, grown.size());
        T adult = grown.get(0);
        assertFalse(dragon.func_70089_S());
        assertTrue(adult.func_70909_n() && adult.func_152114_e(owner));
        assertEquals(0, adult.func_213303_ch().func_72438_d(dragon.func_213303_ch()), 1e-9);
        assertTamedGoals(adult);
        return adult;
    }

    /** A tamed dragon's goals by priority, each once: its own movement, and targets for its owner and monsters only. */
    private static void assertTamedGoals(TameableEntity dragon) {
        // The joined priorities must match the expected string exactly, so a goal registered twice
        // or missing changes the string and fails.
        assertEquals("0 5 1 2 10", priorities(dragon.field_70714_bg));
        assertEquals("1 2 3", priorities(dragon.field_70715_bh));
    }

    private static String priorities(GoalSelector selector) {
        // Each goal's priority is listed in the selector's iteration order and joined with spaces.
        return selector.field_220892_d.stream().map(goal -> String.valueOf(goal.func_220771_h())).collect(Collectors.joining(" "));
    }

    /** A tamed dragon of the stage (0 baby, 1 juvenile, 2 teenage), in a fresh world with its owner. */
    private TameableEntity stage(int stage) {
        // setUp replaces the world and the owner, so any dragon from an earlier iteration is left
        // behind in the old world.
        setUp();
        TameableEntity dragon = tamedBaby(1);
        if (stage > 0) {
            dragon = grow(dragon, ItemInit.BABY_DRAGON_FOOD.get(), JuvenileDragonEntity.class);
        }
        if (stage > 1) {
            dragon = grow(dragon, ItemInit.JUVENILE_DRAGON_FOOD.get(), TeenageDragonEntity.class);
        }
        return dragon;
    }

    /** Gives the Dragon Commander order and checks the state it leaves; a tick then moves by the flight flag. */
    private void command(TameableEntity dragon, boolean sitting, boolean flying) {
        // The order is given with a fresh Dragon Commander each time, so the state comes from the
        // dragon and not from the item.
        assertEquals(ActionResultType.SUCCESS, click(owner, dragon, new ItemStack(ItemInit.DRAGON_COMMANDER.get())));
        assertEquals(sitting, dragon.func_233685_eM_());
        assertEquals(flying, dragon.func_189652_ae());
        // One tick runs after the checks so that the next assertions can see the movement the new
        // flight flag produces.
        dragon.func_70071_h_();
    }

    /** Runs the public ambient-sound path once and returns the projectiles it added. */
    private List<ProjectileItemEntity> ambient(TameableEntity dragon) {
        // Projectiles from earlier calls are removed first, so the list returned holds only this
        // call's shots.
        Host.entities(world, ProjectileItemEntity.class).forEach(Entity::func_70106_y);
        world.sounds.clear();
        dragon.func_70642_aH();
        return Host.entities(world, ProjectileItemEntity.class);
    }
}
