package net.briterix.asdf_tacomaster_mod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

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

    static long countOfMod(IForgeRegistry<?> registry) {
        return registry.entries().keySet().stream().filter(id -> id.namespace().equals("asdf_tacomaster_mod")).count();
    }

    @Test
    void loadingRegistersEverythingWithAttributesAndSizes() {
        assertEquals(8, countOfMod(ForgeRegistries.ITEMS));
        assertEquals(6, countOfMod(ForgeRegistries.ENTITY_TYPES));
        assertEquals(9, countOfMod(ForgeRegistries.SOUND_EVENTS));
        assertEquals(1, countOfMod(ForgeRegistries.CREATIVE_MODE_TABS));
        List<String> sizes = ForgeRegistries.ENTITY_TYPES.entries().entrySet().stream().map(e -> {
            EntityType<?> type = e.getValue();
            assertTrue(DefaultAttributes.SUPPLIERS.containsKey(type), e.getKey() + " has attributes");
            return e.getKey().path() + " " + type.getWidth() + "x" + type.getHeight() + " " + type.getCategory();
        }).toList();
        assertEquals(List.of("amongus 0.4x0.7 CREATURE", "skibiditoilet 0.8x1.0 MONSTER", "possum 0.8x0.6 CREATURE",
                "imposter 0.4x0.7 MONSTER", "junkie 0.65x1.8 MONSTER", "lobotomy 1.0x2.0 CREATURE"), sizes);
    }
}
