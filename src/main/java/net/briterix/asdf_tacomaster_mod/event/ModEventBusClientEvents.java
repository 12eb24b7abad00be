/*
 * Forge finds both static methods through the subscriber annotation and calls each once with the
 * event it registers into, on the client only. registerLayers hands over layer builders and
 * registerRenderers renderer factories, both keyed by the same six mobs. A mob added to one method
 * and not the other has no body layer or no renderer.
 */
package net.briterix.asdf_tacomaster_mod.event;

import net.briterix.asdf_tacomaster_mod.entity.ModEntities;
import net.briterix.asdf_tacomaster_mod.entity.client.AmongUsModel;
import net.briterix.asdf_tacomaster_mod.entity.client.AmongUsRenderer;
import net.briterix.asdf_tacomaster_mod.entity.client.ImposterModel;
import net.briterix.asdf_tacomaster_mod.entity.client.ImposterRenderer;
import net.briterix.asdf_tacomaster_mod.entity.client.JunkieModel;
import net.briterix.asdf_tacomaster_mod.entity.client.JunkieRenderer;
import net.briterix.asdf_tacomaster_mod.entity.client.LobotomyModel;
import net.briterix.asdf_tacomaster_mod.entity.client.LobotomyRenderer;
import net.briterix.asdf_tacomaster_mod.entity.client.ModModelLayers;
import net.briterix.asdf_tacomaster_mod.entity.client.PossumModel;
import net.briterix.asdf_tacomaster_mod.entity.client.PossumRenderer;
import net.briterix.asdf_tacomaster_mod.entity.client.SkibidiToiletModel;
import net.briterix.asdf_tacomaster_mod.entity.client.SkibidiToiletRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Client-only MOD bus handlers: each layer of ModModelLayers gets its model's body layer, and each
 * entity type its renderer.
 */
@Mod.EventBusSubscriber(modid = "asdf_tacomaster_mod", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ModEventBusClientEvents {

    @SubscribeEvent
    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // Passing createBodyLayer as a method reference hands over a supplier, so no mesh is built
        // during this call.
        event.registerLayerDefinition(ModModelLayers.AMONGUS_LAYER, AmongUsModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.SKIBIDI_TOILET_LAYER, SkibidiToiletModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.POSSUM_LAYER, PossumModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.IMPOSTER_LAYER, ImposterModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.JUNKIE_LAYER, JunkieModel::createBodyLayer);
        event.registerLayerDefinition(ModModelLayers.LOBOTOMY_LAYER, LobotomyModel::createBodyLayer);
    }

    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        // get() reads the RegistryObject, so the entity types must already be registered through
        // ModEntities.register, which the mod's constructor hangs on the MOD bus; each renderer is
        // given as a constructor reference, so none is made during this call.
        event.registerEntityRenderer(ModEntities.AMONGUS.get(), AmongUsRenderer::new);
        event.registerEntityRenderer(ModEntities.SKIBIDITOILET.get(), SkibidiToiletRenderer::new);
        event.registerEntityRenderer(ModEntities.POSSUM.get(), PossumRenderer::new);
        event.registerEntityRenderer(ModEntities.IMPOSTER.get(), ImposterRenderer::new);
        event.registerEntityRenderer(ModEntities.JUNKIE.get(), JunkieRenderer::new);
        event.registerEntityRenderer(ModEntities.LOBOTOMY.get(), LobotomyRenderer::new);
    }
}
