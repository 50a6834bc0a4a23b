// Stand-in for Minecraft's SoundSource: the volume channels.
package net.minecraft.sounds;

public enum SoundSource {
    MASTER, MUSIC, BLOCKS, HOSTILE, PLAYERS, AMBIENT
}
