// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;

/**
 * Holds just four registries, far fewer than Forge's ForgeRegistries.
 */
public class ForgeRegistries {
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = of("sound_event");
    public static final IForgeRegistry<EntityType<?>> ENTITY_TYPES = of("entity_type");
    public static final IForgeRegistry<Item> ITEMS = of("item");
    public static final IForgeRegistry<CreativeModeTab> CREATIVE_MODE_TABS = new IForgeRegistry<>(Registries.f_279569_);
    /** In the order the loader fills them. */
    public static final List<IForgeRegistry<?>> ALL = List.of(SOUND_EVENTS, ENTITY_TYPES, ITEMS, CREATIVE_MODE_TABS);

    private static <V> IForgeRegistry<V> of(String name) {
        return new IForgeRegistry<>(new ResourceKey<Registry<V>>(new ResourceLocation("minecraft", name)));
    }
}
