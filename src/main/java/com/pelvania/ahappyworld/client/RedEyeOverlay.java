/*
 * Tints the red_eye_overlay texture red and draws it over the whole window with a fast pulsing
 * alpha for a set number of seconds. The static state and the start, stop and isActive methods
 * work as in the nightmare overlay. The instance onRenderGui handler on RenderGuiEvent.Post checks
 * expiry and draws.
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
public class RedEyeOverlay {

    private static final ResourceLocation RED_EYE_OVERLAY = new ResourceLocation("ahappyworld", "textures/gui/red_eye_overlay.png");
    private static float alpha = 0.0f;
    private static boolean active = false;
    private static long endTime = 0;

    public static void start(int durationSeconds) {
        active = true;
        alpha = 0.0f;
        // durationSeconds * 1000L is worked out as a long, so 10 seconds ends the effect 10000 ms
        // from now; zero or less ends it at the next render.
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

        // Süre doldu mu?
        if (System.currentTimeMillis() >= endTime) {
            active = false;
            alpha = 0.0f;
            return;
        }

        // Pulsing efekt için alpha değeri
        alpha = (float) (0.5 + 0.4 * Math.sin(System.currentTimeMillis() * 0.015));

        RenderSystem.enableBlend();
        RenderSystem.setShader(GameRenderer::m_172817_);
        RenderSystem.setShaderTexture(0, RED_EYE_OVERLAY);
        // The shader colour multiplies the texture, so green and blue drop to 20% of their value
        // while red stays full.
        RenderSystem.setShaderColor(1.0f, 0.2f, 0.2f, alpha);

        int width = mc.m_91268_().m_85445_();
        int height = mc.m_91268_().m_85446_();
        event.getGuiGraphics().m_280163_(RED_EYE_OVERLAY, 0, 0, 0, 0, width, height, width, height);
        // Colour and blend are reset so the red tint and the alpha do not leak into later drawing.
        RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
        RenderSystem.disableBlend();
    }
}
