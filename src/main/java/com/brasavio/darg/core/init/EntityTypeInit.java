/*
 * Registers the mod's custom entity types with Forge under the "darg" namespace: passive
 * creatures, hostile mobs, three dragon stages and three projectiles. Each entry pairs a
 * constructor reference with a spawn classification, a hitbox size and an id string. The builder
 * chain runs lazily inside a supplier when the entity registry event fires. Other code reaches the
 * types through these RegistryObject fields, which resolve only after that event.
 */
package com.brasavio.darg.core.init;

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
import com.brasavio.darg.common.entity.entities.ExheristaffProjectileEntity;
import com.brasavio.darg.common.entity.entities.GoblinEntity;
import com.brasavio.darg.common.entity.entities.GoldLayingChickenEntity;
import com.brasavio.darg.common.entity.entities.GolemEntity;
import com.brasavio.darg.common.entity.entities.JuvenileDragonEntity;
import com.brasavio.darg.common.entity.entities.KatsuEntity;
import com.brasavio.darg.common.entity.entities.ManatoneEntity;
import com.brasavio.darg.common.entity.entities.MedusaEntity;
import com.brasavio.darg.common.entity.entities.MedusaProjectileEntity;
import com.brasavio.darg.common.entity.entities.MedusaSnakeEntity;
import com.brasavio.darg.common.entity.entities.MoglingEntity;
import com.brasavio.darg.common.entity.entities.NinjaEntity;
import com.brasavio.darg.common.entity.entities.PaleontologistMoglingEntity;
import com.brasavio.darg.common.entity.entities.StaffOfExheristaffProjectileEntity;
import com.brasavio.darg.common.entity.entities.TeenageDragonEntity;
import com.brasavio.darg.common.entity.entities.TrollEntity;
import com.brasavio.darg.common.entity.entities.VarzakEntity;
import com.brasavio.darg.common.entity.entities.VolcanusEntity;
import com.brasavio.darg.common.entity.entities.WolfyreEntity;
import com.brasavio.darg.common.entity.entities.ZelothEntity;
import com.brasavio.darg.common.entity.entities.ZorbigEntity;

import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityTypeInit {

    /**
     * The register collects suppliers rather than built types. This namespace has to match the
     * "darg:" prefix repeated in every build id below.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES = DeferredRegister.create(ForgeRegistries.ENTITIES, "darg");

    /**
     * Every chain reads the same way. The first builder call ties the constructor reference to a
     * classification, the two floats set the hitbox width and height in blocks, and the last call
     * builds the type with an id. For this cow the box is 0.9 wide and 1.4 tall, so it fits
     * through a one-block gap but not under a ceiling lower than 1.4.
     */
    public static final RegistryObject<EntityType<CorruptedCowEntity>> CORRUPTED_COW = ENTITY_TYPES.register("corrupted_cow",
            () -> EntityType.Builder.<CorruptedCowEntity>func_220322_a(CorruptedCowEntity::new, EntityClassification.MONSTER).func_220321_a(0.9F, 1.4F).func_206830_a("darg:corrupted_cow"));
    /**
     * Classifying the corrupted animals as MONSTER counts them against the hostile per-category
     * spawn cap, even though their boxes match vanilla farm animals. The pig here is a 0.9 cube.
     */
    public static final RegistryObject<EntityType<CorruptedPigEntity>> CORRUPTED_PIG = ENTITY_TYPES.register("corrupted_pig",
            () -> EntityType.Builder.<CorruptedPigEntity>func_220322_a(CorruptedPigEntity::new, EntityClassification.MONSTER).func_220321_a(0.9F, 0.9F).func_206830_a("darg:corrupted_pig"));
    /**
     * The chicken box is 0.4 wide and 0.7 tall, the same footprint reused for the gold laying
     * chicken below.
     */
    public static final RegistryObject<EntityType<CorruptedChickenEntity>> CORRUPTED_CHICKEN = ENTITY_TYPES.register("corrupted_chicken",
            () -> EntityType.Builder.<CorruptedChickenEntity>func_220322_a(CorruptedChickenEntity::new, EntityClassification.MONSTER).func_220321_a(0.4F, 0.7F).func_206830_a("darg:corrupted_chicken"));
    /**
     * At a width of 1.4 the horse needs a two-block-wide opening to pass. The donkey below differs
     * only in being 0.1 shorter.
     */
    public static final RegistryObject<EntityType<CorruptedHorseEntity>> CORRUPTED_HORSE = ENTITY_TYPES.register("corrupted_horse",
            () -> EntityType.Builder.<CorruptedHorseEntity>func_220322_a(CorruptedHorseEntity::new, EntityClassification.MONSTER).func_220321_a(1.4F, 1.6F).func_206830_a("darg:corrupted_horse"));
    public static final RegistryObject<EntityType<CorruptedDonkeyEntity>> CORRUPTED_DONKEY = ENTITY_TYPES.register("corrupted_donkey",
            () -> EntityType.Builder.<CorruptedDonkeyEntity>func_220322_a(CorruptedDonkeyEntity::new, EntityClassification.MONSTER).func_220321_a(1.4F, 1.5F).func_206830_a("darg:corrupted_donkey"));
    public static final RegistryObject<EntityType<CorruptedSheepEntity>> CORRUPTED_SHEEP = ENTITY_TYPES.register("corrupted_sheep",
            () -> EntityType.Builder.<CorruptedSheepEntity>func_220322_a(CorruptedSheepEntity::new, EntityClassification.MONSTER).func_220321_a(0.9F, 1.3F).func_206830_a("darg:corrupted_sheep"));
    /**
     * A 0.6 by 1.95 box is the player-sized shape, reused for the ninja and katsu. Anything at
     * least 1.95 tall needs a two-block-high gap.
     */
    public static final RegistryObject<EntityType<CorruptedZombieEntity>> CORRUPTED_ZOMBIE = ENTITY_TYPES.register("corrupted_zombie",
            () -> EntityType.Builder.<CorruptedZombieEntity>func_220322_a(CorruptedZombieEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a("darg:corrupted_zombie"));
    /**
     * CREATURE places this chicken and every entry after it through the dwarf in the passive
     * category, whose spawn cap is counted separately from MONSTER.
     */
    public static final RegistryObject<EntityType<GoldLayingChickenEntity>> GOLD_LAYING_CHICKEN = ENTITY_TYPES.register("gold_laying_chicken",
            () -> EntityType.Builder.<GoldLayingChickenEntity>func_220322_a(GoldLayingChickenEntity::new, EntityClassification.CREATURE).func_220321_a(0.4F, 0.7F).func_206830_a("darg:gold_laying_chicken"));
    /**
     * Mogling, zorbig, darbig and paleontologist mogling all use 0.6 by 0.9, but the size is set
     * per entry, so resizing one leaves the others unchanged.
     */
    public static final RegistryObject<EntityType<MoglingEntity>> MOGLING = ENTITY_TYPES.register("mogling",
            () -> EntityType.Builder.<MoglingEntity>func_220322_a(MoglingEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F).func_206830_a("darg:mogling"));
    public static final RegistryObject<EntityType<ZorbigEntity>> ZORBIG = ENTITY_TYPES.register("zorbig",
            () -> EntityType.Builder.<ZorbigEntity>func_220322_a(ZorbigEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F).func_206830_a("darg:zorbig"));
    public static final RegistryObject<EntityType<DarbigEntity>> DARBIG = ENTITY_TYPES.register("darbig",
            () -> EntityType.Builder.<DarbigEntity>func_220322_a(DarbigEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F).func_206830_a("darg:darbig"));
    public static final RegistryObject<EntityType<PaleontologistMoglingEntity>> PALEONTOLOGIST_MOGLING = ENTITY_TYPES.register("paleontologist_mogling",
            () -> EntityType.Builder.<PaleontologistMoglingEntity>func_220322_a(PaleontologistMoglingEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 0.9F).func_206830_a("darg:paleontologist_mogling"));
    public static final RegistryObject<EntityType<GoblinEntity>> GOBLIN = ENTITY_TYPES.register("goblin",
            () -> EntityType.Builder.<GoblinEntity>func_220322_a(GoblinEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.2F).func_206830_a("darg:goblin"));
    /**
     * At 2.9 tall the troll needs a three-block-high space. Only the teenage dragon, at 3.0, is
     * taller among the CREATURE entries.
     */
    public static final RegistryObject<EntityType<TrollEntity>> TROLL = ENTITY_TYPES.register("troll",
            () -> EntityType.Builder.<TrollEntity>func_220322_a(TrollEntity::new, EntityClassification.CREATURE).func_220321_a(1.2F, 2.9F).func_206830_a("darg:troll"));
    public static final RegistryObject<EntityType<DwarfEntity>> DWARF = ENTITY_TYPES.register("dwarf",
            () -> EntityType.Builder.<DwarfEntity>func_220322_a(DwarfEntity::new, EntityClassification.CREATURE).func_220321_a(0.6F, 1.3F).func_206830_a("darg:dwarf"));
    public static final RegistryObject<EntityType<NinjaEntity>> NINJA = ENTITY_TYPES.register("ninja",
            () -> EntityType.Builder.<NinjaEntity>func_220322_a(NinjaEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a("darg:ninja"));
    public static final RegistryObject<EntityType<KatsuEntity>> KATSU = ENTITY_TYPES.register("katsu",
            () -> EntityType.Builder.<KatsuEntity>func_220322_a(KatsuEntity::new, EntityClassification.MONSTER).func_220321_a(0.6F, 1.95F).func_206830_a("darg:katsu"));
    /**
     * The golem's 1.4 width means it cannot pass a one-block opening, and its 2.7 height needs
     * three clear blocks.
     */
    public static final RegistryObject<EntityType<GolemEntity>> GOLEM = ENTITY_TYPES.register("golem",
            () -> EntityType.Builder.<GolemEntity>func_220322_a(GolemEntity::new, EntityClassification.MONSTER).func_220321_a(1.4F, 2.7F).func_206830_a("darg:golem"));
    public static final RegistryObject<EntityType<EaterEntity>> EATER = ENTITY_TYPES.register("eater",
            () -> EntityType.Builder.<EaterEntity>func_220322_a(EaterEntity::new, EntityClassification.MONSTER).func_220321_a(1.0F, 1.0F).func_206830_a("darg:eater"));
    /**
     * The snake box is wider than it is tall, 0.8 across and 0.4 high, so it can slip under a
     * half-block overhang.
     */
    public static final RegistryObject<EntityType<MedusaSnakeEntity>> MEDUSA_SNAKE = ENTITY_TYPES.register("medusa_snake",
            () -> EntityType.Builder.<MedusaSnakeEntity>func_220322_a(MedusaSnakeEntity::new, EntityClassification.MONSTER).func_220321_a(0.8F, 0.4F).func_206830_a("darg:medusa_snake"));
    /**
     * Six types share 1.0 by 2.5: exheristaff, medusa, varzak, cinner, zeloth and doranzer.
     * Manatone and volcanus are larger at 1.5 by 3.0.
     */
    public static final RegistryObject<EntityType<ExheristaffEntity>> EXHERISTAFF = ENTITY_TYPES.register("exheristaff",
            () -> EntityType.Builder.<ExheristaffEntity>func_220322_a(ExheristaffEntity::new, EntityClassification.MONSTER).func_220321_a(1.0F, 2.5F).func_206830_a("darg:exheristaff"));
    public static final RegistryObject<EntityType<MedusaEntity>> MEDUSA = ENTITY_TYPES.register("medusa",
            () -> EntityType.Builder.<MedusaEntity>func_220322_a(MedusaEntity::new, EntityClassification.MONSTER).func_220321_a(1.0F, 2.5F).func_206830_a("darg:medusa"));
    public static final RegistryObject<EntityType<ManatoneEntity>> MANATONE = ENTITY_TYPES.register("manatone",
            () -> EntityType.Builder.<ManatoneEntity>func_220322_a(ManatoneEntity::new, EntityClassification.MONSTER).func_220321_a(1.5F, 3.0F).func_206830_a("darg:manatone"));
    public static final RegistryObject<EntityType<VarzakEntity>> VARZAK = ENTITY_TYPES.register("varzak",
            () -> EntityType.Builder.<VarzakEntity>func_220322_a(VarzakEntity::new, EntityClassification.MONSTER).func_220321_a(1.0F, 2.5F).func_206830_a("darg:varzak"));
    public static final RegistryObject<EntityType<CinnerEntity>> CINNER = ENTITY_TYPES.register("cinner",
            () -> EntityType.Builder.<CinnerEntity>func_220322_a(CinnerEntity::new, EntityClassification.MONSTER).func_220321_a(1.0F, 2.5F).func_206830_a("darg:cinner"));
    /**
     * Wolfyre is 1.4 wide but only 1.8 tall, so unlike the 2.5-tall mobs around it, it fits under
     * a two-block ceiling.
     */
    public static final RegistryObject<EntityType<WolfyreEntity>> WOLFYRE = ENTITY_TYPES.register("wolfyre",
            () -> EntityType.Builder.<WolfyreEntity>func_220322_a(WolfyreEntity::new, EntityClassification.MONSTER).func_220321_a(1.4F, 1.8F).func_206830_a("darg:wolfyre"));
    public static final RegistryObject<EntityType<ZelothEntity>> ZELOTH = ENTITY_TYPES.register("zeloth",
            () -> EntityType.Builder.<ZelothEntity>func_220322_a(ZelothEntity::new, EntityClassification.MONSTER).func_220321_a(1.0F, 2.5F).func_206830_a("darg:zeloth"));
    public static final RegistryObject<EntityType<DoranzerEntity>> DORANZER = ENTITY_TYPES.register("doranzer",
            () -> EntityType.Builder.<DoranzerEntity>func_220322_a(DoranzerEntity::new, EntityClassification.MONSTER).func_220321_a(1.0F, 2.5F).func_206830_a("darg:doranzer"));
    public static final RegistryObject<EntityType<VolcanusEntity>> VOLCANUS = ENTITY_TYPES.register("volcanus",
            () -> EntityType.Builder.<VolcanusEntity>func_220322_a(VolcanusEntity::new, EntityClassification.MONSTER).func_220321_a(1.5F, 3.0F).func_206830_a("darg:volcanus"));
    /**
     * Black beard sits between the player-sized box and the 2.5-tall group, at 1.0 by 2.2.
     */
    public static final RegistryObject<EntityType<BlackBeardEntity>> BLACK_BEARD = ENTITY_TYPES.register("black_beard",
            () -> EntityType.Builder.<BlackBeardEntity>func_220322_a(BlackBeardEntity::new, EntityClassification.MONSTER).func_220321_a(1.0F, 2.2F).func_206830_a("darg:black_beard"));
    /**
     * The three dragon stages are separate entity types with square boxes of 1, 2 and 3 blocks per
     * side. A dragon's hitbox size is therefore fixed by which of these types it is.
     */
    public static final RegistryObject<EntityType<BabyDragonEntity>> BABY_DRAGON = ENTITY_TYPES.register("baby_dragon",
            () -> EntityType.Builder.<BabyDragonEntity>func_220322_a(BabyDragonEntity::new, EntityClassification.CREATURE).func_220321_a(1.0F, 1.0F).func_206830_a("darg:baby_dragon"));
    public static final RegistryObject<EntityType<JuvenileDragonEntity>> JUVENILE_DRAGON = ENTITY_TYPES.register("juvenile_dragon",
            () -> EntityType.Builder.<JuvenileDragonEntity>func_220322_a(JuvenileDragonEntity::new, EntityClassification.CREATURE).func_220321_a(2.0F, 2.0F).func_206830_a("darg:juvenile_dragon"));
    public static final RegistryObject<EntityType<TeenageDragonEntity>> TEENAGE_DRAGON = ENTITY_TYPES.register("teenage_dragon",
            () -> EntityType.Builder.<TeenageDragonEntity>func_220322_a(TeenageDragonEntity::new, EntityClassification.CREATURE).func_220321_a(3.0F, 3.0F).func_206830_a("darg:teenage_dragon"));
    /**
     * MISC keeps the three projectiles out of the creature and monster spawn categories. Each one
     * is a cube a quarter block on each side.
     */
    public static final RegistryObject<EntityType<ExheristaffProjectileEntity>> EXHERISTAFF_PROJECTILE = ENTITY_TYPES.register("exheristaff_projectile",
            () -> EntityType.Builder.<ExheristaffProjectileEntity>func_220322_a(ExheristaffProjectileEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("darg:exheristaff_projectile"));
    public static final RegistryObject<EntityType<MedusaProjectileEntity>> MEDUSA_PROJECTILE = ENTITY_TYPES.register("medusa_projectile",
            () -> EntityType.Builder.<MedusaProjectileEntity>func_220322_a(MedusaProjectileEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("darg:medusa_projectile"));
    /**
     * The string handed to the final build call is used for the game's data-fixer type lookup. The
     * registry key itself comes from the register call's first argument, so keep the two in step
     * when renaming.
     */
    public static final RegistryObject<EntityType<StaffOfExheristaffProjectileEntity>> STAFF_OF_EXHERISTAFF_PROJECTILE = ENTITY_TYPES.register("staff_of_exheristaff_projectile",
            () -> EntityType.Builder.<StaffOfExheristaffProjectileEntity>func_220322_a(StaffOfExheristaffProjectileEntity::new, EntityClassification.MISC).func_220321_a(0.25F, 0.25F).func_206830_a("darg:staff_of_exheristaff_projectile"));
}
