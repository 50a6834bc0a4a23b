// Stand-in for Minecraft's ConfiguredWorldCarver: a cave or canyon carver.
package net.minecraft.world.level.levelgen.carver;

public class ConfiguredWorldCarver<C> {
}
