/*
 * Declares ten sound events in the ahappyworld namespace. In each one, the registry name equals
 * the path of the ResourceLocation passed to SoundEvent, so "scream1" registers
 * ahappyworld:scream1. That same id is the key the game looks up in the namespace's sounds.json.
 */
package com.pelvania.ahappyworld.registry;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    /**
     * Entries are created by their suppliers only when this register fires on the bus passed to
     * register.
     */
    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "ahappyworld");

    // 16 blok sabit range ile register ediliyor
    public static final RegistryObject<SoundEvent> RUN_EVENT_MUSIC =
            SOUND_EVENTS.register("run_event_music", () ->
                    SoundEvent.m_262856_(
                            new ResourceLocation("ahappyworld", "run_event_music"),
                            16.0F // event range
                    )
            );

    /**
     * Unlike run_event_music, this and the entries below use m_262824_ with only the id and no
     * range value.
     */
    public static final RegistryObject<SoundEvent> ISEEYOU_SOUND =
            SOUND_EVENTS.register("iseeyousound", () ->
                    SoundEvent.m_262824_(new ResourceLocation("ahappyworld", "iseeyousound"))
            );

    /**
     * The registry name "iseeyoujumpscare" has no separator, and the id must be spelled exactly
     * the same in sounds.json and in any code that looks it up.
     */
    public static final RegistryObject<SoundEvent> ISEEYOU_JUMPSCARE =
            SOUND_EVENTS.register("iseeyoujumpscare", () ->
                    SoundEvent.m_262824_(new ResourceLocation("ahappyworld", "iseeyoujumpscare"))
            );

    public static final RegistryObject<SoundEvent> FUN =
            SOUND_EVENTS.register("fun", () ->
                    SoundEvent.m_262824_(new ResourceLocation("ahappyworld", "fun"))
            );

    /**
     * The four scream entries differ only by their numeric suffix, so each one is a separate event
     * that can be played on its own.
     */
    public static final RegistryObject<SoundEvent> SCREAM1 =
            SOUND_EVENTS.register("scream1", () ->
                    SoundEvent.m_262824_(new ResourceLocation("ahappyworld", "scream1"))
            );

    public static final RegistryObject<SoundEvent> SCREAM2 =
            SOUND_EVENTS.register("scream2", () ->
                    SoundEvent.m_262824_(new ResourceLocation("ahappyworld", "scream2"))
            );

    public static final RegistryObject<SoundEvent> SCREAM3 =
            SOUND_EVENTS.register("scream3", () ->
                    SoundEvent.m_262824_(new ResourceLocation("ahappyworld", "scream3"))
            );

    public static final RegistryObject<SoundEvent> SCREAM4 =
            SOUND_EVENTS.register("scream4", () ->
                    SoundEvent.m_262824_(new ResourceLocation("ahappyworld", "scream4"))
            );

    /**
     * "whisper" and "whisper1" are distinct ids, so they register two separate events.
     */
    public static final RegistryObject<SoundEvent> WHISPER =
            SOUND_EVENTS.register("whisper", () ->
                    SoundEvent.m_262824_(new ResourceLocation("ahappyworld", "whisper"))
            );

    public static final RegistryObject<SoundEvent> WHISPER1 =
            SOUND_EVENTS.register("whisper1", () ->
                    SoundEvent.m_262824_(new ResourceLocation("ahappyworld", "whisper1"))
            );

    /**
     * Must receive the mod event bus. Without this call, every RegistryObject field in this class
     * stays empty.
     */
    public static void register(IEventBus eventBus) {
        SOUND_EVENTS.register(eventBus);
    }
}
