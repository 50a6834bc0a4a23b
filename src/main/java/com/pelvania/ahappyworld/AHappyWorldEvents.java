package com.pelvania.ahappyworld;

import com.pelvania.ahappyworld.world.ForgottenThresholdSavedData;
import com.pelvania.ahappyworld.world.RandomStructureSpawner;
import com.pelvania.ahappyworld.world.ThisLooksLikeOldSavedData;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Handlers here are static and registered on the Forge bus. Each spawn below is guarded so it runs
 * only once.
 */
@Mod.EventBusSubscriber(modid = "ahappyworld", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class AHappyWorldEvents {

    private static final ResourceKey<Level> OVERWORLD = Level.f_46428_;
    private static final ResourceKey<Level> FORGOTTEN_DIMENSION =
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ahappyworld", "forgotten_dimension"));

    /**
     * This flag is held only in memory and cleared when the server stops. The overworld spawn
     * therefore runs at most once per server run; the saved flag keeps it once per world.
     */
    private static boolean overworldStructuresSpawned = false;

    @SubscribeEvent
    public static void onServerStarted(ServerStartedEvent event) {
        if (overworldStructuresSpawned) return;

        ServerLevel overworld = event.getServer().m_129880_(OVERWORLD);
        // The flag is still false on this path, so a later server start tries again.
        if (overworld == null) return;

        // The saved flag keeps a world that already has its structures from getting them again.
        ThisLooksLikeOldSavedData data = ThisLooksLikeOldSavedData.get(overworld);
        if (data.hasSpawned()) return;

        System.out.println("[AHappyWorld] Server started! Spawning Overworld structures...");

        // Server başladığında overworld'de yapıları spawn et
        RandomStructureSpawner.spawnRandomStructure(overworld, null);
        data.setSpawned();

        // The flag is set only after the spawn call returns. If the spawn throws, the next start
        // retries.
        overworldStructuresSpawned = true;
    }

    @SubscribeEvent
    public static void onPlayerChangedDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        // Forgotten Dimension'a giriş kontrolü
        if (!event.getTo().equals(FORGOTTEN_DIMENSION)) return;

        ServerLevel forgottenLevel = player.f_8924_.m_129880_(FORGOTTEN_DIMENSION);
        if (forgottenLevel == null) return;

        // SavedData ile yapıyı daha önce spawn ettik mi kontrol et
        var data = ForgottenThresholdSavedData.get(forgottenLevel);

        // This once-only guard lives in the forgotten level's saved data, so it survives restarts.
        if (data.hasSpawned()) {
            System.out.println("[AHappyWorld] Forgotten structures already spawned, skipping.");
            return;
        }

        System.out.println("[AHappyWorld] Player entered Forgotten Dimension! Spawning structures...");

        // İlk girişte forgotten dimension'da yapıları spawn et
        RandomStructureSpawner.spawnRandomStructure(forgottenLevel, player);

        // Artık spawn edildi olarak işaretle
        data.setSpawned();
    }

    @SubscribeEvent
    public static void onServerStopped(ServerStoppedEvent event) {
        // The in-memory flags belong to the world that stopped; the next world starts clear.
        resetAllFlags();
        RandomStructureSpawner.resetAll();
    }

    public static void resetOverworldSpawnFlag() {
        overworldStructuresSpawned = false;
        System.out.println("[AHappyWorld] Overworld spawn flag reset!");
    }

    /**
     * This clears the static overworld flag only. The saved flags of both dimensions are left as
     * they are.
     */
    public static void resetAllFlags() {
        overworldStructuresSpawned = false;
        System.out.println("[AHappyWorld] All spawn flags reset!");
    }
}
