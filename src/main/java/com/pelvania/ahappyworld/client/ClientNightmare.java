/*
 * Covers the screen with black and the red_eye texture centred on it for one stretch of 100 client
 * ticks. The stretch starts once 1000 ticks have been counted with a local player present. The
 * tick handler moves the static ticks counter and the active flag, and the overlay handler reads
 * active on each Pre overlay event.
 */
package com.pelvania.ahappyworld.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class ClientNightmare {

    private static int ticks = 0;
    private static boolean active = false;

    private static final ResourceLocation RED_EYE =
            new ResourceLocation("ahappyworld", "textures/gui/red_eye.png");

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent e) {

        if (e.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        // ticks never resets, so the 1000 and 1100 checks each match once per client run. Ticks
        // with no player present are not counted.
        ticks++;

        if (ticks == 1000)
            active = true;

        if (ticks == 1100)
            active = false;
    }

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Pre e) {

        if (!active) return;

        Minecraft mc = Minecraft.m_91087_();
        GuiGraphics gui = e.getGuiGraphics();

        // Each Pre overlay event received while active is cancelled and gets the black fill and
        // the image drawn again.
        e.setCanceled(true);

        int w = mc.m_91268_().m_85445_();
        int h = mc.m_91268_().m_85446_();

        gui.m_280509_(0, 0, w, h, 0xFF000000);

        RenderSystem.setShaderTexture(0, RED_EYE);

        // The image is a square half the smaller side, centred. For w 1920 and h 1080, size is 540
        // and the image is drawn at (690, 270).
        int size = Math.min(w, h) / 2;

        gui.m_280163_(
                RED_EYE,
                (w - size) / 2,
                (h - size) / 2,
                0,
                0,
                size,
                size,
                size,
                size
        );
    }
}
