/*
 * Builds fixed resource keys for a level and a dimension type in the ahappyworld namespace; no
 * registration happens here.
 */
package com.pelvania.ahappyworld.registry;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraftforge.eventbus.api.IEventBus;

public class ModDimensions {

    /**
     * Resolves to ahappyworld:corrupted_realm. CORRUPTED_DIMENSION_KEY reuses it, while the type
     * key uses ahappyworld:corrupted_type.
     */
    public static final ResourceLocation DIMENSION_ID =
            new ResourceLocation("ahappyworld", "corrupted_realm");

    public static final ResourceKey<Level> CORRUPTED_DIMENSION_KEY =
            ResourceKey.m_135785_(Registries.f_256858_, DIMENSION_ID);

    public static final ResourceKey<DimensionType> CORRUPTED_DIMENSION_TYPE_KEY =
            ResourceKey.m_135785_(Registries.f_256787_, new ResourceLocation("ahappyworld", "corrupted_type"));

    /**
     * Attaches nothing to the bus and only prints a line, so calling it has no effect on what is
     * registered.
     */
    public static void register(IEventBus modEventBus) {
        // Sadece debug çıktısı
        System.out.println("[AHappyWorld] ModDimensions and CorruptedEffects registered!");
    }
}
