// Stand-in for Minecraft's ChunkGenerator: a generator over a biome source; the host's own terrain is not rebuilt.
package net.minecraft.world.level.chunk;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import com.mojang.serialization.Codec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.BiomeManager;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.blending.Blender;

/**
 * Every method but the biome source getter throws UnsupportedOperationException; most are abstract
 * in Minecraft, so subclasses must override each one used, and any super call fails here.
 */
public abstract class ChunkGenerator {
    private final BiomeSource biomeSource;

    public ChunkGenerator(BiomeSource biomeSource) {
        this.biomeSource = biomeSource;
    }

    public BiomeSource m_62218_() { return biomeSource; }

    private static UnsupportedOperationException notRebuilt() {
        return new UnsupportedOperationException("the stand-in host does not generate terrain of its own");
    }

    protected Codec<? extends ChunkGenerator> m_6909_() { throw notRebuilt(); }

    public void m_213679_(WorldGenRegion region, long seed, RandomState randomState, BiomeManager biomeManager,
                          StructureManager structureManager, ChunkAccess chunk, GenerationStep.Carving carving) { throw notRebuilt(); }

    public void m_214194_(WorldGenRegion region, StructureManager structureManager, RandomState randomState,
                          ChunkAccess chunk) { throw notRebuilt(); }

    public void m_6929_(WorldGenRegion region) { throw notRebuilt(); }

    public int m_6331_() { throw notRebuilt(); }

    public CompletableFuture<ChunkAccess> m_213974_(Executor executor, Blender blender, RandomState randomState,
                                                    StructureManager structureManager, ChunkAccess chunk) { throw notRebuilt(); }

    public int m_6337_() { throw notRebuilt(); }

    public int m_142062_() { throw notRebuilt(); }

    public NoiseColumn m_214184_(int x, int z, LevelHeightAccessor level, RandomState randomState) { throw notRebuilt(); }

    public void m_213600_(List<String> info, RandomState randomState, BlockPos pos) { throw notRebuilt(); }

    public int m_214096_(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState randomState) { throw notRebuilt(); }

    /**
     * Minecraft decorates the chunk with its biomes' features here; this throws instead.
     */
    public void m_213609_(WorldGenLevel level, ChunkAccess chunk, StructureManager structureManager) { throw notRebuilt(); }
}
