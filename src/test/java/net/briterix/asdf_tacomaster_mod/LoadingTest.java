/*
 * Checks what the mod registers after ModLoader.load has run once for the client side. One test
 * counts registry entries in the asdf_tacomaster_mod namespace and compares each entity type's
 * size, category and default attributes with fixed expectations. The other asserts that the
 * classpath holds what everything registered needs: language keys, item models and their textures,
 * sound files and entity textures. Both tests read the shared static registries, so they depend on
 * the @BeforeAll step.
 */
package net.briterix.asdf_tacomaster_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import net.briterix.asdf_tacomaster_mod.entity.client.AmongUsModel;
import net.briterix.asdf_tacomaster_mod.entity.client.ImposterModel;
import net.briterix.asdf_tacomaster_mod.entity.client.JunkieModel;
import net.briterix.asdf_tacomaster_mod.entity.client.LobotomyModel;
import net.briterix.asdf_tacomaster_mod.entity.client.PossumModel;
import net.briterix.asdf_tacomaster_mod.entity.client.SkibidiToiletModel;
import net.briterix.asdf_tacomaster_mod.item.ModCreativeModeTabs;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.level.Level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class LoadingTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(Dist.CLIENT);
    }

    /**
     * Counts only ids whose namespace is exactly asdf_tacomaster_mod, so entries from other
     * namespaces in the same registry do not affect the expected totals.
     */
    static long countOfMod(IForgeRegistry<?> registry) {
        return registry.entries().keySet().stream().filter(id -> id.namespace().equals("asdf_tacomaster_mod")).count();
    }

    @Test
    void loadingRegistersEverythingWithAttributesAndSizes() {
        assertEquals(8, countOfMod(ForgeRegistries.ITEMS));
        assertEquals(6, countOfMod(ForgeRegistries.ENTITY_TYPES));
        assertEquals(9, countOfMod(ForgeRegistries.SOUND_EVENTS));
        assertEquals(1, countOfMod(ForgeRegistries.CREATIVE_MODE_TABS));
        // This stream covers every entity type, not just the mod's, and List.equals is
        // order-sensitive, so an extra type or another iteration order fails.
        List<String> sizes = ForgeRegistries.ENTITY_TYPES.entries().entrySet().stream().map(e -> {
            EntityType<?> type = e.getValue();
            assertTrue(DefaultAttributes.SUPPLIERS.containsKey(type), e.getKey() + " has attributes");
            // Yields e.g. "possum 0.8x0.6 CREATURE"; sizes print in Java's number format, hence
            // 1.0 rather than 1.
            return e.getKey().path() + " " + type.getWidth() + "x" + type.getHeight() + " " + type.getCategory();
        }).toList();
        assertEquals(List.of("amongus 0.4x0.7 CREATURE", "skibiditoilet 0.8x1.0 MONSTER", "possum 0.8x0.6 CREATURE",
                "imposter 0.4x0.7 MONSTER", "junkie 0.65x1.8 MONSTER", "lobotomy 1.0x2.0 CREATURE"), sizes);
    }

    /**
     * Fails with the path as message when the resource is missing; the caller must close the
     * stream.
     */
    static InputStream resource(String path) {
        InputStream in = LoadingTest.class.getClassLoader().getResourceAsStream(path);
        assertNotNull(in, path);
        return in;
    }

    static String text(String path) throws IOException {
        try (InputStream in = resource(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    void resourcesExistForEverythingRegistered() throws IOException {
        resource("pack.mcmeta").close();
        String assets = "assets/asdf_tacomaster_mod/";
        String lang = text(assets + "lang/en_us.json");
        assertTrue(lang.contains('"' + ModCreativeModeTabs.ASDF_TACOMASTER_TAB.get().getDisplayName().getKey() + '"'));
        for (var id : ForgeRegistries.ITEMS.entries().keySet()) {
            assertTrue(lang.contains("\"item.asdf_tacomaster_mod." + id.path() + '"'), id.toString());
            String model = text(assets + "models/item/" + id.path() + ".json");
            // E.g. asdf_tacomaster_mod:item/example captures item/example, later opened as
            // textures/item/example.png.
            Matcher texture = Pattern.compile("asdf_tacomaster_mod:(item/\\w+)").matcher(model);
            // An item model without a mod texture passes only if it references
            // minecraft:item/template_spawn_egg.
            assertTrue(texture.find() || model.contains("minecraft:item/template_spawn_egg"), id.toString());
            // find(0) resets the matcher to the start; another plain find() would seek a second
            // match.
            if (texture.find(0)) {
                resource(assets + "textures/" + texture.group(1) + ".png").close();
            }
        }
        String sounds = text(assets + "sounds.json");
        for (var id : ForgeRegistries.SOUND_EVENTS.entries().keySet()) {
            assertTrue(sounds.contains("\"" + id + '"'), id.toString());
            resource(assets + "sounds/" + id.path() + ".ogg").close();
        }
        // Keyed by entity path; a registered type missing here gives a null layer and the size
        // check throws.
        Map<String, LayerDefinition> layers = Map.of("amongus", AmongUsModel.createBodyLayer(), "imposter", ImposterModel.createBodyLayer(),
                "possum", PossumModel.createBodyLayer(), "skibiditoilet", SkibidiToiletModel.createBodyLayer(),
                "junkie", JunkieModel.createBodyLayer(), "lobotomy", LobotomyModel.createBodyLayer());
        for (var entry : ForgeRegistries.ENTITY_TYPES.entries().entrySet()) {
            assertTrue(lang.contains("\"entity.asdf_tacomaster_mod." + entry.getKey().path() + '"'));
            EntityType<Entity> type = (EntityType<Entity>) entry.getValue();
            // Asks the type's renderer which texture it reports for a freshly created entity.
            var texture = ModLoader.renderer(type).m_5478_(type.create(new Level(true)));
            var image = ImageIO.read(resource("assets/" + texture.namespace() + "/" + texture.path()));
            LayerDefinition layer = layers.get(entry.getKey().path());
            // Layer-declared texture size must equal the PNG's pixel size.
            assertEquals(List.of(layer.textureWidth(), layer.textureHeight()), List.of(image.getWidth(), image.getHeight()), texture.toString());
        }
    }
}
