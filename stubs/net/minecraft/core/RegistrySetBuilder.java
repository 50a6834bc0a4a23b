// Stand-in for Minecraft's RegistrySetBuilder: runs data-generation bootstraps in order and keeps what they register.
package net.minecraft.core;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.data.worldgen.BootstapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    private final List<Entry<?>> entries = new ArrayList<>();

    public <T> RegistrySetBuilder m_254916_(ResourceKey<? extends Registry<T>> registry, RegistryBootstrap<T> bootstrap) {
        // The registry key is dropped, so entries of every registry go into one map, while
        // Minecraft keeps each registry apart.
        entries.add(new Entry<>(bootstrap));
        return this;
    }

    /** What every bootstrap registered, by key; a holder looked up is bound once its entry is registered, later or sooner. */
    public Map<ResourceKey<?>, Object> build() {
        Map<ResourceKey<?>, Object> values = new LinkedHashMap<>();
        entries.forEach(e -> e.run(values));
        return values;
    }

    @SuppressWarnings("unchecked")
    private static <S> Holder.Reference<S> reference(Map<ResourceKey<?>, Object> values, ResourceKey<S> key) {
        return new Holder.Reference<>(key, () -> (S) values.get(key));
    }

    public interface RegistryBootstrap<T> {
        void run(BootstapContext<T> context);
    }

    private record Entry<T>(RegistryBootstrap<T> bootstrap) {
        void run(Map<ResourceKey<?>, Object> values) {
            bootstrap.run(new BootstapContext<T>() {
                @Override
                public Holder.Reference<T> m_255272_(ResourceKey<T> key, T value) {
                    if (values.putIfAbsent(key, value) != null) throw new IllegalStateException("Duplicate entry " + key);
                    return reference(values, key);
                }

                @Override
                public <S> HolderGetter<S> m_255420_(ResourceKey<? extends Registry<? extends S>> registry) {
                    // Ignores the registry asked for and reads that shared map, unlike Minecraft's
                    // lookup of the named registry.
                    return key -> reference(values, key);
                }
            });
        }
    }
}
