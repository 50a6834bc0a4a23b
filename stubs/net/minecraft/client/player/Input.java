// Stand-in for Minecraft's Input: the movement keys held.
package net.minecraft.client.player;

public class Input {
    public float f_108566_;
    public float f_108567_;
}
