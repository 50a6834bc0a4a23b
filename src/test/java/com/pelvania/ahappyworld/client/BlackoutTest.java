/*
 * Checks the timed blackout on a client: once a player exists, the 1000th tick replaces the GUI
 * with an opaque black fill and the red eye, and the 1100th tick brings the HUD back. The static
 * handler counts HUD overlay passes, which must not happen while the blackout is shown.
 */
package com.pelvania.ahappyworld.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelvania.ahappyworld.Host;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.Drawn;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class BlackoutTest {
    /**
     * Static because the class itself, not an instance, is registered on the Forge bus.
     */
    private static int hudPasses;

    // the HUD's overlays, which the stand-in does not draw
    @SubscribeEvent
    public static void onOverlays(RenderGuiOverlayEvent.Post event) {
        hudPasses++;
    }

    @Test
    void ticks1000To1099BlackOutTheHudWithTheRedEye() {
        Minecraft mc = new Minecraft(854, 480);
        Host.load(Dist.CLIENT);
        MinecraftForge.EVENT_BUS.register(BlackoutTest.class);
        // These ticks without a player do not count toward the 1000.
        Host.tick(mc, 500); // no player yet
        mc.f_91073_ = new ClientLevel(Level.f_46428_);
        mc.f_91074_ = new LocalPlayer(mc.f_91073_, "Dev");
        // The fill covers the 427x240 scaled screen of an 854x480 window; the 120x120 eye at
        // (153,60) is centred, (427 - 120) / 2 rounded down and (240 - 120) / 2.
        var blackout = List.of(new Drawn("fill", null, null, 0, 0, 427, 240, 0xFF000000, 1.0F),
                new Drawn("blit", new ResourceLocation("ahappyworld", "textures/gui/red_eye.png"), null, 153, 60, 120, 120,
                        0xFFFFFF, 1.0F));

        Host.tick(mc, 999);
        assertEquals(List.of(), mc.renderGui().drawn);
        assertEquals(1, hudPasses);
        mc.tick();
        assertEquals(blackout, mc.renderGui().drawn);
        Host.tick(mc, 99);
        assertEquals(blackout, mc.renderGui().drawn);
        // Still one pass: the overlays were not posted during the 100 blackout frames, only again
        // after the 1100th tick ends it.
        assertEquals(1, hudPasses);
        mc.tick();
        assertEquals(List.of(), mc.renderGui().drawn);
        assertEquals(2, hudPasses);
    }
}
