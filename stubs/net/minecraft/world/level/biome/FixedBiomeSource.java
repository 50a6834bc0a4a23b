// Stand-in for Minecraft's FixedBiomeSource: one biome everywhere, encoded by its key.
package net.minecraft.world.level.biome;

import com.mojang.serialization.Codec;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class FixedBiomeSource extends BiomeSource {
    static final Codec<FixedBiomeSource> CODEC = new Codec<>() {
        @Override
        public Object encode(FixedBiomeSource source) {
            return ((Holder.Reference<Biome>) source.biome).key().location().toString();
        }

        @Override
        public FixedBiomeSource decode(Object data) {
            ResourceKey<Biome> key = ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation((String) data));
            // Decodes to a holder whose supplier gives null; Minecraft's codec resolves the key to
            // the registered biome.
            return new FixedBiomeSource(new Holder.Reference<>(key, () -> null));
        }
    };

    private final Holder<Biome> biome;

    public FixedBiomeSource(Holder<Biome> biome) {
        this.biome = biome;
    }

    public Holder<Biome> biome() { return biome; }

    @Override
    protected Codec<? extends BiomeSource> codec() { return CODEC; }

    @Override
    protected String type() { return "minecraft:fixed"; }
}
