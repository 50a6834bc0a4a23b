// Stand-in for Minecraft's Blender: blends new terrain into old.
package net.minecraft.world.level.levelgen.blending;

public class Blender {
}
