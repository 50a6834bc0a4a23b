// Stand-in for Minecraft's Minecraft: the client, its player, level, options, window, screen, ticks, keys and GUI passes.
package net.minecraft.client;

import org.lwjgl.glfw.GLFW;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.MusicManager;
import net.minecraft.client.sounds.SoundManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class Minecraft {
    private static Minecraft instance;

    public final Font f_91062_ = new Font();
    public final Options f_91066_;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public HitResult f_91077_;
    public Screen screen;
    private final Window window;
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager();

    public Minecraft(int width, int height) {
        this.window = new Window(width, height);
        this.f_91066_ = new Options(window);
        instance = this;
    }

    public static Minecraft m_91087_() { return instance; }

    public Window m_91268_() { return window; }
    public SoundManager m_91106_() { return soundManager; }
    public MusicManager m_91397_() { return musicManager; }

    public void m_91152_(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, window.m_85445_(), window.m_85446_());
    }

    public boolean isPaused() { return screen != null && screen.m_7043_(); }

    /** One client tick: what the crosshair is on, then Forge's START and END tick events. */
    public void tick() {
        pick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** The nearest entity along the player's look within 3 blocks of its eyes. */
    private void pick() {
        f_91077_ = null;
        if (f_91074_ == null || f_91073_ == null) return;
        Vec3 eyes = f_91074_.m_20182_().m_82520_(0, 1.62, 0);
        double nearest = 3.0;
        for (Entity e : f_91073_.entities) {
            double d = e == f_91074_ || e.isRemoved() ? -1 : e.m_20191_().clip(eyes, f_91074_.m_20154_());
            if (d >= 0 && d <= nearest) {
                nearest = d;
                f_91077_ = new EntityHitResult(e);
            }
        }
    }

    /** A key pressed, repeated or released: the open screen first, then Forge's key event. */
    public void keyPress(int key, int action) {
        if (screen != null && action == GLFW.GLFW_PRESS) screen.keyPressed(key);
        MinecraftForge.EVENT_BUS.post(new InputEvent.Key(key, action));
    }

    /** One frame of GUI: the HUD with Forge's overlay events (unless hidden), then the open screen. */
    public GuiGraphics renderGui() {
        GuiGraphics graphics = new GuiGraphics();
        if (f_91074_ != null && !f_91066_.f_92062_) {
            if (!MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Pre(graphics))) {
                MinecraftForge.EVENT_BUS.post(new RenderGuiOverlayEvent.Post(graphics));
            }
            MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Post(graphics));
        }
        if (screen != null) screen.m_88315_(graphics, 0, 0, 0.0F);
        return graphics;
    }
}
