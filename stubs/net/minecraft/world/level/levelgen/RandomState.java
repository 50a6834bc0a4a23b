// Stand-in for Minecraft's RandomState: the noise state of a world's generation.
package net.minecraft.world.level.levelgen;

public class RandomState {
}
