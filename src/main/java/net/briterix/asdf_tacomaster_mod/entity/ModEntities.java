/*
 * Declares six entity types in one deferred register under the asdf_tacomaster_mod namespace, plus
 * a method that attaches that register to an event bus. Each entry pairs a registry name with a
 * supplier. The supplier builds the type from the entity's constructor, a MobCategory, two float
 * values and the same name string. The suppliers run only when the registry is filled, so the
 * RegistryObject fields hold no value before then.
 */
package net.briterix.asdf_tacomaster_mod.entity;

import net.briterix.asdf_tacomaster_mod.entity.custom.AmongUsEntity;
import net.briterix.asdf_tacomaster_mod.entity.custom.ImposterEntity;
import net.briterix.asdf_tacomaster_mod.entity.custom.JunkieEntity;
import net.briterix.asdf_tacomaster_mod.entity.custom.LobotomyEntity;
import net.briterix.asdf_tacomaster_mod.entity.custom.PossumEntity;
import net.briterix.asdf_tacomaster_mod.entity.custom.SkibidiToiletEntity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {
    /**
     * The namespace matches the one the client classes use for textures and model layers. Every
     * entry below is added to this register, so it must be attached through register before
     * registry events fire, or none of the six types will exist.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "asdf_tacomaster_mod");

    /**
     * Three types use MobCategory.CREATURE and three use MONSTER. Each builder chain receives its
     * name twice: once as the registry key and once at the end of the chain.
     */
    public static final RegistryObject<EntityType<AmongUsEntity>> AMONGUS = ENTITY_TYPES.register("amongus",
            () -> EntityType.Builder.m_20704_(AmongUsEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.4f, 0.7f).m_20712_("amongus"));

    public static final RegistryObject<EntityType<SkibidiToiletEntity>> SKIBIDITOILET = ENTITY_TYPES.register("skibiditoilet",
            () -> EntityType.Builder.m_20704_(SkibidiToiletEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.8f, 1.0f).m_20712_("skibiditoilet"));

    public static final RegistryObject<EntityType<PossumEntity>> POSSUM = ENTITY_TYPES.register("possum",
            () -> EntityType.Builder.m_20704_(PossumEntity::new, MobCategory.CREATURE)
                    .m_20699_(0.8f, 0.6f).m_20712_("possum"));

    public static final RegistryObject<EntityType<ImposterEntity>> IMPOSTER = ENTITY_TYPES.register("imposter",
            () -> EntityType.Builder.m_20704_(ImposterEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.4f, 0.7f).m_20712_("imposter"));

    public static final RegistryObject<EntityType<JunkieEntity>> JUNKIE = ENTITY_TYPES.register("junkie",
            () -> EntityType.Builder.m_20704_(JunkieEntity::new, MobCategory.MONSTER)
                    .m_20699_(0.65f, 1.8f).m_20712_("junkie"));

    public static final RegistryObject<EntityType<LobotomyEntity>> LOBOTOMY = ENTITY_TYPES.register("lobotomy",
            () -> EntityType.Builder.m_20704_(LobotomyEntity::new, MobCategory.CREATURE)
                    .m_20699_(1.0f, 2.0f).m_20712_("lobotomy"));

    /**
     * Hands the register to the given bus; without this call none of the six suppliers ever runs.
     */
    public static void register(IEventBus eventBus) {
        ENTITY_TYPES.register(eventBus);
    }
}
