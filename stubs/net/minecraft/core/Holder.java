// Stand-in for Minecraft's Holder: a value held directly or by a registry key.
package net.minecraft.core;

import java.util.function.Supplier;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
    T m_203334_();

    static <T> Holder<T> m_205709_(T value) {
        return () -> value;
    }

    /** A holder named by its key; its value is looked up when read, so it may be bound later. */
    class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final Supplier<T> value;

        public Reference(ResourceKey<T> key, Supplier<T> value) {
            this.key = key;
            this.value = value;
        }

        public ResourceKey<T> key() { return key; }

        @Override
        public T m_203334_() {
            T v = value.get();
            if (v == null) throw new IllegalStateException("Unbound holder " + key);
            return v;
        }
    }
}
