// Stand-in for Minecraft's NoiseGeneratorSettings: only its registry key is named.
package net.minecraft.world.level.levelgen;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class NoiseGeneratorSettings {
    public static final ResourceKey<NoiseGeneratorSettings> f_64432_ =
            ResourceKey.m_135785_(Registries.f_256932_, new ResourceLocation("overworld"));
}
