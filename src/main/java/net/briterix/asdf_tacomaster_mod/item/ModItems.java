/*
 * Declares the mod's items through one DeferredRegister: a plain item, a PixieDustItem and six
 * spawn eggs, each created by its supplier when the registry is populated. ModCreativeModeTabs
 * reads these RegistryObjects to fill its tab, and register must receive the event bus for any of
 * them to be registered.
 */
package net.briterix.asdf_tacomaster_mod.item;

import net.briterix.asdf_tacomaster_mod.entity.ModEntities;
import net.briterix.asdf_tacomaster_mod.item.custom.PixieDustItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "asdf_tacomaster_mod");

    public static final RegistryObject<Item> ASDF_TACOMASTER = ITEMS.register("asdf_tacomaster",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> PIXIE_DUST = ITEMS.register("pixie_dust",
            () -> new PixieDustItem(new Item.Properties()));


    /**
     * The registry path comes from the string, not the field name, so this one is
     * among_us_spawn_egg. The entity type is passed as its RegistryObject rather than resolved
     * here, and both egg colors are 0xFFFFFF, as on each egg below.
     */
    public static final RegistryObject<Item> AMONGUS_SPAWN_EGG = ITEMS.register("among_us_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.AMONGUS, 0xFFFFFF,0xFFFFFF, new Item.Properties()));

    public static final RegistryObject<Item> IMPOSTER_SPAWN_EGG = ITEMS.register("imposter_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.IMPOSTER, 0xFFFFFF,0xFFFFFF, new Item.Properties()));

    public static final RegistryObject<Item> POSSUM_SPAWN_EGG = ITEMS.register("possum_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.POSSUM, 0xFFFFFF,0xFFFFFF, new Item.Properties()));

    public static final RegistryObject<Item> SKIBIDI_TOILET_SPAWN_EGG = ITEMS.register("skibidi_toilet_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.SKIBIDITOILET, 0xFFFFFF,0xFFFFFF, new Item.Properties()));

    public static final RegistryObject<Item> JUNKIE_SPAWN_EGG = ITEMS.register("junkie_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.JUNKIE, 0xFFFFFF,0xFFFFFF, new Item.Properties()));

    public static final RegistryObject<Item> LOBOTOMY_SPAWN_EGG = ITEMS.register("lobotomy_spawn_egg",
            () -> new ForgeSpawnEggItem(ModEntities.LOBOTOMY, 0xFFFFFF,0xFFFFFF, new Item.Properties()));


    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
