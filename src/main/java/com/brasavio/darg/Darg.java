/*
 * Runs once, when Forge constructs the mod. The constructor attaches each deferred register to the
 * mod event bus, so their entries are created when Forge fires the registry events, and it hooks
 * clientSetup for the client-only wiring. Registry objects are read with get() only inside
 * clientSetup, after those events have filled them; reading them in the constructor would fail
 * because nothing is registered yet.
 */
package com.brasavio.darg;

import com.brasavio.darg.client.screen.CraftingHandScreen;
import com.brasavio.darg.client.util.ModSoundEvents;
import com.brasavio.darg.common.containers.ModContainers;
import com.brasavio.darg.common.entity.render.BabyDragonRenderer;
import com.brasavio.darg.common.entity.render.JuvenileDragonRenderer;
import com.brasavio.darg.common.entity.render.TeenageDragonRenderer;
import com.brasavio.darg.common.tileentities.ModTileEntities;
import com.brasavio.darg.core.init.BlockInit;
import com.brasavio.darg.core.init.EffectInit;
import com.brasavio.darg.core.init.EnchantmentInit;
import com.brasavio.darg.core.init.EntityTypeInit;
import com.brasavio.darg.core.init.ItemInit;
import com.brasavio.darg.core.init.ParticleInit;
import com.brasavio.darg.data.recipes.ModRecipeTypes;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's entry point: hands every deferred register to the mod event bus, and joins the client
 * setup to it.
 */
@Mod(Darg.MOD_ID)
public class Darg {

    /**
     * Namespace for every registry name and resource location. The registers and resource paths
     * elsewhere spell the same "darg" as a literal, so changing this alone would split them.
     */
    public static final String MOD_ID = "darg";

    public Darg() {
        // The mod bus carries the registry and lifecycle events; the game's general event bus
        // would never see them.
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();

        BlockInit.BLOCKS.register(bus);
        ItemInit.ITEMS.register(bus);
        EntityTypeInit.ENTITY_TYPES.register(bus);
        EffectInit.EFFECTS.register(bus);
        EnchantmentInit.ENCHANTMENTS.register(bus);
        ParticleInit.PARTICLE_TYPES.register(bus);
        ModSoundEvents.SOUND_EVENTS.register(bus);
        ModTileEntities.TILE_ENTITY_TYPES.register(bus);
        ModContainers.CONTAINERS.register(bus);
        ModRecipeTypes.register(bus);

        // FMLClientSetupEvent is fired only on the client, so renderers and screens are bound
        // there and a dedicated server skips them. The false means cancelled events are not
        // delivered.
        bus.addListener(EventPriority.NORMAL, false, FMLClientSetupEvent.class, this::clientSetup);
    }

    private void clientSetup(FMLClientSetupEvent event) {
        RenderingRegistry.registerEntityRenderingHandler(EntityTypeInit.BABY_DRAGON.get(), BabyDragonRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityTypeInit.JUVENILE_DRAGON.get(), JuvenileDragonRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(EntityTypeInit.TEENAGE_DRAGON.get(), TeenageDragonRenderer::new);
        // Each projectile is drawn as a flat sprite of the item it carries, using the game's item
        // renderer.
        RenderingRegistry.registerEntityRenderingHandler(EntityTypeInit.EXHERISTAFF_PROJECTILE.get(),
                manager -> new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(EntityTypeInit.MEDUSA_PROJECTILE.get(),
                manager -> new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af()));
        RenderingRegistry.registerEntityRenderingHandler(EntityTypeInit.STAFF_OF_EXHERISTAFF_PROJECTILE.get(),
                manager -> new SpriteRenderer<>(manager, Minecraft.func_71410_x().func_175599_af()));
        // Links the container type to its screen, so that when the server opens a crafting hand
        // container the client builds a CraftingHandScreen for it.
        ScreenManager.func_216911_a(ModContainers.CRAFTING_HAND_CONTAINER.get(), CraftingHandScreen::new);
    }
}
