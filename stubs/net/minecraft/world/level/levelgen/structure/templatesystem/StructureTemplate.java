// Stand-in for Minecraft's StructureTemplate: a structure file; placing it records where it was placed.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

/**
 * Placing only records dimension and position and returns true; Minecraft's sets the blocks.
 */
public class StructureTemplate {
    public final List<Placement> placements = Collections.synchronizedList(new ArrayList<>());

    public boolean m_230328_(ServerLevel level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings,
                             RandomSource random, int flags) {
        placements.add(new Placement(level.m_46472_(), pos));
        return true;
    }

    public record Placement(ResourceKey<Level> dimension, BlockPos pos) {
    }
}
