/*
 * Checks that the forgotten_threshold template is placed at three fixed spots in Host.FORGOTTEN
 * the first time a world is entered, and not again for that world, even after saving and
 * reloading. enter teleports the player in and back to the m_129783_ level, then returns the
 * placements recorded so far.
 */
package com.pelvania.ahappyworld.world;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.pelvania.ahappyworld.Host;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate.Placement;
import net.minecraftforge.api.distmarker.Dist;

class ForgottenStructuresTest {

    private static List<Placement> enter(MinecraftServer server, ServerPlayer player) {
        player.m_8999_(server.m_129880_(Host.FORGOTTEN), 0.5, 5, 0.5, 0, 0);
        player.m_8999_(server.m_129783_(), 0.5, 64, 0.5, 0, 0);
        return server.m_236738_().m_230407_(new ResourceLocation("ahappyworld", "forgotten_threshold")).orElseThrow().placements;
    }

    @Test
    void firstEntryIntoTheForgottenDimensionPlacesTheThresholdOncePerWorld() {
        Host.load(Dist.DEDICATED_SERVER);
        List<Placement> three = List.of(new Placement(Host.FORGOTTEN, new BlockPos(100, 1, 50)),
                new Placement(Host.FORGOTTEN, new BlockPos(120, 1, -75)),
                new Placement(Host.FORGOTTEN, new BlockPos(-100, 1, 100)));
        MinecraftServer world = Host.server();
        ServerPlayer steve = Host.join(world, "Steve");

        // A second entry into the same world adds no placements.
        assertEquals(three, enter(world, steve));
        assertEquals(three, enter(world, steve));

        world.stop();
        // A server built from the saved data records no placements, so the once-per-world state
        // travels with the save.
        MinecraftServer reloaded = new MinecraftServer(world.saveAll(), Host.FORGOTTEN);
        reloaded.start();
        assertEquals(List.of(), enter(reloaded, Host.join(reloaded, "Steve")));

        reloaded.stop();
        // A fresh world gets all three again, so the state is kept per world, not per process.
        MinecraftServer otherWorld = Host.server();
        assertEquals(three, enter(otherWorld, Host.join(otherWorld, "Alex")));
    }
}
