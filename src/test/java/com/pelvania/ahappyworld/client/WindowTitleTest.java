/*
 * Checks that the window title switches to a fixed multiplayer text at the 6000th client tick and
 * is written back if the game retitles the window.
 */
package com.pelvania.ahappyworld.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.mojang.blaze3d.platform.Window;
import com.pelvania.ahappyworld.Host;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;

class WindowTitleTest {

    @Test
    void from6000TicksTheTitleReadsMultiplayerAndStays() {
        Minecraft mc = new Minecraft(854, 480);
        Host.load(Dist.CLIENT);
        Window window = mc.m_91268_();
        String title = window.getTitle(), multiplayer = "Minecraft* Forge 1.20.1 - Multiplayer";

        // 5999 ticks leave the title untouched; the 6000th changes it.
        Host.tick(mc, 5999);
        assertEquals(title, window.getTitle());
        mc.tick();
        assertEquals(multiplayer, window.getTitle());
        window.m_85422_(title); // the game titles its window again
        // One tick later the multiplayer title is written again over the reset.
        mc.tick();
        assertEquals(multiplayer, window.getTitle());
    }
}
