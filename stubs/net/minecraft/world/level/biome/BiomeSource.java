// Stand-in for Minecraft's BiomeSource: where biomes come from; its codec dispatches on the source's type.
package net.minecraft.world.level.biome;

import java.util.Map;

import com.mojang.serialization.Codec;

public abstract class BiomeSource {
    public static final Codec<BiomeSource> f_47888_ = new Codec<>() {
        @Override
        @SuppressWarnings("unchecked")
        public Object encode(BiomeSource source) {
            return Map.of("type", source.type(), "value", ((Codec<BiomeSource>) source.codec()).encode(source));
        }

        @Override
        public BiomeSource decode(Object data) {
            Map<?, ?> map = (Map<?, ?>) data;
            // Only the fixed type decodes here; Minecraft's codec dispatches over every registered
            // biome source type.
            if (!"minecraft:fixed".equals(map.get("type"))) throw new IllegalArgumentException("Unknown biome source " + map.get("type"));
            return FixedBiomeSource.CODEC.decode(map.get("value"));
        }
    };

    protected abstract Codec<? extends BiomeSource> codec();

    protected abstract String type();
}
