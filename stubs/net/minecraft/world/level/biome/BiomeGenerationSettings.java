// Stand-in for Minecraft's BiomeGenerationSettings: the named feature sets a biome generates.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class BiomeGenerationSettings {
    public final List<String> features;

    private BiomeGenerationSettings(List<String> features) {
        this.features = features;
    }

    public static class Builder {
        public final List<String> features = new ArrayList<>();

        /**
         * Both lookups are ignored here; Minecraft keeps them to resolve feature and carver keys.
         */
        public Builder(HolderGetter<PlacedFeature> placedFeatures, HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
        }

        public BiomeGenerationSettings m_255380_() {
            return new BiomeGenerationSettings(List.copyOf(features));
        }
    }
}
