/*
 * Renders mod entities in client worlds through the renderers that were registered, then reads
 * what the client recorded: the texture bound for each dragon, the last item stack drawn for each
 * projectile, and the animation each dragon's controller chose. It also opens the crafting hand
 * screen from a server-side block use and draws it, and adds each particle type to check its
 * class, sprite and one tick of drift. MC and MANAGER are shared by all tests, so each check reads
 * the last recorded item or particle and not a fresh list.
 */
package com.brasavio.darg.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.function.Consumer;

import com.brasavio.darg.Host;
import com.brasavio.darg.client.screen.CraftingHandScreen;
import com.brasavio.darg.common.particles.BlackParticle;
import com.brasavio.darg.common.particles.CorruptedParticle;
import com.brasavio.darg.common.particles.GoldParticle;
import com.brasavio.darg.common.particles.ManaParticle;
import com.brasavio.darg.core.init.BlockInit;
import com.brasavio.darg.core.init.EntityTypeInit;
import com.brasavio.darg.core.init.ItemInit;
import com.brasavio.darg.core.init.ParticleInit;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.SpriteTexturedParticle;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererManager;
import net.minecraft.client.world.ClientWorld;
import net.minecraft.entity.Entity;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.passive.TameableEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.particles.BasicParticleType;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.loading.StandInLoader;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import software.bernie.geckolib3.core.IAnimatable;
import software.bernie.geckolib3.renderers.geo.GeoEntityRenderer;

/** Renderers, models, animations and the screen; particles. */
class ClientTest {

    private static final Minecraft MC = Minecraft.func_71410_x();
    private static final EntityRendererManager MANAGER = new EntityRendererManager();
    /**
     * The three dragon stages share the texture naming and the walk, fly and sit controller
     * checked below.
     */
    private static final List<RegistryObject<?>> DRAGONS = Arrays.asList(
            EntityTypeInit.BABY_DRAGON, EntityTypeInit.JUVENILE_DRAGON, EntityTypeInit.TEENAGE_DRAGON);

    @BeforeAll
    static void load() {
        // The mod must be loaded before the renderers are collected into MANAGER.
        StandInLoader.load();
        RenderingRegistry.loadEntityRenderers(MANAGER);
    }

    @Test
    void dragonsDrawTheirTexturesProjectilesTheirItemAndTheCraftingHandHasItsScreen() {
        for (RegistryObject<?> dragon : DRAGONS) {
            Entity entity = render(dragon, e -> { });
            ResourceLocation bound = MC.func_110434_K().getBound();
            // The texture name under textures/entity is taken from the dragon's id.
            assertEquals(new ResourceLocation("darg", "textures/entity/" + dragon.getId().func_110623_a() + ".png"), bound);
            // The texture the model gives for this entity must be the one that was bound.
            assertEquals(bound, texture((GeoEntityRenderer<?>) MANAGER.func_78713_a(entity), entity));
        }
        assertRendersAs(EntityTypeInit.EXHERISTAFF_PROJECTILE, ItemInit.CORRUPTED_EYE_OF_EXHERISTAFF.get());
        assertRendersAs(EntityTypeInit.MEDUSA_PROJECTILE, ItemInit.CORRUPTED_EYE_OF_MEDUSA.get());
        assertRendersAs(EntityTypeInit.STAFF_OF_EXHERISTAFF_PROJECTILE, ItemInit.CORRUPTED_EYE_OF_EXHERISTAFF.get());

        ServerWorld world = Host.world();
        BlockPos pos = new BlockPos(0, 64, 0);
        // A crafting hand at 0, 64, 0 in a server world, so that the use runs on the server side.
        world.func_175656_a(pos, BlockInit.CRAFTING_HAND.get().func_176223_P());
        ServerPlayerEntity player = Host.player(world, ItemStack.field_190927_a);
        BlockRayTraceResult hit = new BlockRayTraceResult(Vector3d.field_186680_a, Direction.UP, pos, false);
        // Using the block with an empty main hand must leave the crafting hand screen open on the
        // client.
        player.field_71134_c.func_219441_a(player, world, ItemStack.field_190927_a, Hand.MAIN_HAND, hit);
        ContainerScreen<?> screen = assertInstanceOf(CraftingHandScreen.class, MC.field_71462_r);
        // Over the client's own container, built from the block position the server wrote.
        assertTrue(screen.func_212873_a_() != player.field_71070_bA);
        // Slot 0's inventory must be the very object the world holds at pos, which shows that the
        // position reached the client side.
        assertSame(world.func_175625_s(pos), screen.func_212873_a_().func_75139_a(0).field_75224_c);
        // Set up at 320 by 240, then drawn once with the mouse at 0, 0 and a partial tick of 1.
        screen.func_231158_b_(MC, 320, 240);
        screen.func_230430_a_(new MatrixStack(), 0, 0, 1.0F);
        // The last texture bound must be the crafting hand's GUI.
        assertEquals(new ResourceLocation("darg", "textures/gui/crafting_hand.png"), MC.func_110434_K().getBound());
    }

    @Test
    void predicatePlaysWalkOnTheGroundFlyInTheAirAndSitOtherwise() {
        for (RegistryObject<?> dragon : DRAGONS) {
            String name = dragon.getId().toString();
            // Walk needs the ground and a swing of 0.5; fly needs the air and a swing of −0.5.
            assertEquals("walk", animation(dragon, 0.5F, true, false), name);
            assertEquals("fly", animation(dragon, -0.5F, false, false), name);
            // Sitting overrides both, and a small swing of 0.1 in the air also falls back to sit.
            assertEquals("sit", animation(dragon, 0.5F, true, true), name);
            assertEquals("sit", animation(dragon, 0.5F, false, true), name);
            assertEquals("sit", animation(dragon, 0.1F, false, false), name);
        }
    }

    @Test
    void particlesAddedInTheClientWorldAreMadeByTheirFactoriesAndDrift() {
        assertMade(ParticleInit.BLACK_PARTICLE, BlackParticle.class);
        assertMade(ParticleInit.CORRUPTED_PARTICLE, CorruptedParticle.class);
        assertMade(ParticleInit.GOLD_PARTICLE, GoldParticle.class);
        assertMade(ParticleInit.MANA_PARTICLE, ManaParticle.class);
    }

    /** Makes the entity in a client world, sets it up and has its registered renderer render it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Entity render(RegistryObject type, Consumer<Entity> setUp) {
        // Each render gets a new client world, with the entity at 0, 64, 0.
        Entity entity = Host.spawn(type, new ClientWorld(), 0, 64, 0);
        // The setup runs before rendering, so the renderer and its animation predicate see the
        // state it sets.
        setUp.accept(entity);
        ((EntityRenderer) MANAGER.func_78713_a(entity)).func_225623_a_(entity, 0.0F, 1.0F, new MatrixStack(), null, 15728880);
        return entity;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static ResourceLocation texture(GeoEntityRenderer renderer, Entity entity) {
        // Raw types let a renderer of any entity type be asked for its model's texture.
        return renderer.getGeoModelProvider().getTextureLocation((IAnimatable) entity);
    }

    /** The animation the dragon's controller chose when rendered with that limb swing, ground and sitting state. */
    private static String animation(RegistryObject<?> type, float limbSwingAmount, boolean onGround, boolean sitting) {
        // Sets the swing, ground state and sitting state on the dragon before it is rendered.
        Entity dragon = render(type, e -> {
            ((LivingEntity) e).field_70721_aZ = limbSwingAmount;
            e.func_230245_c_(onGround);
            ((TameableEntity) e).func_233687_w_(sitting);
        });
        // Reads the first animation queued on the controller named "controller", with the dragon's
        // animation data found by the hash of a value read from the entity.
        return ((IAnimatable) dragon).getFactory().getOrCreateAnimationData(dragon.func_110124_au().hashCode())
                .getAnimationControllers().get("controller").getCurrentAnimationBuilder().getRawAnimationList().get(0).animationName;
    }

    private static void assertRendersAs(RegistryObject<?> type, Item item) {
        render(type, e -> { });
        // The projectile's stack is the last one drawn, because render drew it most recently.
        List<ItemStack> rendered = MC.func_175599_af().rendered;
        assertSame(item, rendered.get(rendered.size() - 1).func_77973_b(), type.getId().toString());
    }

    private static void assertMade(RegistryObject<BasicParticleType> type, Class<?> particleClass) {
        // Added at 1, 2, 3 with speed 0.5, 0.25 and −0.5, so one tick must move it to 1.5, 2.25
        // and 2.5, exactly one step at the given speed.
        new ClientWorld().func_195594_a(type.get(), 1.0, 2.0, 3.0, 0.5, 0.25, -0.5);
        List<Particle> particles = MC.field_71452_i.particles;
        Particle particle = particles.get(particles.size() - 1);
        assertInstanceOf(particleClass, particle);
        // The particle's sprite must be named by the particle type's id.
        assertEquals(type.getId(), ((SpriteTexturedParticle) particle).getSprite().func_195668_m());
        particle.func_189213_a();
        assertEquals(1.5, particle.getX(), 1e-9);
        assertEquals(2.25, particle.getY(), 1e-9);
        assertEquals(2.5, particle.getZ(), 1e-9);
    }
}
