// Stand-in for Minecraft's Window: size, GUI scale, fullscreen and title of the game window.
package com.mojang.blaze3d.platform;

public class Window {
    private int width;
    private int height;
    private boolean fullscreen;
    private String title = "Minecraft* 1.20.1";

    public Window(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int m_85443_() { return width; }
    public int m_85444_() { return height; }

    /** The automatic GUI scale: the largest that leaves at least 320 x 240 scaled pixels. */
    private int guiScale() {
        int scale = 1;
        while (width / (scale + 1) >= 320 && height / (scale + 1) >= 240) scale++;
        return scale;
    }

    public int m_85445_() { return (int) Math.ceil(width / (double) guiScale()); }
    public int m_85446_() { return (int) Math.ceil(height / (double) guiScale()); }

    public boolean m_85440_() { return fullscreen; }
    public void setFullscreen(boolean fullscreen) { this.fullscreen = fullscreen; }
    public void m_85438_() { fullscreen = !fullscreen; }

    public void m_166447_(int width, int height) {
        fullscreen = false;
        this.width = width;
        this.height = height;
    }

    public String getTitle() { return title; }
    public void m_85422_(String title) { this.title = title; }
}
