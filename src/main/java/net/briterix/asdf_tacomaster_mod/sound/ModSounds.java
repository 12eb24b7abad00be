/*
 * Declares the mod's sound events through a Forge DeferredRegister keyed to the mod id, with one
 * RegistryObject handle per sound. Each static field calls registerSoundEvents while the class
 * initialises, and that call only queues a supplier. The SoundEvent itself is built later, once
 * register(IEventBus) has attached the register to the event bus and registration runs. Handles
 * such as SNIFF_SOUND, read by PixieDustItem, should therefore be resolved with get() only after
 * registration.
 */
package net.briterix.asdf_tacomaster_mod.sound;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    /**
     * This mod id has to match the namespace in registerSoundEvents, or the registry name and the
     * sound location would differ.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "asdf_tacomaster_mod");

    public static final RegistryObject<SoundEvent> POSSUM_SCREAMING_SOUND = registerSoundEvents("possum_screaming_sound");
    public static final RegistryObject<SoundEvent> AMONGUS_SOUND = registerSoundEvents("amongus_sound");
    public static final RegistryObject<SoundEvent> AMONGUS_KILL_SOUND = registerSoundEvents("amongus_kill_sound");
    public static final RegistryObject<SoundEvent> SKIBIDI_SOUND = registerSoundEvents("skibidi_sound");
    public static final RegistryObject<SoundEvent> OOF_SOUND = registerSoundEvents("oof_sound");
    public static final RegistryObject<SoundEvent> SNIFF_SOUND = registerSoundEvents("sniff_sound");
    public static final RegistryObject<SoundEvent> FIRE_IN_THE_HOLE_SOUND = registerSoundEvents("fire_in_the_hole_sound");
    public static final RegistryObject<SoundEvent> JUNKIE_IDLE_SOUND = registerSoundEvents("junkie_idle_sound");
    public static final RegistryObject<SoundEvent> JUNKIE_HAPPY_SOUND = registerSoundEvents("junkie_happy_sound");


    /**
     * The registry name and the sound id reuse one string, so "sniff_sound" becomes
     * asdf_tacomaster_mod:sniff_sound. The lambda delays creating the SoundEvent until the
     * registry fires.
     */
    private static RegistryObject<SoundEvent> registerSoundEvents(String name) {
        return SOUND_EVENTS.register(name, () -> SoundEvent.m_262824_(
                new ResourceLocation("asdf_tacomaster_mod", name)));
    }

    /**
     * Call this once with the mod event bus during setup, before any handle above is read.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
