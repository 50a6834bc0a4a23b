/*
 * Builds the corrupted biome and registers it during data bootstrap. bootstrap pulls the
 * placed-feature and carver lookups from the context and passes them to createCorruptedBiome. That
 * method fills a monster spawn list, a generation-settings builder over those lookups and a set of
 * special effects, then combines them into one Biome, registered under
 * CorruptedDimension.CORRUPTED_BIOME. Each call makes fresh builders, so no state is shared
 * between calls.
 */
package com.pelvania.ahappyworld.world.biome;

import com.pelvania.ahappyworld.world.dimension.CorruptedDimension;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderGetter;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BiomeDefaultFeatures;
import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.sounds.Musics;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.AmbientParticleSettings;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.BiomeGenerationSettings;
import net.minecraft.world.level.biome.BiomeSpecialEffects;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraft.world.level.levelgen.carver.ConfiguredWorldCarver;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

public class CorruptedBiome {
    
    /**
     * Spawns, generation settings and effects are built separately and only combined in the final
     * BiomeBuilder chain.
     */
    public static Biome createCorruptedBiome(HolderGetter<PlacedFeature> placedFeatures, 
                                           HolderGetter<ConfiguredWorldCarver<?>> worldCarvers) {
        MobSpawnSettings.Builder spawnSettings = new MobSpawnSettings.Builder();
        
        // Corrupted mobs eklemek için
        spawnSettings.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20501_, 100, 1, 10));
        // Each entry is (type, weight, minimum group, maximum group). Seven entries weigh 100 and
        // three weigh 50, 850 in total, so a weight-100 type is picked with chance 100/850, about
        // 11.8%, and a weight-50 type about 5.9%.
        spawnSettings.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20524_, 100, 1, 10));
        spawnSettings.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20479_, 100, 1, 10));
        spawnSettings.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20558_, 100, 1, 10));
        spawnSettings.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20566_, 100, 1, 10));
        spawnSettings.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20495_, 100, 1, 10));
        // These three weight-50 entries also use smaller groups, at most 5, 3 and 5 mobs.
        spawnSettings.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20497_, 50, 1, 5));
        spawnSettings.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20453_, 50, 1, 3));
        spawnSettings.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20551_, 50, 1, 5));
        spawnSettings.m_48376_(MobCategory.MONSTER, new MobSpawnSettings.SpawnerData(EntityType.f_20509_, 100, 1, 5));
        
        // The biome codec takes this chance below 1, so 0.9999999 is the highest it encodes.
        spawnSettings.m_48368_(0.9999999F);

        // The builder resolves features and carvers through the two lookups passed in, so the
        // caller must supply both.
        BiomeGenerationSettings.Builder biomeGenerationSettings = new BiomeGenerationSettings.Builder(placedFeatures, worldCarvers);
        
        // Each of these calls adds to the same builder, which is only turned into settings by
        // m_255380_ further down.
        BiomeDefaultFeatures.m_194720_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126806_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126810_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126765_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126814_(biomeGenerationSettings);
        BiomeDefaultFeatures.m_126822_(biomeGenerationSettings);

        // The spawn and generation builders are finished inside this chain, so entries must be
        // added to them before this point. The ambient particle setting uses a probability of
        // 0.01.
        return new Biome.BiomeBuilder()
            .m_264558_(true)
            .m_47609_(2.0F)
            .m_47611_(0.0F)
            .m_47603_(new BiomeSpecialEffects.Builder()
                .m_48034_(0xFF0000)
                .m_48037_(0x330000)
                .m_48019_(0x000000)
                .m_48040_(0x550000)
                .m_48045_(0x4A4A4A)
                .m_48043_(0x3A3A3A)
                .m_48029_(new AmbientParticleSettings(ParticleTypes.f_123760_, 0.01f))
                .m_48023_(SoundEvents.f_11689_)
                .m_48021_(Musics.m_263184_(Holder.m_205709_(SoundEvents.f_12084_)))
                .m_48018_())
            .m_47605_(spawnSettings.m_48381_())
            .m_47601_(biomeGenerationSettings.m_255380_())
            .m_47592_();
    }

    /**
     * Registers, under CorruptedDimension.CORRUPTED_BIOME, the biome built from the context's
     * placed-feature and carver lookups.
     */
    public static void bootstrap(BootstapContext<Biome> context) {
        context.m_255272_(CorruptedDimension.CORRUPTED_BIOME, 
            createCorruptedBiome(context.m_255420_(Registries.f_256988_), 
                                 context.m_255420_(Registries.f_257003_)));
    }
}
