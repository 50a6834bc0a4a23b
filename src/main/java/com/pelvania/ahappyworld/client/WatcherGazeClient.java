/*
 * Counts how many consecutive end-phase client ticks the crosshair hit result stays on one
 * WatcherEntity. After REQUIRED_STARE such ticks it applies two mob effects for EFFECT_DURATION
 * ticks. onClientTick alone writes the static state, and onOverlayRender only reads effectActive,
 * so the HUD text shows for exactly as long as the effect phase lasts. When that phase ends, the
 * tracked watcher gets m_146870_ and the counters restart.
 */
package com.pelvania.ahappyworld.client;

import com.pelvania.ahappyworld.entity.WatcherEntity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class WatcherGazeClient {

    /**
     * stareTicks counts consecutive ticks on activeWatcher, and effectTicks counts ticks since the
     * effects were applied; both return to 0 when a phase ends.
     */
    private static int stareTicks = 0;
    private static int effectTicks = 0;

    /**
     * Both limits count client ticks; only the END phase is handled.
     */
    private static final int REQUIRED_STARE = 100;
    private static final int EFFECT_DURATION = 200;

    /**
     * Compared by reference, so turning to a different WatcherEntity restarts the stare count from
     * zero.
     */
    private static WatcherEntity activeWatcher = null;
    private static boolean effectActive = false;

    // 1) Ana efekt döngüsü
    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;

        // Efekt aktifse süreyi ilerlet
        if (effectActive) {
            // During the effect phase the gaze is not checked and the branch always returns, so
            // looking away cannot shorten it; for example, effects applied on stare tick 100 are
            // cleared 200 ticks later.
            effectTicks++;
            if (effectTicks >= EFFECT_DURATION) {
                // — Efekti tamamen temizle —
                effectActive  = false;
                effectTicks   = 0;
                stareTicks    = 0;

                // 1) Efektleri kaldır
                mc.f_91074_.m_21195_(MobEffects.f_19610_);
                mc.f_91074_.m_21195_(MobEffects.f_216964_);

                // 2) Koşmayı kapat
                mc.f_91074_.m_6858_(false);

                // 3) Input’u sıfırla
                mc.f_91074_.f_108618_.f_108567_ = 0f;
                mc.f_91074_.f_108618_.f_108566_ = 0f;

                // 4) Watcher varsa kaldır ve sıfırla
                if (activeWatcher != null) {
                    // The watcher that triggered the effect gets m_146870_, and dropping the
                    // reference means a new stare must start from scratch.
                    activeWatcher.m_146870_();
                    activeWatcher = null;
                }
            }
            return;
        }

        // Efekt aktif değilse watcher’a bakmayı ölçmeye devam et
        HitResult hit = mc.f_91077_;
        if (hit instanceof EntityHitResult ehr) {
            Entity ent = ehr.m_82443_();
            if (ent instanceof WatcherEntity watcher) {
                if (activeWatcher != watcher) {
                    activeWatcher = watcher;
                    stareTicks    = 0;
                }
                stareTicks++;

                // Example: the 100th consecutive tick on the same watcher reaches REQUIRED_STARE,
                // and both effects are added with duration EFFECT_DURATION, amplifier 0, not
                // ambient, visible. Setting effectActive sends every later tick into the branch
                // above.
                if (stareTicks >= REQUIRED_STARE) {
                    mc.f_91074_.m_7292_(new MobEffectInstance(
                            MobEffects.f_19610_, EFFECT_DURATION, 0, false, true));
                    mc.f_91074_.m_7292_(new MobEffectInstance(
                            MobEffects.f_216964_, EFFECT_DURATION, 0, false, true));
                    effectActive  = true;
                    effectTicks   = 0;
                }
                return;
            }
        }

        // Bakış kesilmişse sıfırla
        stareTicks = 0;
        if (effectActive) {
            effectActive = false;
            effectTicks  = 0;
            mc.f_91074_.m_21195_(MobEffects.f_19610_);
            mc.f_91074_.m_21195_(MobEffects.f_216964_);
            mc.f_91074_.m_6858_(false);
        }
        activeWatcher = null;
    }

    // 2) Büyük metni HUD’a yaz
    @SubscribeEvent
    public static void onOverlayRender(RenderGuiOverlayEvent.Post event) {
        if (!effectActive) return;

        Minecraft mc = Minecraft.m_91087_();
        GuiGraphics gg = event.getGuiGraphics();

        int w = mc.m_91268_().m_85445_();
        int h = mc.m_91268_().m_85446_();

        // x is half the width and y is 60 above the height read from m_91268_; 0xFFFFFFFF is
        // opaque white in ARGB.
        gg.m_280653_(
                mc.f_91062_,
                Component.m_237113_("HAPPYHAPPYHAPPYHAPPY"),
                w / 2, h - 60,
                0xFFFFFFFF
        );
    }
}
