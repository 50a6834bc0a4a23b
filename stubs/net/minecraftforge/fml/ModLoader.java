// Stand-in for FML's mod loading: finds the mod by its mods.toml, constructs it and fires the loading events.
package net.minecraftforge.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.event.lifecycle.ParallelDispatchEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /**
     * Loads the mod whose META-INF/mods.toml is on the classpath, on the side given: its @Mod class constructed, its
     * event bus subscribers registered for their bus and side, the registry events (blocks before items), then setup.
     */
    public static Object load(Dist dist) throws Exception {
        FMLEnvironment.dist = dist;
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        String modId = modId(toml);
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();

        Object mod = null;
        List<Class<?>> classes = classesBeside(Path.of(toml.toURI()).getParent().getParent());
        for (Class<?> type : classes) {
            Mod annotation = type.getAnnotation(Mod.class);
            if (annotation != null && annotation.value().equals(modId)) mod = type.getConstructor().newInstance();
        }
        if (mod == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class");
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            // Subscribers are picked by side only; Forge also matches their modid to the mod.
            if (subscriber != null && List.of(subscriber.value()).contains(dist)) {
                (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }

        // Only these five registries get a RegisterEvent, in this fixed order; Forge fires one for
        // every registry.
        modBus.post(new RegisterEvent(ForgeRegistries.Keys.BLOCKS));
        modBus.post(new RegisterEvent(ForgeRegistries.Keys.ITEMS));
        modBus.post(new RegisterEvent(ForgeRegistries.Keys.ENTITY_TYPES));
        modBus.post(new RegisterEvent(ForgeRegistries.Keys.SOUND_EVENTS));
        modBus.post(new RegisterEvent(Registries.f_256783_));
        modBus.post(new EntityAttributeCreationEvent());
        // Setup handlers and their queued work run one after another on this thread, where Forge
        // dispatches the handlers in parallel.
        setup(modBus, new FMLCommonSetupEvent());
        if (dist == Dist.CLIENT) setup(modBus, new FMLClientSetupEvent());
        return mod;
    }

    /** Runs the data generator over the loaded mod: Forge's gather event, then every provider added. */
    public static DataGenerator runData() {
        DataGenerator generator = new DataGenerator();
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator));
        generator.run();
        return generator;
    }

    private static void setup(IEventBus modBus, ParallelDispatchEvent event) {
        modBus.post(event);
        event.runEnqueuedWork();
    }

    private static String modId(URL toml) throws IOException {
        try (InputStream in = toml.openStream()) {
            // Only the first modId in the file counts, so a mods.toml listing several mods loads
            // just one.
            Matcher m = Pattern.compile("modId\\s*=\\s*\"([^\"]+)\"").matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            if (!m.find()) throw new IllegalStateException("mods.toml names no modId");
            return m.group(1);
        }
    }

    private static List<Class<?>> classesBeside(Path root) throws IOException, ClassNotFoundException, URISyntaxException {
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
            }
        }
        return classes;
    }
}
