/*
 * Checks that holding Tab shows the disabled-shortcut message only once 6000 client ticks have
 * passed with a player, and that releasing Tab clears it.
 */
package com.pelvania.ahappyworld.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelvania.ahappyworld.Host;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.Drawn;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;

class TabMessageTest {

    @Test
    void holdingTabAfter6000TicksShowsTheMessageAboveTheHotbar() {
        Minecraft mc = new Minecraft(854, 480);
        Host.load(Dist.CLIENT);
        mc.f_91073_ = new ClientLevel(Level.f_46428_);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, "Dev");
        String text = "This shortcut has been disabled by an unknown entity.";

        Host.tick(mc, 5999);
        // A press after 5999 ticks draws nothing.
        mc.keyPress(GLFW.GLFW_KEY_TAB, GLFW.GLFW_PRESS);
        assertEquals(List.of(), mc.renderGui().drawn);
        mc.tick();
        mc.keyPress(GLFW.GLFW_KEY_TAB, GLFW.GLFW_REPEAT);
        // The message sits centred above the hotbar on the 427x240 scaled screen: x = (427 - 318)
        // / 2 = 54 and y = 240 - 49 = 191.
        assertEquals(List.of(new Drawn("text", null, text, (427 - 318) / 2, 240 - 49, 318, 9, 0xFFFFFF, 1.0F)),
                mc.renderGui().drawn);
        mc.keyPress(GLFW.GLFW_KEY_TAB, GLFW.GLFW_RELEASE);
        assertEquals(List.of(), mc.renderGui().drawn);
    }
}
