// Stand-in for Minecraft's BiomeDefaultFeatures: adds the vanilla feature sets a biome asks for, by name.
package net.minecraft.data.worldgen;

import net.minecraft.world.level.biome.BiomeGenerationSettings;

public class BiomeDefaultFeatures {
    /**
     * Each records only a name in the builder, where Minecraft adds the placed features
     * themselves.
     */
    public static void m_194720_(BiomeGenerationSettings.Builder builder) { builder.features.add("carvers_and_lakes"); }
    public static void m_126806_(BiomeGenerationSettings.Builder builder) { builder.features.add("monster_room"); }
    public static void m_126810_(BiomeGenerationSettings.Builder builder) { builder.features.add("underground_variety"); }
    public static void m_126765_(BiomeGenerationSettings.Builder builder) { builder.features.add("springs"); }
    public static void m_126814_(BiomeGenerationSettings.Builder builder) { builder.features.add("ores"); }
    public static void m_126822_(BiomeGenerationSettings.Builder builder) { builder.features.add("soft_disks"); }
}
