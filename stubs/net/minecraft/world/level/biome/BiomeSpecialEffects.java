// Stand-in for Minecraft's BiomeSpecialEffects: a biome's colours, sounds and particles.
package net.minecraft.world.level.biome;

import net.minecraft.core.Holder;
import net.minecraft.sounds.Music;
import net.minecraft.sounds.SoundEvent;

public class BiomeSpecialEffects {
    public int fogColor;
    public int waterColor;
    public int waterFogColor;
    public int skyColor;
    public Integer foliageColor;
    public Integer grassColor;
    public AmbientParticleSettings ambientParticle;
    public Holder<SoundEvent> ambientLoopSound;
    public Music backgroundMusic;

    public static class Builder {
        private final BiomeSpecialEffects effects = new BiomeSpecialEffects();

        public Builder m_48019_(int color) { effects.fogColor = color; return this; }
        public Builder m_48034_(int color) { effects.waterColor = color; return this; }
        public Builder m_48037_(int color) { effects.waterFogColor = color; return this; }
        public Builder m_48040_(int color) { effects.skyColor = color; return this; }
        public Builder m_48043_(int color) { effects.foliageColor = color; return this; }
        public Builder m_48045_(int color) { effects.grassColor = color; return this; }
        public Builder m_48029_(AmbientParticleSettings particle) { effects.ambientParticle = particle; return this; }
        public Builder m_48023_(Holder<SoundEvent> sound) { effects.ambientLoopSound = sound; return this; }
        public Builder m_48021_(Music music) { effects.backgroundMusic = music; return this; }
        /**
         * Unset colours stay 0 here; Minecraft's build throws IllegalStateException when the fog,
         * water, water fog or sky colour is missing.
         */
        public BiomeSpecialEffects m_48018_() { return effects; }
    }
}
