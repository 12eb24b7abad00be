/*
 * Declares the mod's single creative-mode tab through a DeferredRegister, and a supplier builds
 * the tab from item entries in ModItems. register must be given the event bus for the tab to be
 * registered at all.
 */
package net.briterix.asdf_tacomaster_mod.item;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModCreativeModeTabs {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "asdf_tacomaster_mod");

    /**
     * The icon stack and the item list sit inside lambdas, so the ModItems entries are not read
     * while this field is initialized. The title comes from the creativetab.asdf_tacomaster_tab
     * translation key.
     */
    public static final RegistryObject<CreativeModeTab> ASDF_TACOMASTER_TAB =
            CREATIVE_MODE_TABS.register("asdf_tacomaster_tab", () -> CreativeModeTab.builder()
                    .m_257737_(() -> new ItemStack(ModItems.ASDF_TACOMASTER.get()))
                    .m_257941_(Component.m_237115_("creativetab.asdf_tacomaster_tab"))
                    .m_257501_((pParameters, pOutput) -> {
                        // Entries are handed to pOutput in this order: the asdf_tacomaster item,
                        // pixie dust, then the six spawn eggs.
                        pOutput.m_246326_(ModItems.ASDF_TACOMASTER.get());

                        pOutput.m_246326_(ModItems.PIXIE_DUST.get());

                        pOutput.m_246326_(ModItems.AMONGUS_SPAWN_EGG.get());

                        pOutput.m_246326_(ModItems.IMPOSTER_SPAWN_EGG.get());

                        pOutput.m_246326_(ModItems.POSSUM_SPAWN_EGG.get());

                        pOutput.m_246326_(ModItems.SKIBIDI_TOILET_SPAWN_EGG.get());

                        pOutput.m_246326_(ModItems.JUNKIE_SPAWN_EGG.get());

                        pOutput.m_246326_(ModItems.LOBOTOMY_SPAWN_EGG.get());
                    })
                    .m_257652_());
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
