// Stand-in for Minecraft's GuiGraphics: records each fill, blit and string drawn, with place and colour.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;

/**
 * Records draw calls instead of rendering them, and the pose stack is never applied to the
 * recorded positions, whereas Minecraft's fills and blits are transformed by it.
 */
public class GuiGraphics {
    private final PoseStack pose = new PoseStack();
    public final List<Drawn> drawn = new ArrayList<>();

    public PoseStack m_280168_() { return pose; }

    public void m_280509_(int x1, int y1, int x2, int y2, int color) {
        drawn.add(new Drawn("fill", null, null, x1, y1, x2 - x1, y2 - y1, color, 1.0F));
    }

    public void m_280024_(int x1, int y1, int x2, int y2, int colorTop, int colorBottom) {
        // Only the top colour is recorded and the bottom one is dropped, while Minecraft blends
        // the two down the area.
        drawn.add(new Drawn("gradient", null, null, x1, y1, x2 - x1, y2 - y1, colorTop, 1.0F));
    }

    /** Draws the texture tinted by the shader colour of the moment; its alpha is recorded. */
    public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height,
                          int textureWidth, int textureHeight) {
        drawn.add(new Drawn("blit", texture, null, x, y, width, height, 0xFFFFFF, RenderSystem.getShaderColor()[3]));
    }

    /** A component's own colour wins over the colour given. */
    public void m_280653_(Font font, Component text, int centerX, int y, int color) {
        Integer own = text instanceof MutableComponent m ? m.getColor() : null;
        String s = text.getString();
        drawn.add(new Drawn("text", null, s, centerX - font.m_92895_(s) / 2, y, font.m_92895_(s), 9,
                own != null ? own : color, 1.0F));
    }

    public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(new Drawn("text", null, text, x, y, font.m_92895_(text), 9, color, 1.0F));
        return x + font.m_92895_(text);
    }

    public record Drawn(String kind, ResourceLocation texture, String text, int x, int y, int width, int height,
                        int color, float alpha) {
    }
}
