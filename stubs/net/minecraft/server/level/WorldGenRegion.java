// Stand-in for Minecraft's WorldGenRegion: the chunks around one being generated.
package net.minecraft.server.level;

public class WorldGenRegion {
}
