// Stand-in for Minecraft's HolderLookup: the game's registries as data generation sees them (none are rebuilt).
package net.minecraft.core;

public interface HolderLookup {
    interface Provider {
    }
}
