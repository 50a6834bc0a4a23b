/*
 * Keeps per-player progress for the mod in one SavedData object reached through get, keyed by
 * player UUID. Each PlayerData holds a tick counter, a map of completed event ids and an ISEEYOU
 * flag. The outer getters read without creating entries and fall back to 0 or false for unknown
 * players, while the setters and resetPlayerData create the entry on demand and call m_77762_
 * after changing it. m_7176_ writes the whole map as a "players" list and load rebuilds it from
 * that same layout.
 */
package com.pelvania.ahappyworld;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.saveddata.SavedData;

public class WorldData extends SavedData {

    /**
     * Event ids: an id passed to markEventCompleted becomes a tag name under "events" in the saved
     * data, so changing a string here stops it matching entries saved under the earlier value.
     */
    public static final String EVENT_HOUSE_SIGN = "house_sign_event";
    public static final String EVENT_INVENTORY_SHUFFLE = "inventory_shuffle_event";
    public static final String EVENT_HORROR_MESSAGES = "horror_messages_event";

    public static final String EVENT_LIGHTNING = "lightning_event";
    public static final String EVENT_VICTIM1_CHAT = "victim1_chat_event";
    public static final String EVENT_UNHAPPY_SPAWNED = "unhappy_spawned_event";
    public static final String EVENT_MOB_LOCK_13 = "mob_lock_13_event";
    public static final String EVENT_MOB_LOCK_50 = "mob_lock_50_event";
    public static final String EVENT_CAMERA_OPENED = "camera_opened_event";
    public static final String EVENT_CODE_SOLVED = "code_solved_event";
    public static final String EVENT_VICTIM40 = "victim40_event";
    public static final String EVENT_RUN = "run_event_45_minutes";
    public static final String EVENT_ISEEYOU_ACTIVE = "iseeyou_active";
    public static final String EVENT_PLAYER_INITIALIZED = "player_initialized";

    /**
     * Holds one entry per player UUID. A HashMap, so the order of players in the saved list is not
     * fixed.
     */
    private final Map<UUID, PlayerData> playerDataMap = new HashMap<>();

    /**
     * m_164861_ is given load for data already saved and the no-argument constructor otherwise,
     * both under the name "ahappyworld_data"; changing that name means earlier saved data is no
     * longer found under it.
     */
    public static WorldData get(ServerLevel level) {
        return level.m_7654_().m_129783_().m_8895_()
                .m_164861_(WorldData::load, WorldData::new, "ahappyworld_data");
    }

    /**
     * One player's state. A new instance starts with tick 0, no completed events and ISEEYOU off.
     */
    public static class PlayerData {
        private int tick;
        private final Map<String, Boolean> completedEvents = new HashMap<>();
        private boolean iseeyouActive = false;

        public PlayerData() {
            this.tick = 0;
        }

        public int getTick() { return tick; }
        public void setTick(int tick) { this.tick = tick; }

        /**
         * Ids never marked read as false, since getOrDefault supplies false for missing keys.
         */
        public boolean isEventCompleted(String eventId) {
            return completedEvents.getOrDefault(eventId, false);
        }

        public void markEventCompleted(String eventId) {
            completedEvents.put(eventId, true);
        }

        public boolean isISEEYOUActive() { return iseeyouActive; }
        public void setISEEYOUActive(boolean active) { this.iseeyouActive = active; }

        /**
         * Clears events and the ISEEYOU flag but keeps tick, so a player with tick 500 still has
         * 500 afterwards.
         */
        public void softReset() {
            completedEvents.clear();
            iseeyouActive = false;
        }

        /**
         * Layout: "tick", "iseeyou_active" and an "events" compound with one boolean per event id.
         */
        public CompoundTag save() {
            CompoundTag tag = new CompoundTag();
            tag.m_128405_("tick", tick);
            tag.m_128379_("iseeyou_active", iseeyouActive);

            CompoundTag eventsTag = new CompoundTag();
            for (Map.Entry<String, Boolean> entry : completedEvents.entrySet()) {
                eventsTag.m_128379_(entry.getKey(), entry.getValue());
            }
            tag.m_128365_("events", eventsTag);

            return tag;
        }

        /**
         * Reverses save. When the "events" key is absent the event map stays empty rather than
         * failing.
         */
        public static PlayerData load(CompoundTag tag) {
            PlayerData data = new PlayerData();
            data.tick = tag.m_128451_("tick");
            data.iseeyouActive = tag.m_128471_("iseeyou_active");

            if (tag.m_128441_("events")) {
                CompoundTag eventsTag = tag.m_128469_("events");
                for (String key : eventsTag.m_128431_()) {
                    data.completedEvents.put(key, eventsTag.m_128471_(key));
                }
            }

            return data;
        }
    }

    /**
     * Reads only, so asking about an unknown player adds no entry and returns 0.
     */
    public int getPlayerTick(UUID playerId) {
        PlayerData data = playerDataMap.get(playerId);
        return data != null ? data.getTick() : 0;
    }

    /**
     * computeIfAbsent creates the entry on first write. Every setter below follows the same
     * create-then-m_77762_ pattern.
     */
    public void setPlayerTick(UUID playerId, int tick) {
        PlayerData data = playerDataMap.computeIfAbsent(playerId, k -> new PlayerData());
        data.setTick(tick);
        this.m_77762_();
    }

    public boolean isEventCompleted(UUID playerId, String eventId) {
        PlayerData data = playerDataMap.get(playerId);
        return data != null && data.isEventCompleted(eventId);
    }

    public void markEventCompleted(UUID playerId, String eventId) {
        PlayerData data = playerDataMap.computeIfAbsent(playerId, k -> new PlayerData());
        data.markEventCompleted(eventId);
        this.m_77762_();
    }

    public boolean isISEEYOUActive(UUID playerId) {
        PlayerData data = playerDataMap.get(playerId);
        return data != null && data.isISEEYOUActive();
    }

    public void setISEEYOUActive(UUID playerId, boolean active) {
        PlayerData data = playerDataMap.computeIfAbsent(playerId, k -> new PlayerData());
        data.setISEEYOUActive(active);
        this.m_77762_();
    }

    /**
     * Both branches leave the player with an entry. An existing entry is soft reset and keeps its
     * tick, while a missing one gets a fresh PlayerData with tick 0.
     */
    public void resetPlayerData(UUID playerId) {
        PlayerData data = playerDataMap.get(playerId);
        if (data != null) {
            data.softReset();
            this.m_77762_();
        } else {
            playerDataMap.put(playerId, new PlayerData());
            this.m_77762_();
        }
    }

    /**
     * One compound per player, holding the UUID under "uuid" and PlayerData.save output under
     * "data", all added to a list stored as "players".
     */
    @Override
    public CompoundTag m_7176_(CompoundTag tag) {
        ListTag playerList = new ListTag();

        for (Map.Entry<UUID, PlayerData> entry : playerDataMap.entrySet()) {
            CompoundTag playerTag = new CompoundTag();
            playerTag.m_128362_("uuid", entry.getKey());
            playerTag.m_128365_("data", entry.getValue().save());
            playerList.add(playerTag);
        }

        tag.m_128365_("players", playerList);
        return tag;
    }

    /**
     * Each list element is read by index into the map. If two elements carry the same UUID, the
     * later one replaces the earlier.
     */
    public static WorldData load(CompoundTag tag) {
        WorldData data = new WorldData();

        if (tag.m_128441_("players")) {
            ListTag playerList = tag.m_128437_("players", 10);
            for (int i = 0; i < playerList.size(); i++) {
                CompoundTag playerTag = playerList.m_128728_(i);
                UUID playerId = playerTag.m_128342_("uuid");
                PlayerData playerData = PlayerData.load(playerTag.m_128469_("data"));
                data.playerDataMap.put(playerId, playerData);
            }
        }

        return data;
    }
}
