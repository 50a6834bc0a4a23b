package com.pelvania.ahappyworld.world;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelvania.ahappyworld.AHappyWorldEvents;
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
    void serverStartPlacesTheOldStructuresOncePerProcessAndWorld() {
        Host.load(Dist.DEDICATED_SERVER);
        List<Placement> three = List.of(new Placement(Level.f_46428_, new BlockPos(1500, 64, 500)),
                new Placement(Level.f_46428_, new BlockPos(-750, 64, 250)),
                new Placement(Level.f_46428_, new BlockPos(1000, 64, -250)));

        assertEquals(three, placed(Host.server()));
        assertEquals(3, RandomStructureSpawner.getOverworldSpawnedCount());
        assertTrue(RandomStructureSpawner.isOverworldStructureSpawned(2));
        assertEquals(List.of(), placed(Host.server()));

        RandomStructureSpawner.resetOverworldSpawned();
        assertEquals(0, RandomStructureSpawner.getOverworldSpawnedCount());
        // the start handler's own flag still holds for this process
        assertEquals(List.of(), placed(Host.server()));
        AHappyWorldEvents.resetOverworldSpawnFlag();
        MinecraftServer world = Host.server();
        assertEquals(three, placed(world));

        // a saved world started again in a new process keeps its saved flag; a new world does not have it
        RandomStructureSpawner.resetOverworldSpawned();
        AHappyWorldEvents.resetAllFlags();
        MinecraftServer reloaded = new MinecraftServer(world.saveAll());
        reloaded.start();
        assertEquals(List.of(), placed(reloaded));
        assertEquals(three, placed(Host.server()));
    }
}
