// Stand-in for Forge's mod loader, the host's part: finds, constructs and loads the mods of META-INF/mods.toml.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Map<EntityType<?>, EntityRenderer<?>> RENDERERS = new LinkedHashMap<>();
    private static boolean loaded;

    private ModLoader() {
    }

    /**
     * Does the whole load in one synchronous call and at most once per run; Forge's loader instead
     * spreads loading over staged lifecycle events.
     */
    public static synchronized void load(Dist dist) throws IOException, ReflectiveOperationException, URISyntaxException {
        if (loaded) {
            return;
        }
        loaded = true;
        URL toml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (toml == null) {
            throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        }
        List<String> modIds = new ArrayList<>();
        // Forge parses the TOML and reads mod ids from its mod entries; this pattern takes every
        // line of the form modId = "..." with double quotes, dependency entries included, which is
        // why the forge and minecraft ids are removed next.
        Matcher matcher = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"")
                .matcher(new String(toml.openStream().readAllBytes(), StandardCharsets.UTF_8));
        while (matcher.find()) {
            modIds.add(matcher.group(1));
        }
        modIds.removeAll(List.of("forge", "minecraft"));

        Map<String, Class<?>> modClasses = new HashMap<>();
        List<Class<?>> subscribers = new ArrayList<>();
        for (String name : classNames(toml)) {
            // Each class file under the root is loaded by name, without initialising it, to read
            // its annotations; Forge reads annotations from scanned class data without loading the
            // classes.
            Class<?> type = Class.forName(name, false, ModLoader.class.getClassLoader());
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null) {
                if (!modIds.contains(mod.value())) {
                    throw new IllegalStateException("@Mod(\"" + mod.value() + "\") on " + name + " has no entry in mods.toml");
                }
                modClasses.put(mod.value(), type);
            }
            if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                subscribers.add(type);
            }
        }

        List<IEventBus> buses = new ArrayList<>();
        for (String modId : modIds) {
            Class<?> modClass = modClasses.get(modId);
            if (modClass == null) {
                throw new IllegalStateException("No @Mod class for mod id " + modId);
            }
            IEventBus bus = new EventBus();
            buses.add(bus);
            FMLJavaModLoadingContext.set(bus);
            modClass.getDeclaredConstructor().newInstance();
            for (Class<?> subscriber : subscribers) {
                Mod.EventBusSubscriber annotation = subscriber.getAnnotation(Mod.EventBusSubscriber.class);
                // Only MOD-bus subscribers are registered; Forge also registers FORGE-bus
                // subscribers on its global event bus, which this loader skips.
                if (annotation.modid().equals(modId) && annotation.bus() == Mod.EventBusSubscriber.Bus.MOD
                        && Arrays.asList(annotation.value()).contains(dist)) {
                    bus.register(subscriber);
                }
            }
        }

        for (IForgeRegistry<?> registry : ForgeRegistries.ALL) {
            postAll(buses, new RegisterEvent(registry));
        }
        EntityAttributeCreationEvent attributes = postAll(buses, new EntityAttributeCreationEvent());
        DefaultAttributes.SUPPLIERS.putAll(attributes.getAttributes());

        // Layers are baked and renderers created once here; the Minecraft client rebuilds them on
        // each resource reload.
        if (dist == Dist.CLIENT) {
            Map<ModelLayerLocation, ModelPart> layers = new HashMap<>();
            postAll(buses, new EntityRenderersEvent.RegisterLayerDefinitions()).layers
                    .forEach((layer, definition) -> layers.put(layer, definition.get().bakeRoot()));
            EntityRendererProvider.Context context = new EntityRendererProvider.Context(layers);
            postAll(buses, new EntityRenderersEvent.RegisterRenderers()).renderers
                    .forEach((type, provider) -> RENDERERS.put(type, provider.create(context)));
        }
    }

    private static <E extends Event> E postAll(List<IEventBus> buses, E event) {
        buses.forEach(bus -> bus.post(event));
        return event;
    }

    /** The classes under the classpath root (folder or jar) that holds mods.toml. */
    private static List<String> classNames(URL toml) throws IOException, URISyntaxException {
        if (toml.getProtocol().equals("jar")) {
            try (var jar = ((JarURLConnection) toml.openConnection()).getJarFile()) {
                return toClassNames(jar.stream().map(entry -> entry.getName()));
            }
        }
        Path root = Path.of(toml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            return toClassNames(files.map(file -> root.relativize(file).toString().replace('\\', '/')));
        }
    }

    private static List<String> toClassNames(Stream<String> paths) {
        return paths.filter(path -> path.endsWith(".class") && !path.endsWith("module-info.class"))
                .map(path -> path.substring(0, path.length() - ".class".length()).replace('/', '.')).toList();
    }

    @SuppressWarnings("unchecked")
    public static <T extends Entity> EntityRenderer<T> renderer(EntityType<T> type) {
        return (EntityRenderer<T>) RENDERERS.get(type);
    }

    public static void main(String[] args) throws Exception {
        load(Dist.CLIENT);
        System.out.println("items: " + ForgeRegistries.ITEMS.entries().keySet());
        System.out.println("entity types:");
        ForgeRegistries.ENTITY_TYPES.entries().forEach((id, type) -> System.out.println(
                "  " + id + " " + type.getWidth() + "x" + type.getHeight() + " " + type.getCategory()));
        System.out.println("sounds: " + ForgeRegistries.SOUND_EVENTS.entries().keySet());
        ForgeRegistries.CREATIVE_MODE_TABS.entries().forEach((id, tab) -> System.out.println("creative tab " + id
                + ": title " + tab.getDisplayName().getKey() + ", icon " + itemId(tab.getIconItem().getItem())
                + ", items " + tab.getDisplayItems().stream().map(stack -> itemId(stack.getItem())).toList()));
        System.out.println("renderers:");
        Level level = new Level(true);
        ForgeRegistries.ENTITY_TYPES.entries().forEach((id, type) -> {
            EntityRenderer<Entity> renderer = renderer((EntityType<Entity>) type);
            System.out.println("  " + id + " " + renderer.getClass().getSimpleName() + " " + renderer.m_5478_(type.create(level)));
        });
    }

    private static ResourceLocation itemId(net.minecraft.world.item.Item item) {
        return ForgeRegistries.ITEMS.getKey(item);
    }
}
