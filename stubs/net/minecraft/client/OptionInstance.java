// Stand-in for Minecraft's OptionInstance: one client setting, applied when set.
package net.minecraft.client;

import java.util.function.Consumer;

public class OptionInstance<T> {
    private T value;
    private final Consumer<T> onValueUpdate;

    public OptionInstance(T value, Consumer<T> onValueUpdate) {
        this.value = value;
        this.onValueUpdate = onValueUpdate;
    }

    public T m_231551_() { return value; }

    public void m_231514_(T value) {
        this.value = value;
        onValueUpdate.accept(value);
    }
}
