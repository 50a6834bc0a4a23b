/*
 * Registers CorruptedChunkGenerator's codec under ahappyworld:corrupted. Nothing is added until
 * register attaches the deferred register to the mod event bus.
 */
package com.pelvania.ahappyworld.registry;

import com.pelvania.ahappyworld.world.dimension.CorruptedChunkGenerator;
import com.mojang.serialization.Codec;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModChunkGenerators {

    public static final DeferredRegister<Codec<? extends ChunkGenerator>> CHUNK_GENERATORS =
            DeferredRegister.create(Registries.f_256783_, "ahappyworld");

    /**
     * The supplier returns the existing static CODEC, so the registry entry and
     * CorruptedChunkGenerator.CODEC are the same object.
     */
    public static final RegistryObject<Codec<CorruptedChunkGenerator>> CORRUPTED =
            CHUNK_GENERATORS.register("corrupted", () -> CorruptedChunkGenerator.CODEC);

    public static void register(IEventBus modEventBus) {
        CHUNK_GENERATORS.register(modEventBus);
    }
}
