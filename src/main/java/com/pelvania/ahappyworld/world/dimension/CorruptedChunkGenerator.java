/*
 * Generates terrain for a dimension without noise. m_214194_ fills every column of a chunk from y
 * -64 up to a height made of a sine and cosine wave plus a random offset per column, and picks
 * each block by depth band from a Random seeded by the chunk coordinates. The other generation
 * stages are empty or return the chunk untouched, so every placed block comes from that one
 * method. m_214096_ reports the wave height without the random offset, and m_214184_ reports a
 * column of a single block state; both are computed apart from the fill.
 */
package com.pelvania.ahappyworld.world.dimension;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.WorldGenLevel;
import net.minecraft.world.level.biome.BiomeManager;
import net.minecraft.world.level.biome.BiomeSource;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.blending.Blender;

public class CorruptedChunkGenerator extends ChunkGenerator {
    /**
     * The biome source is the only state written under the key biome_source and read back into the
     * constructor, so nothing else about the generator survives encoding and decoding.
     */
    public static final Codec<CorruptedChunkGenerator> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(BiomeSource.f_47888_.fieldOf("biome_source").forGetter(ChunkGenerator::m_62218_))
                    .apply(instance, CorruptedChunkGenerator::new));

    public CorruptedChunkGenerator(BiomeSource biomeSource) {
        super(biomeSource);
    }

    /**
     * Hands back the codec above, which writes and reads this generator.
     */
    @Override
    protected Codec<? extends ChunkGenerator> m_6909_() { 
        return CODEC; 
    }

    /**
     * Empty: the carving stage adds nothing to the chunk.
     */
    @Override
    public void m_213679_(WorldGenRegion region, long seed, RandomState randomState,
                          BiomeManager biomeManager, StructureManager structureManager,
                          ChunkAccess chunk, GenerationStep.Carving carving) {}

    @Override
    public void m_214194_(WorldGenRegion region, StructureManager structureManager,
                        RandomState randomState, ChunkAccess chunk) {
        ChunkPos chunkPos = chunk.m_7697_();
        int chunkX = chunkPos.f_45578_;
        int chunkZ = chunkPos.f_45579_;

        // Seed derived from the chunk coordinates so each chunk generates the same way every time
        Random chunkRandom = new Random((long) chunkX * 341873128712L ^ (long) chunkZ * 132897987541L);

        // Draws are taken column by column, x outer then z, then upward in y, and only for y of
        // -32 or more; reordering the loops or adding a draw shifts every later block in the
        // chunk.
        for (int x = 0; x < 16; x++) {
            for (int z = 0; z < 16; z++) {
                // World coordinates feed the height wave so it runs on unbroken across chunk
                // borders, while x and z stay local for placing blocks.
                int worldX = chunkX * 16 + x;
                int worldZ = chunkZ * 16 + z;

                // The wave sum lies within -40 to 40 and the cast truncates toward zero, so
                // baseHeight spans 24 to 104; at world (0, 0) sin gives 0 and cos gives 1, so 64 +
                // 20 = 84.
                int baseHeight = 64 + (int)(Math.sin(worldX * 0.1) * 20 + Math.cos(worldZ * 0.1) * 20);
                // nextInt(30) gives 0 to 29, so the offset runs -15 to 14; with base 84 the column
                // ends between 69 and 98, and since the lowest total is 24 - 15 = 9 the top three
                // layers never start below y 6.
                int noiseHeight = chunkRandom.nextInt(30) - 15;
                int totalHeight = baseHeight + noiseHeight;

                // Fills from -64, the same floor m_142062_ returns, up to totalHeight - 1;
                // everything above is left as it was.
                for (int y = -64; y < totalHeight; y++) {
                    BlockState blockState;

                    // Four bands are tested in order: below -32 one block with no random draw (32
                    // layers), -32 to -1 a 70/30 pick, from 0 to totalHeight - 4 a ten-way pick,
                    // and the top three layers a five-way pick.
                    if (y < -32) {
                        blockState = Blocks.f_50752_.m_49966_();
                    } else if (y < 0) {
                        if (chunkRandom.nextFloat() < 0.7f) {
                            blockState = Blocks.f_49991_.m_49966_();
                        } else {
                            blockState = Blocks.f_50080_.m_49966_();
                        }
                    } else if (y < totalHeight - 3) {
                        // Each block takes a fresh draw; the nine thresholds cut [0, 1) into
                        // tenths, so each of the ten blocks has a one-in-ten chance, and a draw of
                        // 0.45 lands on the fifth.
                        float rand = chunkRandom.nextFloat();
                        if (rand < 0.1f) blockState = Blocks.f_50090_.m_49966_();
                        else if (rand < 0.2f) blockState = Blocks.f_50074_.m_49966_();
                        else if (rand < 0.3f) blockState = Blocks.f_50075_.m_49966_();
                        else if (rand < 0.4f) blockState = Blocks.f_50268_.m_49966_();
                        else if (rand < 0.5f) blockState = Blocks.f_50721_.m_49966_();
                        else if (rand < 0.6f) blockState = Blocks.f_50077_.m_49966_();
                        else if (rand < 0.7f) blockState = Blocks.f_50056_.m_49966_();
                        else if (rand < 0.8f) blockState = Blocks.f_50135_.m_49966_();
                        else if (rand < 0.9f) blockState = Blocks.f_50450_.m_49966_();
                        else blockState = Blocks.f_50723_.m_49966_();
                    } else {
                        // Five equal fifths: a draw of 0.65 falls in [0.6, 0.8) and gives the
                        // fourth block.
                        float rand = chunkRandom.nextFloat();
                        if (rand < 0.2f) blockState = Blocks.f_50440_.m_49966_();
                        else if (rand < 0.4f) blockState = Blocks.f_50493_.m_49966_();
                        else if (rand < 0.6f) blockState = Blocks.f_50069_.m_49966_();
                        else if (rand < 0.8f) blockState = Blocks.f_50652_.m_49966_();
                        else blockState = Blocks.f_49994_.m_49966_();
                    }

                    // BlockPos takes the local x and z, 0 to 15, with the world y.
                    chunk.m_6978_(new BlockPos(x, y, z), blockState, false);
                }
            }
        }
    }

    /**
     * Empty: this stage adds nothing.
     */
    @Override
    public void m_6929_(WorldGenRegion region) {}

    /**
     * These three values are fixed constants, returned whatever dimension type the generator is
     * paired with.
     */
    @Override
    public int m_6331_() {
        return 384;
    }

    @Override
    public CompletableFuture<ChunkAccess> m_213974_(Executor executor, Blender blender,
                                                    RandomState randomState, StructureManager structureManager,
                                                    ChunkAccess chunk) {
        // The chunk comes back already complete and unchanged; its blocks are placed by m_214194_.
        return CompletableFuture.completedFuture(chunk);
    }

    @Override
    public int m_6337_() {
        return 0;
    }

    @Override
    public int m_142062_() {
        return -64;
    }

    @Override
    public NoiseColumn m_214184_(int x, int z, LevelHeightAccessor heightAccessor, RandomState randomState) {
        // One slot per level height from the accessor, every slot the same state, starting at the
        // accessor's minimum y; neither the height wave nor the random layers are consulted, so
        // this column does not follow the placed terrain.
        BlockState[] states = new BlockState[heightAccessor.m_141928_()];
        for (int y = 0; y < states.length; y++) {
            states[y] = Blocks.f_50016_.m_49966_();
        }
        return new NoiseColumn(heightAccessor.m_141937_(), states);
    }

    @Override
    public void m_213600_(List<String> info, RandomState randomState, BlockPos pos) {
        // Two fixed lines, the same at every position.
        info.add("CORRUPTED DIMENSION");
        info.add("CHAOS REALM");
    }

    @Override
    public int m_214096_(int x, int z, Heightmap.Types heightmapType,
                         LevelHeightAccessor level, RandomState randomState) {
        // Same wave as baseHeight in m_214194_, but without the random offset and for any
        // heightmap type, so at (0, 0) it gives 84 while the top block there lies anywhere from 68
        // to 97.
        return 64 + (int)(Math.sin(x * 0.1) * 20 + Math.cos(z * 0.1) * 20);
    }

    /**
     * Empty: nothing is added at this stage.
     */
    @Override
    public void m_213609_(WorldGenLevel level, ChunkAccess chunk, StructureManager structureManager) {}
}
