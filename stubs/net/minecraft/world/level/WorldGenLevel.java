// Stand-in for Minecraft's WorldGenLevel: the level a generator decorates.
package net.minecraft.world.level;

public interface WorldGenLevel {
}
