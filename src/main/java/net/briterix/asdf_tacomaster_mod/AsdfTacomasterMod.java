package net.briterix.asdf_tacomaster_mod;

import net.briterix.asdf_tacomaster_mod.entity.ModEntities;
import net.briterix.asdf_tacomaster_mod.item.ModCreativeModeTabs;
import net.briterix.asdf_tacomaster_mod.item.ModItems;
import net.briterix.asdf_tacomaster_mod.sound.ModSounds;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * The mod's start: Forge constructs this class and its constructor hangs every register on the mod
 * event bus.
 */
@Mod("asdf_tacomaster_mod")
public class AsdfTacomasterMod {
    public AsdfTacomasterMod() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();

        ModCreativeModeTabs.register(modEventBus);
        ModItems.register(modEventBus);
        ModSounds.register(modEventBus);
        ModEntities.register(modEventBus);
    }
}
