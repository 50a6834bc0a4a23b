/*
 * Holds the registry keys for the corrupted dimension and two bootstrap callbacks that register
 * its dimension type and its level stem through a bootstrap context. bootstrapType registers the
 * type under its key. bootstrapStem then looks that type and the corrupted biome up by key and
 * pairs them with a CorruptedChunkGenerator on a fixed biome source.
 */
package com.pelvania.ahappyworld.world.dimension;

import com.pelvania.ahappyworld.registry.ModDimensions;

import java.util.OptionalLong;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.FixedBiomeSource;
import net.minecraft.world.level.dimension.BuiltinDimensionTypes;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;

public class CorruptedDimension {

    /**
     * The id and the level and type keys come from ModDimensions, so both classes refer to one
     * dimension.
     */
    public static final ResourceLocation DIMENSION_ID =
            ModDimensions.DIMENSION_ID;

    public static final ResourceKey<Level> DIMENSION_LEVEL_KEY =
            ModDimensions.CORRUPTED_DIMENSION_KEY;

    public static final ResourceKey<DimensionType> DIMENSION_TYPE_KEY =
            ModDimensions.CORRUPTED_DIMENSION_TYPE_KEY;

    /**
     * The stem key reuses the dimension id within the level-stem registry.
     */
    public static final ResourceKey<LevelStem> DIMENSION_KEY =
            ResourceKey.m_135785_(Registries.f_256862_, DIMENSION_ID);

    /**
     * This key must resolve when bootstrapStem looks it up, so a biome has to be registered under
     * ahappyworld:corrupted_biome.
     */
    public static final ResourceKey<Biome> CORRUPTED_BIOME =
            ResourceKey.m_135785_(Registries.f_256952_,new ResourceLocation("ahappyworld","corrupted_biome"));

    public static void bootstrapType(BootstapContext<DimensionType> context) {
        // Fixed time 18000, minimum y -64, height and logical height 256, so the build range runs
        // from -64 to 191; the generator's tallest column, 104 + 14 = 118, puts its top block at y
        // 117, inside that range.
        context.m_255272_(
                DIMENSION_TYPE_KEY,
                new DimensionType(
                        OptionalLong.of(18000L),
                        true,
                        false,
                        false,
                        true,
                        1.0,
                        true,
                        false,
                        -64,
                        256,
                        256,
                        BlockTags.f_13058_,
                        BuiltinDimensionTypes.f_223543_,
                        0.0f,
                        new DimensionType.MonsterSettings(false, false, UniformInt.m_146622_(0, 0), 0)
                )
        );
    }

    public static void bootstrapStem(BootstapContext<LevelStem> context) {
        // Holders are looked up by key, so the corrupted biome and the dimension type must be
        // registered in the same data set.
        HolderGetter<Biome> biomeRegistry = context.m_255420_(Registries.f_256952_);
        HolderGetter<DimensionType> dimTypes = context.m_255420_(Registries.f_256787_);

        Holder<Biome> corruptedBiome = biomeRegistry.m_255043_(CORRUPTED_BIOME);
        Holder<DimensionType> dimensionType = dimTypes.m_255043_(DIMENSION_TYPE_KEY);

        // This stem uses CorruptedChunkGenerator with a single fixed biome.
        CorruptedChunkGenerator chunkGenerator = new CorruptedChunkGenerator(new FixedBiomeSource(corruptedBiome));

        // The stem is stored under DIMENSION_KEY, the same id the level key uses.
        context.m_255272_(DIMENSION_KEY, new LevelStem(dimensionType, chunkGenerator));
    }
}
