/*
 * Checks the crosshair target each client tick. After 100 ticks in a row on a WatcherEntity, it
 * stops whatever plays in the MUSIC sound source. LOOK_TICKS and MUSIC_PLAYING are the shared
 * static state: the tick handler counts and resets them, and startDarkMusic sets MUSIC_PLAYING so
 * the stop runs once per stare.
 */
package com.pelvania.ahappyworld.client;

import com.pelvania.ahappyworld.entity.WatcherEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class WatcherClientEvents {

    /**
     * Counts consecutive client ticks with the crosshair on a WatcherEntity. Looking away resets
     * it to zero, and lets the next stare stop the music again.
     */
    private static int LOOK_TICKS = 0;
    /**
     * Set once the stop has run, so ticks past 100 do not repeat it; looking away clears it.
     */
    private static boolean MUSIC_PLAYING = false;

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        LocalPlayer player = mc.f_91074_;
        if (player == null || mc.f_91073_ == null) return;

        boolean lookingAtWatcher = false;

        // Oyuncunun baktığı entity'yi al
        HitResult hit = mc.f_91077_;

        // Only an EntityHitResult whose entity is a WatcherEntity counts. Any other hit result
        // resets the count below.
        if (hit instanceof EntityHitResult ehr) {
            Entity entity = ehr.m_82443_();

            if (entity instanceof WatcherEntity) {
                lookingAtWatcher = true;
            }
        }

        // --- Watcher'a bakılıyor ---
        if (lookingAtWatcher) {
            // Keeps rising past 100 for as long as the stare lasts.
            LOOK_TICKS++;

            // 5 sn sonra
            if (LOOK_TICKS >= 100 && !MUSIC_PLAYING) {
                startDarkMusic();
            }

        } else {
            LOOK_TICKS = 0;
            MUSIC_PLAYING = false;
        }
    }

    private static void startDarkMusic() {
        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null) return;

        // Normal müzikleri durdur
        mc.m_91106_().m_120386_(null, SoundSource.MUSIC);
        // The only action is the stop call with null and SoundSource.MUSIC. If there is no player,
        // the method returns before setting the flag, and the next tick tries again.
        MUSIC_PLAYING = true;
    }
}
