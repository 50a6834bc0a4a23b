// Stand-in for Minecraft's PackOutput: where generated data would be written.
package net.minecraft.data;

public class PackOutput {
}
