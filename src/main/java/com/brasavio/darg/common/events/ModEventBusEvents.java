/*
 * Supplies default attribute maps for the mod's custom entity types and hooks spawn egg setup into
 * entity registration, both on the mod event bus. Forge calls addEntityAttributes with a creation
 * event, and each put pairs one registered type from EntityTypeInit with the map built from the
 * matching entity class's setCustomAttributes. onRegisterEntities runs while entity types are
 * being registered and hands off to ModSpawnEggItem. Neither handler keeps any state. Both rely on
 * Forge to call them, and on EntityTypeInit having registered the types before attributes are
 * asked for.
 */
package com.brasavio.darg.common.events;

import com.brasavio.darg.common.entity.entities.BabyDragonEntity;
import com.brasavio.darg.common.entity.entities.BlackBeardEntity;
import com.brasavio.darg.common.entity.entities.CinnerEntity;
import com.brasavio.darg.common.entity.entities.CorruptedChickenEntity;
import com.brasavio.darg.common.entity.entities.CorruptedCowEntity;
import com.brasavio.darg.common.entity.entities.CorruptedDonkeyEntity;
import com.brasavio.darg.common.entity.entities.CorruptedHorseEntity;
import com.brasavio.darg.common.entity.entities.CorruptedPigEntity;
import com.brasavio.darg.common.entity.entities.CorruptedSheepEntity;
import com.brasavio.darg.common.entity.entities.CorruptedZombieEntity;
import com.brasavio.darg.common.entity.entities.DarbigEntity;
import com.brasavio.darg.common.entity.entities.DoranzerEntity;
import com.brasavio.darg.common.entity.entities.DwarfEntity;
import com.brasavio.darg.common.entity.entities.EaterEntity;
import com.brasavio.darg.common.entity.entities.ExheristaffEntity;
import com.brasavio.darg.common.entity.entities.GoblinEntity;
import com.brasavio.darg.common.entity.entities.GoldLayingChickenEntity;
import com.brasavio.darg.common.entity.entities.GolemEntity;
import com.brasavio.darg.common.entity.entities.JuvenileDragonEntity;
import com.brasavio.darg.common.entity.entities.KatsuEntity;
import com.brasavio.darg.common.entity.entities.ManatoneEntity;
import com.brasavio.darg.common.entity.entities.MedusaEntity;
import com.brasavio.darg.common.entity.entities.MedusaSnakeEntity;
import com.brasavio.darg.common.entity.entities.MoglingEntity;
import com.brasavio.darg.common.entity.entities.NinjaEntity;
import com.brasavio.darg.common.entity.entities.PaleontologistMoglingEntity;
import com.brasavio.darg.common.entity.entities.TeenageDragonEntity;
import com.brasavio.darg.common.entity.entities.TrollEntity;
import com.brasavio.darg.common.entity.entities.VarzakEntity;
import com.brasavio.darg.common.entity.entities.VolcanusEntity;
import com.brasavio.darg.common.entity.entities.WolfyreEntity;
import com.brasavio.darg.common.entity.entities.ZelothEntity;
import com.brasavio.darg.common.entity.entities.ZorbigEntity;
import com.brasavio.darg.common.items.ModSpawnEggItem;
import com.brasavio.darg.core.init.EntityTypeInit;

import net.minecraft.entity.EntityType;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Bus.MOD is required because registry events and attribute creation are fired on the mod-specific
 * bus. On the default game bus these handlers would never be called.
 */
@Mod.EventBusSubscriber(modid = "darg", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    /**
     * Every living entity type the mod adds needs an entry here, because the game looks up
     * attributes by type when such an entity is created, and a type left out has no defaults to
     * read. The list holds 33 pairs, one per line, and their order carries no meaning.
     */
    @SubscribeEvent
    public static void addEntityAttributes(EntityAttributeCreationEvent e) {
        // Each line follows the same pattern. get() resolves the registered EntityType from its
        // deferred holder, which only works once registration has run. func_233813_a_ then turns
        // what setCustomAttributes returns into the finished map that put accepts. Adding a new
        // creature means adding one line like this with its own type and entity class.
        e.put(EntityTypeInit.CORRUPTED_COW.get(), CorruptedCowEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.CORRUPTED_PIG.get(), CorruptedPigEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.CORRUPTED_CHICKEN.get(), CorruptedChickenEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.CORRUPTED_HORSE.get(), CorruptedHorseEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.CORRUPTED_SHEEP.get(), CorruptedSheepEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.CORRUPTED_DONKEY.get(), CorruptedDonkeyEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.EXHERISTAFF.get(), ExheristaffEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.CORRUPTED_ZOMBIE.get(), CorruptedZombieEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.GOLD_LAYING_CHICKEN.get(), GoldLayingChickenEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.MOGLING.get(), MoglingEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.ZORBIG.get(), ZorbigEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.PALEONTOLOGIST_MOGLING.get(), PaleontologistMoglingEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.MEDUSA.get(), MedusaEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.DARBIG.get(), DarbigEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.MEDUSA_SNAKE.get(), MedusaSnakeEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.EATER.get(), EaterEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.VARZAK.get(), VarzakEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.DWARF.get(), DwarfEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.KATSU.get(), KatsuEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.NINJA.get(), NinjaEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.WOLFYRE.get(), WolfyreEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.MANATONE.get(), ManatoneEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.GOLEM.get(), GolemEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.CINNER.get(), CinnerEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.GOBLIN.get(), GoblinEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.TROLL.get(), TrollEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.BLACK_BEARD.get(), BlackBeardEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.ZELOTH.get(), ZelothEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.DORANZER.get(), DoranzerEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.VOLCANUS.get(), VolcanusEntity.setCustomAttributes().func_233813_a_());
        // The three dragon stages are separate registered types, so each needs its own entry even
        // though they share a theme.
        e.put(EntityTypeInit.JUVENILE_DRAGON.get(), JuvenileDragonEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.TEENAGE_DRAGON.get(), TeenageDragonEntity.setCustomAttributes().func_233813_a_());
        e.put(EntityTypeInit.BABY_DRAGON.get(), BabyDragonEntity.setCustomAttributes().func_233813_a_());
    }

    /**
     * Subscribing to the entity-type registry event ties spawn egg setup to the moment entity
     * types are registered. The event object itself is never read.
     */
    @SubscribeEvent
    public static void onRegisterEntities(final RegistryEvent.Register<EntityType<?>> event){
        // This handler does no work besides this call and returns nothing to the event.
        ModSpawnEggItem.initSpawnEggs();
    }
}
