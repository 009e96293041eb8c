// Stand-in only: a plain loader that does what Forge's mod loader does at start, in the game's order.
// It finds the class annotated @Mod on the classpath (beside META-INF/mods.toml), constructs it with
// its mod bus, registers the mod's @Mod.EventBusSubscriber classes on the bus each names (client-only
// ones too: the stand-in is client and server at once), posts Register for blocks, items and then
// the other registries, then EntityAttributeCreationEvent, common setup, client setup and
// ParticleFactoryRegisterEvent. Its main is the README's start: it loads the mod and prints, per
// registry, the mod's entries.
package net.minecraftforge.fml.loading;

import java.io.File;
import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import net.minecraft.block.Blocks;
import net.minecraft.item.Items;
import net.minecraft.potion.Effects;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.Registry;
import net.minecraftforge.client.event.ParticleFactoryRegisterEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public final class StandInLoader {
    private static final List<IForgeRegistry<?>> REGISTRIES = Arrays.asList(
            ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS, ForgeRegistries.ENTITIES, ForgeRegistries.POTIONS,
            ForgeRegistries.ENCHANTMENTS, ForgeRegistries.PARTICLE_TYPES, ForgeRegistries.SOUND_EVENTS,
            ForgeRegistries.TILE_ENTITIES, ForgeRegistries.CONTAINERS, ForgeRegistries.RECIPE_SERIALIZERS);

    private static String modId;
    private static Object mod;

    private StandInLoader() {
    }

    /** Loads the mod once; later calls return the mod already loaded. */
    public static synchronized Object load() {
        if (mod != null) {
            return mod;
        }
        List<Class<?>> classes = modClasses();
        // Only the first @Mod class in the order the class files were walked is constructed, so
        // just one mod loads; Forge's loader constructs every mod it finds.
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst()
                .orElseThrow(() -> new IllegalStateException("No class annotated @Mod on the classpath"));
        modId = modClass.getAnnotation(Mod.class).value();

        // The game's own content registers before any mod's.
        Object[] vanilla = {Blocks.field_150350_a, Items.field_190931_a, Effects.field_76424_c};

        IEventBus modBus = new EventBus();
        // The context stays set in a static field, for every thread, after loading ends; Forge
        // keeps its loading context per thread.
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));
        try {
            mod = modClass.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not construct " + modClass, e);
        }
        for (Class<?> c : classes) {
            Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && (subscriber.modid().isEmpty() || subscriber.modid().equals(modId))) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(c);
            }
        }
        for (IForgeRegistry<?> registry : REGISTRIES) {
            post(modBus, registry);
        }
        modBus.post(new EntityAttributeCreationEvent());
        // Setup listeners run one after another on the calling thread; Forge dispatches common and
        // client setup across parallel worker threads.
        modBus.post(new FMLCommonSetupEvent());
        modBus.post(new FMLClientSetupEvent());
        modBus.post(new ParticleFactoryRegisterEvent());
        return mod;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void post(IEventBus bus, IForgeRegistry registry) {
        bus.post(new RegistryEvent.Register(registry));
    }

    private static List<Class<?>> modClasses() {
        List<Class<?>> classes = new ArrayList<>();
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        try {
            Enumeration<URL> tomls = loader.getResources("META-INF/mods.toml");
            while (tomls.hasMoreElements()) {
                Path root = Paths.get(tomls.nextElement().toURI()).getParent().getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(p -> p.toString().endsWith(".class")).collect(Collectors.toList())) {
                        String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                        classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, loader));
                    }
                }
            }
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("Could not scan the mod's classes", e);
        }
        return classes;
    }

    public static void main(String[] args) {
        load();
        System.out.println("Loaded mod " + modId + " (" + mod.getClass().getName() + ")");
        for (IForgeRegistry<?> registry : REGISTRIES) {
            printEntries(registry.getRegistrySuperType().getSimpleName(), registry.getValues().stream()
                    .map(entry -> ((IForgeRegistryEntry<?>) entry).getRegistryName()).collect(Collectors.toList()));
        }
        printEntries("IRecipeType", new ArrayList<>(Registry.field_218367_H.entries().keySet()));
    }

    private static void printEntries(String registry, List<ResourceLocation> names) {
        List<String> own = names.stream().filter(name -> name.func_110624_b().equals(modId))
                .map(ResourceLocation::toString).collect(Collectors.toList());
        System.out.println(registry + " (" + own.size() + "): " + String.join(", ", own));
    }
}
