/*
 * Checks that the mod loads as a dedicated server without any client-only handler reacting to a
 * client tick, and still places the thislookslikeold structure.
 */
package com.pelvania.ahappyworld;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

class DedicatedServerStartTest {

    @Test
    void aDedicatedServerLoadsWithoutTheClientHandlersAndStillPlacesStructures() {
        // Loading as DEDICATED_SERVER skips the client handler registration in the AHappyWorld
        // constructor.
        Host.load(Dist.DEDICATED_SERVER);

        // With no client in the process, a client-only handler would fail on Minecraft.m_91087_() being null.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));

        var server = Host.server();
        // Three placements is what a started world yields even with no client in the process.
        assertEquals(3, server.m_236738_().m_230407_(new ResourceLocation("ahappyworld", "thislookslikeold"))
                .orElseThrow().placements.size());
    }
}
