// Stand-in for Forge's DatapackBuiltinEntriesProvider: builds a registry set and keeps the mods' entries (not written to files).
package net.minecraftforge.common.data;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;
    public final Map<ResourceKey<?>, Object> entries = new LinkedHashMap<>();

    /**
     * The output and registry lookup are ignored; Forge's provider writes each entry as JSON under
     * the output.
     */
    public DatapackBuiltinEntriesProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries,
                                          RegistrySetBuilder builder, Set<String> modIds) {
        this.builder = builder;
        this.modIds = modIds;
    }

    @Override
    public void run() {
        builder.build().forEach((key, value) -> {
            if (modIds.contains(key.location().getNamespace())) entries.put(key, value);
        });
    }
}
