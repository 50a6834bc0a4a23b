/*
 * Keeps one boolean, "spawned", in a SavedData entry stored under the key "forgotten_threshold".
 * get passes load and the no-argument constructor to the level's data storage. The overriding
 * m_7176_ writes the flag into the tag, and load reads it back into a new instance.
 */
package com.pelvania.ahappyworld.world;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class ForgottenThresholdSavedData extends SavedData {
    private boolean spawned = false;
    
    public static ForgottenThresholdSavedData get(ServerLevel level) {
        return level.m_8895_().m_164861_(
            ForgottenThresholdSavedData::load,
            ForgottenThresholdSavedData::new,
            "forgotten_threshold"
        );
    }
    
    public static ForgottenThresholdSavedData load(CompoundTag tag) {
        ForgottenThresholdSavedData data = new ForgottenThresholdSavedData();
        data.spawned = tag.m_128471_("spawned");
        return data;
    }
    
    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128379_("spawned", spawned);
        return tag;
    }
    
    public boolean hasSpawned() {
        return spawned;
    }
    
    /**
     * The flag only goes from false to true; nothing in this class sets it back to false.
     */
    public void setSpawned() {
        this.spawned = true;
        this.m_77762_();
    }
}
