// Stand-in for Minecraft's MusicManager: counts the times the background music is stopped.
package net.minecraft.client.sounds;

public class MusicManager {
    public int stops;

    public void m_120186_() { stops++; }
}
