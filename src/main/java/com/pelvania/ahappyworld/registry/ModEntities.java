/*
 * Declares six entity types in the ahappyworld namespace. Each is built lazily from its
 * constructor reference and a MobCategory: five are MONSTER with the pair 0.6f, 1.8f passed to
 * m_20699_, and one is MISC with 1.0f, 1.0f plus m_20702_(10). Each builder's m_20712_ gets the
 * full id string; for example, new ResourceLocation("ahappyworld", "watcher").toString() gives
 * "ahappyworld:watcher".
 */
package com.pelvania.ahappyworld.registry;

import com.pelvania.ahappyworld.entity.ISEEYOUChaserEntity;
import com.pelvania.ahappyworld.entity.ISEEYOUMirrorEntity;
import com.pelvania.ahappyworld.entity.LostOneEntity;
import com.pelvania.ahappyworld.entity.StaticColorfulBlock;
import com.pelvania.ahappyworld.entity.UnhappyEntity;
import com.pelvania.ahappyworld.entity.WatcherEntity;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModEntities {

    /**
     * Each builder supplier runs only when this register fires on the event bus, not when the
     * class loads, so the entity constructors are not touched at class initialization.
     */
    public static final DeferredRegister<EntityType<?>> ENTITIES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "ahappyworld");

    // Watcher mob
    public static final RegistryObject<EntityType<WatcherEntity>> WATCHER =
            ENTITIES.register("watcher", () ->
                    EntityType.Builder.m_20704_(WatcherEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.8f)
                            .m_20712_(new ResourceLocation("ahappyworld", "watcher").toString()));

    // Unhappy mob
    public static final RegistryObject<EntityType<UnhappyEntity>> UNHAPPY =
            ENTITIES.register("unhappy", () ->
                    EntityType.Builder.m_20704_(UnhappyEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.8f)
                            .m_20712_(new ResourceLocation("ahappyworld", "unhappy").toString()));

    // Statik renkli blok
    public static final RegistryObject<EntityType<StaticColorfulBlock>> STATIC_COLORFUL_BLOCK =
            ENTITIES.register("static_colorful_block", () ->
                    EntityType.Builder.m_20704_(StaticColorfulBlock::new, MobCategory.MISC)
                            .m_20699_(1.0f, 1.0f)
                            .m_20702_(10) // network tracking menzili
                            .m_20712_(new ResourceLocation("ahappyworld", "static_colorful_block").toString()));

    // Lost One mob
    public static final RegistryObject<EntityType<LostOneEntity>> LOST_ONE =
            ENTITIES.register("lost_one", () ->
                    EntityType.Builder.m_20704_(LostOneEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.8f)
                            .m_20712_(new ResourceLocation("ahappyworld", "lost_one").toString()));

    // ISEEYOU chaser
    public static final RegistryObject<EntityType<ISEEYOUChaserEntity>> ISEEYOU_CHASER =
            ENTITIES.register("iseeyou_chaser", () ->
                    EntityType.Builder.m_20704_(ISEEYOUChaserEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.8f)
                            .m_20712_(new ResourceLocation("ahappyworld", "iseeyou_chaser").toString()));

    // ISEEYOU mirror
    public static final RegistryObject<EntityType<ISEEYOUMirrorEntity>> ISEEYOU_MIRROR =
            ENTITIES.register("iseeyou_mirror", () ->
                    EntityType.Builder.m_20704_(ISEEYOUMirrorEntity::new, MobCategory.MONSTER)
                            .m_20699_(0.6f, 1.8f)
                            .m_20712_(new ResourceLocation("ahappyworld", "iseeyou_mirror").toString()));

    /**
     * This must be called with the mod event bus during mod setup. Without it, none of the six
     * RegistryObject fields ever gets a value.
     */
    public static void register(IEventBus eventBus) {
        ENTITIES.register(eventBus);
    }
}
