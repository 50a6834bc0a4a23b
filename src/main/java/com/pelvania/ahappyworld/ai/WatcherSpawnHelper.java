/*
 * Spawns one WatcherEntity at the player's height, offset 15 blocks horizontally by an angle taken
 * from the player's m_146908_ plus 180 degrees, and has it target the player.
 */
package com.pelvania.ahappyworld.ai;

import com.pelvania.ahappyworld.entity.WatcherEntity;
import com.pelvania.ahappyworld.registry.ModEntities;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.phys.Vec3;

public class WatcherSpawnHelper {

    public static void spawnWatcher(ServerPlayer player) {
        ServerLevel level = player.m_284548_();
        Vec3 spawnPos = player.m_20182_();

        // 15 blok uzakta, oyuncunun yaw açısı 180 derece döndürülerek
        double angle = Math.toRadians(player.m_146908_() + 180.0F);
        // For m_146908_ of 90 the angle is 270 degrees, so cos is 0 and sin is -1, and the watcher
        // lands at the same x and 15 lower in z. y is copied from the player with no ground check.
        double x = spawnPos.f_82479_ + Math.cos(angle) * 15.0;
        double z = spawnPos.f_82481_ + Math.sin(angle) * 15.0;
        double y = spawnPos.f_82480_;

        WatcherEntity watcher = ModEntities.WATCHER.get().m_20615_(level);
        // When m_20615_ returns null, nothing is spawned or logged.
        if (watcher != null) {
            watcher.m_6034_(x, y, z);
            watcher.m_6710_(player);
            level.m_7967_(watcher);

            System.out.println("[AHappyWorld] Watcher spawned for " + player.m_7755_().getString());
        }
    }
}
