/*
 * Supplies attribute sets for the mod's six custom entity types. The annotated class is subscribed
 * to the MOD event bus for asdf_tacomaster_mod. On EntityAttributeCreationEvent,
 * registerAttributes pairs each ModEntities type with the builder from its entity class.
 */
package net.briterix.asdf_tacomaster_mod.event;

import net.briterix.asdf_tacomaster_mod.entity.ModEntities;
import net.briterix.asdf_tacomaster_mod.entity.custom.AmongUsEntity;
import net.briterix.asdf_tacomaster_mod.entity.custom.ImposterEntity;
import net.briterix.asdf_tacomaster_mod.entity.custom.JunkieEntity;
import net.briterix.asdf_tacomaster_mod.entity.custom.LobotomyEntity;
import net.briterix.asdf_tacomaster_mod.entity.custom.PossumEntity;
import net.briterix.asdf_tacomaster_mod.entity.custom.SkibidiToiletEntity;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "asdf_tacomaster_mod", bus = Mod.EventBusSubscriber.Bus.MOD)
public class ModEventBusEvents {

    @SubscribeEvent
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        // Each createAttributes builder is finalized with m_22265_ and put against the entity type
        // read through its RegistryObject.
        event.put(ModEntities.AMONGUS.get(), AmongUsEntity.createAttributes().m_22265_());
        event.put(ModEntities.SKIBIDITOILET.get(), SkibidiToiletEntity.createAttributes().m_22265_());
        event.put(ModEntities.POSSUM.get(), PossumEntity.createAttributes().m_22265_());
        event.put(ModEntities.IMPOSTER.get(), ImposterEntity.createAttributes().m_22265_());
        event.put(ModEntities.JUNKIE.get(), JunkieEntity.createAttributes().m_22265_());
        event.put(ModEntities.LOBOTOMY.get(), LobotomyEntity.createAttributes().m_22265_());
    }
}
