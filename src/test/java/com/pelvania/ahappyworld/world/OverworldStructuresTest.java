/*
 * Checks that starting a server places the thislookslikeold template at three fixed overworld
 * positions, once per world. placed reads the placements recorded by that server's template
 * manager, and RandomStructureSpawner's static count and per-index flags are read after the first
 * start.
 */
package com.pelvania.ahappyworld.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelvania.ahappyworld.Host;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.Placement;
import net.minecraftforge.api.distmarker.Dist;

class OverworldStructuresTest {

    private static List<Placement> placed(MinecraftServer server) {
        return server.m_236738_().m_230407_(new ResourceLocation("ahappyworld", "thislookslikeold")).orElseThrow().placements;
    }

    @Test
    void serverStartPlacesTheOldStructuresOncePerWorld() {
        Host.load(Dist.DEDICATED_SERVER);
        List<Placement> three = List.of(new Placement(Level.f_46428_, new BlockPos(1500, 64, 500)),
                new Placement(Level.f_46428_, new BlockPos(-750, 64, 250)),
                new Placement(Level.f_46428_, new BlockPos(1000, 64, -250)));

        MinecraftServer first = Host.server();
        assertEquals(three, placed(first));
        // Three placements give a count of 3, and index 2, the last of the three, is marked
        // spawned.
        assertEquals(3, RandomStructureSpawner.getOverworldSpawnedCount());
        assertTrue(RandomStructureSpawner.isOverworldStructureSpawned(2));

        // a second world opened in the same process gets its own; a saved world loaded again gets none
        first.stop();
        MinecraftServer world = Host.server();
        assertEquals(three, placed(world));
        world.stop();
        MinecraftServer reloaded = new MinecraftServer(world.saveAll());
        // Started from the saved data, the world places nothing again.
        reloaded.start();
        assertEquals(List.of(), placed(reloaded));
    }
}
