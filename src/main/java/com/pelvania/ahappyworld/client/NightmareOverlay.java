/*
 * Draws the nightmare_overlay texture over the whole window with a pulsing alpha for a set number
 * of seconds. start records an end time, and stop and isActive set and read the static state. The
 * instance onRenderGui handler does the timing and the drawing on each RenderGuiEvent.Post, and
 * switches the effect off once the end time has passed.
 */
package com.pelvania.ahappyworld.client;

import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

@OnlyIn(Dist.CLIENT)
public class NightmareOverlay {

    private static final ResourceLocation NIGHTMARE_OVERLAY = new ResourceLocation("ahappyworld", "textures/gui/nightmare_overlay.png");
    private static float alpha = 0.0f;
    private static boolean active = false;
    private static long endTime = 0;

    public static void start(int durationSeconds) {
        active = true;
        alpha = 0.0f;
        // The 1000L factor makes the product a long, so large second counts do not overflow int. 3
        // seconds gives now plus 3000 ms, and zero or a negative count ends the effect at the next
        // render.
        endTime = System.currentTimeMillis() + (durationSeconds * 1000L);
    }

    public static void stop() {
        active = false;
        alpha = 0.0f;
    }

    public static boolean isActive() {
        return active;
    }

    @SubscribeEvent
    public void onRenderGui(RenderGuiEvent.Post event) {
        if (!active) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        // Expiry is checked only here. isActive keeps returning true after endTime until a render
        // runs with a player present.
        if (System.currentTimeMillis() >= endTime) {
            active = false;
            alpha = 0.0f;
            return;
        }

        // Pulsing efekt
        // Alpha swings between 0.1 and 0.7 with a period of about 785 ms (2π / 0.008).
        alpha = (float) (0.4 + 0.3 * Math.sin(System.currentTimeMillis() * 0.008));

        // Blend is enabled so that the alpha set below lets the game show through the texture.
        RenderSystem.enableBlend();
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderTexture(0, NIGHTMARE_OVERLAY);
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, alpha);

        event.getGuiGraphics().m_280168_();
        int width = mc.m_91268_().m_85445_();
        int height = mc.m_91268_().m_85446_();
        event.getGuiGraphics().m_280163_(NIGHTMARE_OVERLAY, 0, 0, 0, 0, width, height, width, height);

        // Shader colour and blend are put back so the alpha does not carry into later drawing.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
    }
}
