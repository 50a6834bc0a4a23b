/*
 * Exercises the client effects on a fresh 1920x1080 client per test, after one mod load: the
 * colourful block that locks the view, the nightmare and red eye overlays, the nightmare window
 * resize and the warning screen. Each test reads back options, window state and the draw calls
 * recorded by renderGui().
 */
package com.pelvania.ahappyworld.client;

import static org.junit.jupiter.api.Assertions.*;

import com.pelvania.ahappyworld.Host;
import com.pelvania.ahappyworld.registry.ModEntities;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.systems.RenderSystem;
import org.lwjgl.glfw.GLFW;

import net.minecraft.client.CameraType;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.Drawn;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;

class ClientTest {
    private Minecraft mc;

    @BeforeAll
    static void load() {
        // A client must exist before loading; each test then gets its own client so options and
        // window state start clean.
        new Minecraft(1920, 1080);
        Host.load(Dist.CLIENT);
    }

    @BeforeEach
    void join() {
        mc = new Minecraft(1920, 1080);
        mc.f_91073_ = new ClientLevel(Level.f_46428_);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, "Dev");
    }

    @Test
    void aColourfulBlockNearbyLocksTheViewOnce() {
        var block = ModEntities.STATIC_COLORFUL_BLOCK.get().m_20615_(mc.f_91073_);
        // Placed 50 blocks from the player at the origin, which is close enough to trigger the
        // lock.
        block.m_6034_(50, 0, 0);
        mc.f_91073_.m_7967_(block);
        var options = mc.f_91066_;
        var window = mc.m_91268_();
        options.m_92157_(CameraType.THIRD_PERSON_BACK);
        mc.tick();
        assertEquals(CameraType.FIRST_PERSON, options.m_92176_());
        // One tick near the block forces first person, counts one stop and sets both f_92062_ and
        // the window flag.
        assertEquals(1, mc.m_91397_().stops);
        assertTrue(options.f_92062_ && window.m_85440_());

        options.f_92062_ = false; // F1
        window.m_85438_(); // F11
        // With the player still near, the next tick counts another stop but does not set the two
        // flags again, while a key press still forces first person.
        mc.tick();
        assertEquals(2, mc.m_91397_().stops);
        assertFalse(options.f_92062_ || window.m_85440_());
        options.m_92157_(CameraType.THIRD_PERSON_BACK);
        mc.keyPress(GLFW.GLFW_KEY_F3, GLFW.GLFW_PRESS);
        assertEquals(CameraType.FIRST_PERSON, options.m_92176_());

        // Moving 200 blocks away and back re-arms the lock, so the next tick near the block sets
        // both flags again.
        mc.f_91074_.m_6034_(200, 0, 0);
        mc.tick();
        mc.f_91074_.m_6034_(0, 0, 0);
        mc.tick();
        assertTrue(options.f_92062_ && window.m_85440_());
    }

    /**
     * 480x270 is a quarter of 1920x1080 on each side, so each overlay covers the whole scaled
     * screen.
     */
    private static Drawn blit(String png, float alpha) {
        return new Drawn("blit", new ResourceLocation("ahappyworld", "textures/gui/" + png + ".png"), null, 0, 0, 480, 270,
                0xFFFFFF, alpha);
    }

    @Test
    void overlaysPulseOverTheScreenUntilTheirDeadline() throws InterruptedException {
        long started = System.currentTimeMillis();
        // Both overlays run for one second, and their alpha changes with time, so two renders 100
        // ms apart differ.
        NightmareOverlay.start(1);
        RedEyeOverlay.start(1);
        var first = mc.renderGui().drawn;
        Thread.sleep(100);
        var drawn = mc.renderGui().drawn;
        float n = drawn.get(0).alpha(), r = drawn.get(1).alpha();
        assertEquals(List.of(blit("nightmare_overlay", n), blit("red_eye_overlay", r)), drawn);
        assertTrue(n >= 0.1F && n <= 0.7F && r >= 0.1F && r <= 0.9F);
        assertTrue(n != first.get(0).alpha() && r != first.get(1).alpha());
        // Each overlay must put the shader colour back to opaque white after drawing.
        assertArrayEquals(new float[] {1, 1, 1, 1}, RenderSystem.getShaderColor(), "later drawing is not left tinted");
        RedEyeOverlay.stop();
        drawn = mc.renderGui().drawn;
        assertEquals(List.of(blit("nightmare_overlay", drawn.get(0).alpha())), drawn);
        assertEquals(1.0F, RenderSystem.getShaderColor()[3], "later drawing is not left translucent");
        // Sleeps until 1050 ms after the start, just past the one-second deadline, after which
        // nothing is drawn.
        Thread.sleep(started + 1050 - System.currentTimeMillis());
        assertEquals(List.of(), mc.renderGui().drawn);
    }

    @Test
    void theNightmareWindowIs854x480For100Ticks() {
        // The fullscreen option is set on so the test can see it turned off and later restored.
        mc.f_91066_.m_231829_().m_231514_(true);
        var window = mc.m_91268_();
        NightmareClientController.start();
        assertFalse(mc.f_91066_.m_231829_().m_231551_() || window.m_85440_());
        // The loop gives 99 ticks after start and the window stays 854x480; the second start at
        // tick 50 is ignored, otherwise the window would still be small after the 100th tick.
        for (int i = 1; i < 100; i++) {
            NightmareClientController.tick();
            if (i == 50) NightmareClientController.start(); // ignored while active
        }
        assertEquals(List.of(854, 480), List.of(window.m_85443_(), window.m_85444_()));
        NightmareClientController.tick();
        assertEquals(List.of(1920, 1080), List.of(window.m_85443_(), window.m_85444_()));
        assertTrue(mc.f_91066_.m_231829_().m_231551_() && window.m_85440_(), "fullscreen again");
    }

    @Test
    void theWarningScreenPausesUntilAccepted() {
        mc.m_91152_(new WarningScreen());
        // Each text draw becomes text@centre x,y#colour; 240 is the middle of the 480-wide scaled
        // screen.
        List<String> texts = mc.renderGui().drawn.stream().filter(d -> d.text() != null)
                .map(d -> d.text() + "@" + (d.x() + d.width() / 2) + "," + d.y() + "#" + Integer.toHexString(d.color())).toList();
        assertEquals(13, texts.size());
        assertTrue(texts.containsAll(List.of("⚠️ WARNING@240,30#ff5555", "that may affect your system.@240,55#ffffff",
                "- Camera/webcam activation@240,100#ffff55", "- Steal personal data@240,175#55ff55",
                "✓ I Accept@240,222#55ff55")), texts::toString);

        // Escape does not close the screen and the game stays paused while it is open; a click at
        // (240,226), on the accept line drawn at y 222, closes it and unpauses.
        mc.keyPress(GLFW.GLFW_KEY_ESCAPE, GLFW.GLFW_PRESS);
        assertInstanceOf(WarningScreen.class, mc.screen);
        assertTrue(mc.isPaused());
        mc.screen.mouseClicked(240, 226);
        assertNull(mc.screen);
        assertFalse(mc.isPaused());
    }
}
