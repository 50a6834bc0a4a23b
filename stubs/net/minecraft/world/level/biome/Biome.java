// Stand-in for Minecraft's Biome: climate, effects, spawns and generation of a biome.
package net.minecraft.world.level.biome;

public class Biome {
    public boolean hasPrecipitation;
    public float temperature;
    public float downfall;
    public BiomeSpecialEffects specialEffects;
    public MobSpawnSettings mobSettings;
    public BiomeGenerationSettings generationSettings;

    public static class BiomeBuilder {
        private final Biome biome = new Biome();

        public BiomeBuilder m_264558_(boolean precipitation) { biome.hasPrecipitation = precipitation; return this; }
        public BiomeBuilder m_47609_(float temperature) { biome.temperature = temperature; return this; }
        public BiomeBuilder m_47611_(float downfall) { biome.downfall = downfall; return this; }
        public BiomeBuilder m_47603_(BiomeSpecialEffects effects) { biome.specialEffects = effects; return this; }
        public BiomeBuilder m_47605_(MobSpawnSettings settings) { biome.mobSettings = settings; return this; }
        public BiomeBuilder m_47601_(BiomeGenerationSettings settings) { biome.generationSettings = settings; return this; }
        /**
         * Returns the biome even when a setting was never given; Minecraft's build throws
         * IllegalStateException instead.
         */
        public Biome m_47592_() { return biome; }
    }
}
