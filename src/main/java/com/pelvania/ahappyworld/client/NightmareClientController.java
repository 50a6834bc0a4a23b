package com.pelvania.ahappyworld.client;

import net.minecraft.client.Minecraft;

public class NightmareClientController {

    private static boolean active = false;
    private static int ticks = 0;
    private static int storedWidth = 0;
    private static int storedHeight = 0;
    private static boolean storedFullscreen = false;

    /**
     * Ignored while active. Otherwise it leaves fullscreen and shrinks the window to 854×480.
     */
    public static void start() {

        if (active)
            return;

        Minecraft mc = Minecraft.m_91087_();

        // The size and fullscreen before the nightmare, to restore them afterwards.
        storedWidth = mc.m_91268_().m_85443_();
        storedHeight = mc.m_91268_().m_85444_();
        storedFullscreen = mc.f_91066_.m_231829_().m_231551_();

        // FULLSCREEN KAPAT
        if (mc.f_91066_.m_231829_().m_231551_()) {
            mc.f_91066_.m_231829_().m_231514_(false);
        }

        // RESOLUTION DEĞİŞTİR
        mc.m_91268_().m_166447_(854, 480);

        active = true;
        ticks = 0;
    }

    /**
     * Counts calls to this method, not real time. After 100 calls the window gets back its
     * stored dimensions and fullscreen, and the effect ends.
     */
    public static void tick() {

        if (!active)
            return;

        ticks++;

        // 100 tick sonunda geri al
        if (ticks >= 100) {

            Minecraft mc = Minecraft.m_91087_();

            mc.m_91268_().m_166447_(
                    storedWidth,
                    storedHeight
            );
            mc.f_91066_.m_231829_().m_231514_(storedFullscreen);

            active = false;
        }
    }

    public static boolean isActive() {
        return active;
    }
}
