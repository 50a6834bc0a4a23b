// Stand-in for Minecraft's DataProvider: one producer of generated data.
package net.minecraft.data;

public interface DataProvider {
    void run();

    interface Factory<T extends DataProvider> {
        T create(PackOutput output);
    }
}
