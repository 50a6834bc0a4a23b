package com.pelvania.ahappyworld;

import com.pelvania.ahappyworld.registry.ModDimensions;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;

/**
 * What the tests do as the game and its player would: load the mod, start a world, join it, let time pass.
 */
public final class Host {
    public static final ResourceKey<Level> FORGOTTEN =
            ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ahappyworld", "forgotten_dimension"));

    private Host() {
    }

    /** Loads the mod once per test JVM (surefire forks one per test class). */
    public static void load(Dist dist) {
        try {
            ModLoader.load(dist);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A started world with the overworld, the forgotten dimension and the corrupted realm. */
    public static MinecraftServer server() {
        MinecraftServer server = new MinecraftServer(FORGOTTEN, ModDimensions.CORRUPTED_DIMENSION_KEY);
        server.start();
        return server;
    }

    public static ServerPlayer join(MinecraftServer server, String name) {
        ServerPlayer player = new ServerPlayer(server, server.m_129783_(), name);
        server.m_6846_().placeNewPlayer(player);
        return player;
    }

    public static void tick(MinecraftServer server, int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    public static void tick(Minecraft client, int ticks) {
        for (int i = 0; i < ticks; i++) client.tick();
    }
}
