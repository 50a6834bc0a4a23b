// Stand-in for Minecraft's SoundEvents: the vanilla sounds the mod names.
package net.minecraft.sounds;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Nothing here is registered: the cave ambience holder reads its sound straight from a supplier
 * and so is never unbound, whereas vanilla binds that holder through the sound event registry.
 */
public class SoundEvents {
    public static final SoundEvent f_11677_ = sound("item.armor.equip_iron");
    public static final SoundEvent f_11678_ = sound("item.armor.equip_leather");
    public static final Holder.Reference<SoundEvent> f_11689_ = reference(sound("ambient.cave"));
    public static final SoundEvent f_11749_ = sound("block.chest.open");
    public static final SoundEvent f_11850_ = sound("entity.enderman.scream");
    public static final SoundEvent f_12084_ = sound("music_disc.11");
    public static final SoundEvent f_215771_ = sound("entity.warden.sonic_boom");

    private static SoundEvent sound(String name) {
        return SoundEvent.m_262824_(new ResourceLocation(name));
    }

    private static Holder.Reference<SoundEvent> reference(SoundEvent sound) {
        return new Holder.Reference<>(ResourceKey.m_135785_(
                ResourceKey.createRegistryKey(new ResourceLocation("sound_event")), sound.location()), () -> sound);
    }
}
