/*
 * Holds the same single "spawned" flag as the Forgotten Threshold class, but under the key in
 * NAME. get hands load and the constructor to the level's data storage, m_7176_ writes the flag
 * into the tag, and load copies it back into a new instance.
 */
package com.pelvania.ahappyworld.world;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class ThisLooksLikeOldSavedData extends SavedData {
    private static final String NAME = "thislookslikeold_data";
    
    private boolean spawned = false;
    
    public static ThisLooksLikeOldSavedData get(ServerLevel level) {
        return level.m_8895_().m_164861_(
            ThisLooksLikeOldSavedData::load,
            ThisLooksLikeOldSavedData::new,
            NAME
        );
    }
    
    public static ThisLooksLikeOldSavedData load(CompoundTag tag) {
        ThisLooksLikeOldSavedData data = new ThisLooksLikeOldSavedData();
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
     * Nothing here sets the flag back to false, so once set it stays set.
     */
    public void setSpawned() {
        this.spawned = true;
        this.m_77762_(); // Dosyaya kaydet
    }
}
