// Stand-in for Minecraft's BiomeManager: biome lookup during generation.
package net.minecraft.world.level.biome;

public class BiomeManager {
}
