/*
 * Runs a client with one watcher two blocks along +x of the player and turns the player toward it
 * (yaw -90) or away (yaw 0) to check the gaze rules. 100 unbroken ticks of looking trigger two
 * effects, one HAPPY text draw and one music stop; 200 ticks after that trigger the effects and
 * text end and the watcher is removed. join gives each test its own client, level, player and
 * watcher, and stare sets the yaw before advancing ticks through Host.tick.
 */
package com.pelvania.ahappyworld.client;

import static org.junit.jupiter.api.Assertions.*;

import com.pelvania.ahappyworld.Host;
import com.pelvania.ahappyworld.entity.WatcherEntity;
import com.pelvania.ahappyworld.registry.ModEntities;

import java.util.List;

import org.junit.jupiter.api.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics.Drawn;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;

// the gaze is static: the first test ends it before the second stares
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WatcherGazeTest {
    private Minecraft mc;
    private LocalPlayer player;
    private WatcherEntity watcher;

    /**
     * The Minecraft built here is discarded; one is constructed before Host.load, and each test
     * replaces it with its own in join.
     */
    @BeforeAll
    static void load() {
        new Minecraft(854, 480);
        Host.load(Dist.CLIENT);
    }

    @BeforeEach
    void join() {
        mc = new Minecraft(854, 480);
        mc.f_91073_ = new ClientLevel(Level.f_46428_);
        mc.f_91074_ = player = new LocalPlayer(mc.f_91073_, "Dev");
        watcher = ModEntities.WATCHER.get().m_20615_(mc.f_91073_);
        watcher.m_6034_(2, 0, 0);
        mc.f_91073_.m_7967_(watcher);
        mc.tick(); // looking along +z, away
    }

    private void stare(float yaw, int ticks) {
        player.m_146922_(yaw);
        Host.tick(mc, ticks);
    }

    @Test
    @Order(1)
    void staringAtAWatcherBlindsWithHappyThenItLeaves() {
        stare(-90, 99);
        // One tick of looking away resets the count, so 99 + 99 ticks of looking do not add up to
        // the 100 needed.
        stare(0, 1);
        stare(-90, 99);
        assertFalse(player.hasEffect(MobEffects.f_19610_));
        stare(-90, 1);
        assertTrue(player.hasEffect(MobEffects.f_19610_) && player.hasEffect(MobEffects.f_216964_));
        assertEquals(List.of(new Drawn("text", null, "HAPPY".repeat(4), 213 - 60, 240 - 60, 120, 9, 0xFFFFFFFF, 1.0F)),
                mc.renderGui().drawn);

        // 199 more ticks keep the effect and the watcher; the 200th after the trigger clears both
        // effects, removes the watcher and leaves nothing drawn.
        stare(-90, 199);
        assertTrue(player.hasEffect(MobEffects.f_19610_) && !watcher.isRemoved());
        stare(-90, 1);
        assertFalse(player.hasEffect(MobEffects.f_19610_) || player.hasEffect(MobEffects.f_216964_));
        assertTrue(watcher.isRemoved());
        assertEquals(List.of(), mc.renderGui().drawn);
    }

    @Test
    @Order(2)
    void lookingAtAWatcherStopsTheMusic() {
        stare(-90, 99);
        stare(0, 1);
        stare(-90, 99);
        assertEquals(List.of(), mc.m_91106_().stopped);
        stare(-90, 1);
        assertEquals(List.of(SoundSource.MUSIC), mc.m_91106_().stopped);
        // Keeping the stare going does not stop the music again; only a glance away and a new
        // 100-tick stare does, 151 ticks after the first stop.
        stare(-90, 50);
        assertEquals(List.of(SoundSource.MUSIC), mc.m_91106_().stopped, "once a stare");
        stare(0, 1);
        stare(-90, 100);
        assertEquals(List.of(SoundSource.MUSIC, SoundSource.MUSIC), mc.m_91106_().stopped);
    }
}
