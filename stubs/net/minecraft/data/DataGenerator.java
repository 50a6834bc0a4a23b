// Stand-in for Minecraft's DataGenerator: the providers added for a run, then run.
package net.minecraft.data;

import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output = new PackOutput();
    public final List<DataProvider> providers = new ArrayList<>();

    public <T extends DataProvider> T addProvider(boolean run, DataProvider.Factory<T> factory) {
        T provider = factory.create(output);
        if (run) providers.add(provider);
        return provider;
    }

    public void run() {
        providers.forEach(DataProvider::run);
    }
}
