/*
 * Sets the mod up when the loader constructs it: the constructor attaches the block, item, entity,
 * sound, chunk generator and dimension registers to the mod bus, then puts two handler instances
 * on the Forge bus on every side and three more only on a client. The static mod-bus handlers
 * supply what registration alone does not: default attributes for the six entity types, and a
 * datapack provider that writes the dimension type, level stem and biome entries during data
 * generation. An entity type registered but missing from the attribute handler fails StartTest,
 * which checks attributes on every registered type.
 */
package com.pelvania.ahappyworld;

import com.pelvania.ahappyworld.client.ClientEventHandler;
import com.pelvania.ahappyworld.client.NightmareOverlay;
import com.pelvania.ahappyworld.client.RedEyeOverlay;
import com.pelvania.ahappyworld.entity.ISEEYOUChaserEntity;
import com.pelvania.ahappyworld.entity.ISEEYOUMirrorEntity;
import com.pelvania.ahappyworld.entity.LostOneEntity;
import com.pelvania.ahappyworld.entity.StaticColorfulBlock;
import com.pelvania.ahappyworld.entity.UnhappyEntity;
import com.pelvania.ahappyworld.entity.WatcherEntity;
import com.pelvania.ahappyworld.registry.ModBlocks;
import com.pelvania.ahappyworld.registry.ModChunkGenerators;
import com.pelvania.ahappyworld.registry.ModDimensions;
import com.pelvania.ahappyworld.registry.ModEntities;
import com.pelvania.ahappyworld.registry.ModItems;
import com.pelvania.ahappyworld.registry.ModSounds;
import com.pelvania.ahappyworld.world.biome.CorruptedBiome;
import com.pelvania.ahappyworld.world.dimension.CorruptedCrafting;
import com.pelvania.ahappyworld.world.dimension.CorruptedDimension;
import com.pelvania.ahappyworld.world.dimension.CorruptedEffects;

import java.util.Set;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataProvider;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;

/**
 * The mod's entry point: attaches the registers to the mod bus and registers the instance handlers on the Forge bus,
 * the client ones only on the client. Its static handlers below run on the mod bus.
 */
@Mod("ahappyworld")
@Mod.EventBusSubscriber(modid = "ahappyworld", bus = Mod.EventBusSubscriber.Bus.MOD)
public class AHappyWorld {

    public AHappyWorld() {
        // The registers must be attached here, during construction, so they are listening on the
        // mod bus before its registry events fire.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(modEventBus);
        // StartTest expects the items to be the two block names plus unhappy_mask, and exactly six
        // entity types.
        ModItems.register(modEventBus);
        ModEntities.register(modEventBus);
        ModSounds.register(modEventBus);
        ModChunkGenerators.register(modEventBus);
        ModDimensions.register(modEventBus);

        // These two handler instances go on the Forge bus on both a client and a dedicated server.
        MinecraftForge.EVENT_BUS.register(new CorruptedEffects());
        MinecraftForge.EVENT_BUS.register(new CorruptedCrafting());
        // DedicatedServerStartTest loads as a dedicated server and posts a client tick to show
        // none of these three is registered there, where Minecraft.m_91087_() would be null.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.register(new ClientEventHandler());
            MinecraftForge.EVENT_BUS.register(new NightmareOverlay());
            MinecraftForge.EVENT_BUS.register(new RedEyeOverlay());
        }
    }

    @SubscribeEvent
    public static void onAttributeCreation(EntityAttributeCreationEvent event) {
        // Each type gets the map built from its own createAttributes() builder; StartTest requires
        // a positive Attributes.f_22276_ value for every registered entity type.
        event.put(ModEntities.WATCHER.get(), WatcherEntity.createAttributes().m_22265_());
        event.put(ModEntities.UNHAPPY.get(), UnhappyEntity.createAttributes().m_22265_());
        event.put(ModEntities.STATIC_COLORFUL_BLOCK.get(), StaticColorfulBlock.createAttributes().m_22265_());
        event.put(ModEntities.LOST_ONE.get(), LostOneEntity.createAttributes().m_22265_());
        event.put(ModEntities.ISEEYOU_CHASER.get(), ISEEYOUChaserEntity.createAttributes().m_22265_());
        event.put(ModEntities.ISEEYOU_MIRROR.get(), ISEEYOUMirrorEntity.createAttributes().m_22265_());
    }

    /**
     * Hands the dimension type, level stem and biome bootstraps to the data generator.
     */
    @SubscribeEvent
    public static void onGatherData(GatherDataEvent event) {
        // The provider is added only when server data is being generated, and
        // Set.of("ahappyworld") confines the written entries to the mod's namespace.
        event.getGenerator().addProvider(event.includeServer(),
                (DataProvider.Factory<DatapackBuiltinEntriesProvider>) output -> new DatapackBuiltinEntriesProvider(
                        output, event.getLookupProvider(), new RegistrySetBuilder()
                                .m_254916_(Registries.f_256787_, CorruptedDimension::bootstrapType)
                                .m_254916_(Registries.f_256862_, CorruptedDimension::bootstrapStem)
                                .m_254916_(Registries.f_256952_, CorruptedBiome::bootstrap),
                        Set.of("ahappyworld")));
    }
}
