/*
 * Once the window from m_91268_ exists, counts end-phase client ticks and, after 6000 of them,
 * sets the window title to TARGET_TITLE.
 */
package com.pelvania.ahappyworld.client;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "ahappyworld", value = Dist.CLIENT)
public class WindowTitleChanger {

    private static int ticks = 0;
    private static boolean active = false;

    private static final String TARGET_TITLE = "Minecraft* Forge 1.20.1 - Multiplayer";

    @SubscribeEvent
    public static void onClientTick(TickEvent.ClientTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        Minecraft mc = Minecraft.m_91087_();
        if (mc.m_91268_() == null) return;

        ticks++;

        if (ticks >= 6000) { // 6000 tick = 5 dakika (20 TPS)
            active = true;
        }

        // active never turns false again, so the title is written on every tick from then on
        // rather than once.
        if (active) {
            mc.m_91268_().m_85422_(TARGET_TITLE);
        }
    }
}
