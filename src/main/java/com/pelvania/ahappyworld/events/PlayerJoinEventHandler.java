/*
 * Runs on each server-side player login: it loads the level's quest data, stores a start time if
 * none exists yet, and once at least QUEST_TIME_REQUIRED ticks of game time have passed since that
 * start, it spawns the quest and then checks it for completion. Both steps run in the same call,
 * so a quest spawned at this login is checked right away.
 */
package com.pelvania.ahappyworld.events;

import com.pelvania.ahappyworld.data.WorldQuestData;
import com.pelvania.ahappyworld.quest.DiamondQuestManager;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * With no bus argument, the annotation subscribes the static methods to the Forge event bus, which
 * is the bus that carries PlayerLoggedInEvent.
 */
@Mod.EventBusSubscriber
public class PlayerJoinEventHandler {

    /**
     * This is counted in game-time ticks. With a start of 1000, a login at 1017 gives 17 and
     * returns; a login at 1018 goes on.
     */
    private static final long QUEST_TIME_REQUIRED = 18L;

    @SubscribeEvent
    public static void onPlayerLogin(PlayerEvent.PlayerLoggedInEvent event) {
        // Logins whose entity is not a ServerPlayer are ignored.
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        ServerLevel level = player.m_284548_();

        // Persistent veriyi al
        WorldQuestData questData = WorldQuestData.get(level);

        // Dünya başlangıç zamanı henüz yoksa kaydet
        long gameTime = level.m_46467_();
        questData.ensureWorldStartTime(gameTime);

        long passedTime = gameTime - questData.getWorldStartTime();

        // Eğer süreyi geçmediyse görev spawnlanmasın
        if (passedTime < QUEST_TIME_REQUIRED) return;

        // İlk kez spawn
        if (!questData.isQuestSpawned()) {
            // spawnQuest can return before it sets the spawned flag, so a failed placement is
            // tried again on a later login.
            DiamondQuestManager.spawnQuest(level, player, questData);
        }

        // Eğer görev spawnlanmışsa ama henüz tamamlanmadıysa tamamlanabilirliği kontrol et
        if (questData.isQuestSpawned() && !questData.isQuestCompleted()) {
            DiamondQuestManager.checkAndCompleteQuest(level, questData);
        }
    }
}
