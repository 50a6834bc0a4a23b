/*
 * Holds saved per-level quest state: a start time, spawned and completed flags, and optional chest
 * and sign positions. load reads each value from the tag, and m_7176_ writes them back under the
 * same keys. Both positions are stored as longs and written only when non-null, so a null position
 * is simply absent from the saved tag. get fetches the instance named "ahappyworld_quest" from the
 * level's storage, and every setter, like the first ensureWorldStartTime call, follows its change
 * with m_77762_.
 */
package com.pelvania.ahappyworld.data;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraft.world.level.storage.DimensionDataStorage;

public class WorldQuestData extends SavedData {
    private static final String DATA_NAME = "ahappyworld_quest";
    
    /**
     * -1 means no start time is recorded yet; ensureWorldStartTime tests for exactly this value.
     */
    private long worldStartTime = -1;
    private boolean questSpawned = false;
    private boolean questCompleted = false;
    private BlockPos chestPos;
    private BlockPos signPos;

    public static WorldQuestData load(CompoundTag tag) {
        WorldQuestData data = new WorldQuestData();
        data.worldStartTime = tag.m_128454_("WorldStartTime");
        data.questSpawned = tag.m_128471_("QuestSpawned");
        data.questCompleted = tag.m_128471_("QuestCompleted");
        
        // A position is read only when m_128441_ accepts its key; otherwise the field stays null.
        // This matches m_7176_, which omits null positions.
        if (tag.m_128441_("ChestPos")) {
            data.chestPos = BlockPos.m_122022_(tag.m_128454_("ChestPos"));
        }
        if (tag.m_128441_("SignPos")) {
            data.signPos = BlockPos.m_122022_(tag.m_128454_("SignPos"));
        }
        
        return data;
    }

    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        tag.m_128356_("WorldStartTime", worldStartTime);
        tag.m_128379_("QuestSpawned", questSpawned);
        tag.m_128379_("QuestCompleted", questCompleted);
        
        if (chestPos != null) {
            tag.m_128356_("ChestPos", chestPos.m_121878_());
        }
        if (signPos != null) {
            tag.m_128356_("SignPos", signPos.m_121878_());
        }
        
        return tag;
    }

    public static WorldQuestData get(ServerLevel level) {
        DimensionDataStorage storage = level.m_8895_();
        return storage.m_164861_(
            WorldQuestData::load,
            WorldQuestData::new,
            DATA_NAME
        );
    }

    /**
     * Records currentTime only while the value is still -1, so calls with 1200 and then 5000 leave
     * 1200. A currentTime of -1 would be stored but still count as unset on the next call.
     */
    public void ensureWorldStartTime(long currentTime) {
        if (worldStartTime == -1) {
            worldStartTime = currentTime;
            m_77762_();
        }
    }

    public long getWorldStartTime() {
        return worldStartTime;
    }

    public boolean isQuestSpawned() {
        return questSpawned;
    }

    public void setQuestSpawned(boolean questSpawned) {
        this.questSpawned = questSpawned;
        m_77762_();
    }

    public boolean isQuestCompleted() {
        return questCompleted;
    }

    public void setQuestCompleted(boolean questCompleted) {
        this.questCompleted = questCompleted;
        m_77762_();
    }

    /**
     * Null until setChestPos is called or load finds a "ChestPos" key.
     */
    public BlockPos getChestPos() {
        return chestPos;
    }

    public void setChestPos(BlockPos chestPos) {
        this.chestPos = chestPos;
        m_77762_();
    }

    /**
     * Null until setSignPos is called or load finds a "SignPos" key.
     */
    public BlockPos getSignPos() {
        return signPos;
    }

    public void setSignPos(BlockPos signPos) {
        this.signPos = signPos;
        m_77762_();
    }
}
