// Stand-in for Minecraft's PlacedFeature: a feature with its placement.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}
