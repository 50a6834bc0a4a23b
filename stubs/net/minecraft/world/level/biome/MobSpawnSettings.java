// Stand-in for Minecraft's MobSpawnSettings: which mobs spawn in a biome.
package net.minecraft.world.level.biome;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;

public class MobSpawnSettings {
    private final Map<MobCategory, List<SpawnerData>> spawners;
    public final float creatureGenerationProbability;

    private MobSpawnSettings(Map<MobCategory, List<SpawnerData>> spawners, float creatureGenerationProbability) {
        this.spawners = spawners;
        this.creatureGenerationProbability = creatureGenerationProbability;
    }

    public List<SpawnerData> getMobs(MobCategory category) { return spawners.getOrDefault(category, List.of()); }

    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {
    }

    public static class Builder {
        private final Map<MobCategory, List<SpawnerData>> spawners = new EnumMap<>(MobCategory.class);
        private float creatureGenerationProbability = 0.1F;

        public Builder m_48376_(MobCategory category, SpawnerData data) {
            spawners.computeIfAbsent(category, c -> new ArrayList<>()).add(data);
            return this;
        }

        public Builder m_48368_(float probability) {
            creatureGenerationProbability = probability;
            return this;
        }

        public MobSpawnSettings m_48381_() {
            // Shares the builder's map and lists, so later adds change these settings; Minecraft
            // copies them into immutable weighted lists.
            return new MobSpawnSettings(spawners, creatureGenerationProbability);
        }
    }
}
