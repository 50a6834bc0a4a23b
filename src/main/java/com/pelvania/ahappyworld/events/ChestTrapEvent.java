package com.pelvania.ahappyworld.events;

import java.util.Timer;
import java.util.TimerTask;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.level.block.Blocks;

/**
 * Only one trap can exist at a time on the whole server, because its state lives in static fields
 * shared by every level and player. A call made while a reset is pending is dropped, not queued.
 */
public class ChestTrapEvent {

    private static boolean active = false;
    private static BlockPos trappedChestPos = null;

    /**
     * Tuzak aktif edilir.
     * Oyuncuya blindness + slowness uygulanır, çevreye tuzak blokları yerleştirilir.
     * 5 saniye sonra sandık normale döner.
     */
    public static void activateTrap(ServerLevel level, ServerPlayer player, BlockPos chestPos) {
        // While this is true, the call changes neither the player nor the chest.
        if (active) return;
        active = true;
        trappedChestPos = chestPos;

        // --- Oyuncuya etki veriyoruz ---
        player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 100, 1)); // 100 tick = 5s
        player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2));

        // Tuzak ses efekti
        level.m_5594_(null, chestPos,
                SoundEvents.f_215771_,
                SoundSource.HOSTILE, 1.0F, 0.5F);

        // --- Tuzak blokları yerleştir ---
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                // x and z each run from -2 to 2, giving a 5 by 5 square of 25 positions one block
                // below the chest. Only positions that pass the state check on the next line are
                // changed.
                BlockPos pos = chestPos.m_7918_(x, -1, z);
                if (level.m_8055_(pos).m_60795_()) {
                    level.m_7731_(pos, Blocks.f_50033_.m_49966_(), 3);
                }
            }
        }

        // Sandık aktif trap bloğuna dönüşsün
        level.m_7731_(chestPos, Blocks.f_50077_.m_49966_(), 3);

        // 5 saniye sonra trap sıfırla
        scheduleReset(level, chestPos);
    }

    /**
     * 5 saniye sonra tuzağı devre dışı bırakır.
     * Sandık normale döner.
     */
    private static void scheduleReset(ServerLevel level, BlockPos chestPos) {
        // The delay is 5000 ms of real time on the Timer's own thread, not game ticks, so it can
        // finish sooner or later in game terms if the server lags.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Doğru server thread'te çalıştırmak için
                if (level != null) {
                    level.m_7654_().execute(() -> {
                        // Sandık eski haline dönsün
                        if (level.m_8055_(chestPos).m_60713_(Blocks.f_50077_)) {
                            level.m_7731_(chestPos, Blocks.f_50087_.m_49966_(), 3);
                            level.m_5594_(null, chestPos, SoundEvents.f_11749_, SoundSource.BLOCKS, 1.0F, 1.0F);
                        }

                        // Tuzak tekrar aktif edilebilir hale gelsin
                        active = false;
                        // Both flags are cleared even when the chest was not restored, so the trap
                        // can fire again.
                        trappedChestPos = null;
                    });
                }
            }
        }, 5000); // 5000 ms = 5 saniye
    }

    /**
     * Stays true from activation until the scheduled reset has run on the server thread.
     */
    public static boolean isActive() {
        return active;
    }

    /**
     * Null whenever no trap is active.
     */
    public static BlockPos getTrappedChestPos() {
        return trappedChestPos;
    }
}
