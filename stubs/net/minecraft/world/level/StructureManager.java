// Stand-in for Minecraft's StructureManager: the structures of a level during generation.
package net.minecraft.world.level;

public class StructureManager {
}
