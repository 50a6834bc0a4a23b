/*
 * Shows a one-line notice above the hotbar while Tab is held, but only after 6000 client ticks
 * have been counted. Three static handlers share the state: the tick handler counts, the key
 * handler tracks whether Tab is down, and the overlay handler draws when both conditions hold.
 */
package com.pelvania.ahappyworld.client;

import org.lwjgl.glfw.GLFW;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(
        modid = "ahappyworld",
        value = Dist.CLIENT
)
public class TabBlockMessage {

    /**
     * Counts every END client tick whether or not a player exists, and never resets. At 20 ticks a
     * second, 6000 ticks is 300 seconds.
     */
    private static int ticks = 0;

    private static boolean tabPressed = false;

    // ~5 dakika = 6000 tick
    private static final int TRIGGER_TICK = 6000;

    // ===============================
    // CLIENT TICK
    // ===============================

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        // Normalde saymaya devam et
        ticks++;
    }

    // ===============================
    // TAB TUŞUNU TAKİP
    // ===============================

    @SubscribeEvent
    public static void onKeyInput(InputEvent.Key event) {
        if (event.getKey() == GLFW.GLFW_KEY_TAB) {
            // Press and repeat set the flag and release clears it; other keys leave it alone.
            tabPressed = event.getAction() != GLFW.GLFW_RELEASE;
        }
    }

    // ===============================
    // HUD MESAJI
    // ===============================

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {

        // ⏱ 5 dakika dolmadan hiçbir şey yapma
        if (ticks < TRIGGER_TICK) return;

        if (!tabPressed) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        GuiGraphics g = event.getGuiGraphics();

        String text =
                "This shortcut has been disabled by an unknown entity.";

        int screenWidth = mc.m_91268_().m_85445_();
        int screenHeight = mc.m_91268_().m_85446_();

        // Centres the text by its width. On a 427-wide screen with a 270-wide text, x is 78.
        int x = (screenWidth - mc.f_91062_.m_92895_(text)) / 2;
        int y = screenHeight - 49; // hotbar üstü

        // Drawn on every RenderGuiOverlayEvent.Post received while both conditions hold.
        g.m_280056_(
                mc.f_91062_,
                text,
                x,
                y,
                0xFFFFFF,false
        );
    }
}
