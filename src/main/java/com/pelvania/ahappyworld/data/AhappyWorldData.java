/*
 * Keeps a saved set of long chunk keys that marks where a structure has already spawned. load
 * rebuilds the set from the "SpawnedChunks" long array, and m_7176_ writes it back under the same
 * key. get passes load, the constructor and "ahappyworld_chunks" to the level's storage;
 * hasStructureSpawned and markStructureSpawned read and grow the set.
 */
package com.pelvania.ahappyworld.data;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class AhappyWorldData extends SavedData {
    private static final String DATA_NAME = "ahappyworld_chunks";
    /**
     * A HashSet stores a repeated key once and keeps no order, so the saved array order can differ
     * from the order keys were marked.
     */
    private final Set<Long> spawnedChunks = new HashSet<>();

    public static AhappyWorldData load(CompoundTag tag) {
        AhappyWorldData data = new AhappyWorldData();
        
        long[] chunks = tag.m_128467_("SpawnedChunks");
        for (long chunk : chunks) {
            data.spawnedChunks.add(chunk);
        }
        
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        // Unboxes the Long set into a primitive long[] because that is the type passed to
        // m_128388_.
        long[] chunks = spawnedChunks.stream().mapToLong(Long::longValue).toArray();
        tag.m_128388_("SpawnedChunks", chunks);
        return tag;
    }

    public static AhappyWorldData get(ServerLevel level) {
        DimensionDataStorage storage = level.m_8895_();
        return storage.m_164861_(
            AhappyWorldData::load,
            AhappyWorldData::new,
            DATA_NAME
        );
    }

    public boolean hasStructureSpawned(long chunkPos) {
        return spawnedChunks.contains(chunkPos);
    }

    /**
     * Marking a key that is already present leaves the set unchanged, but m_77762_ is still
     * called.
     */
    public void markStructureSpawned(long chunkPos) {
        spawnedChunks.add(chunkPos);
        m_77762_();
    }
}
