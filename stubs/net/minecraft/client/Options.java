// Stand-in for Minecraft's Options: the client settings the mod reads and changes.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;

public class Options {
    public boolean f_92062_;
    private CameraType cameraType = CameraType.FIRST_PERSON;
    private final OptionInstance<Boolean> fullscreen;

    public Options(Window window) {
        this.fullscreen = new OptionInstance<>(window.m_85440_(), window::setFullscreen);
    }

    public CameraType m_92176_() { return cameraType; }
    public void m_92157_(CameraType type) { cameraType = type; }
    public OptionInstance<Boolean> m_231829_() { return fullscreen; }
}
