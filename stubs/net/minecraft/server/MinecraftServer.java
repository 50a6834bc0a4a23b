// Stand-in for Minecraft's MinecraftServer: its levels by key, players, structures, queued tasks and ticks.
package net.minecraft.server;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.server.ServerStartedEvent;
import net.minecraftforge.event.server.ServerStoppedEvent;

public class MinecraftServer implements Executor {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final StructureTemplateManager structureManager = new StructureTemplateManager();
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    /** A new world: the overworld and the other dimensions named. */
    @SafeVarargs
    public MinecraftServer(ResourceKey<Level>... dimensions) {
        this(Map.of(), dimensions);
    }

    /** A world loaded from what saveAll gave. */
    @SafeVarargs
    public MinecraftServer(Map<ResourceKey<Level>, Map<String, CompoundTag>> save, ResourceKey<Level>... dimensions) {
        addLevel(Level.f_46428_, save);
        for (ResourceKey<Level> key : dimensions) addLevel(key, save);
    }

    private void addLevel(ResourceKey<Level> key, Map<ResourceKey<Level>, Map<String, CompoundTag>> save) {
        levels.put(key, new ServerLevel(this, key, new DimensionDataStorage(save.getOrDefault(key, Map.of()))));
    }

    public ServerLevel m_129880_(ResourceKey<Level> key) { return levels.get(key); }
    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
    public PlayerList m_6846_() { return playerList; }
    public StructureTemplateManager m_236738_() { return structureManager; }

    /** Queues work for the server thread; it runs at the start of the next tick. */
    @Override
    public void execute(Runnable task) { tasks.add(task); }

    public void start() {
        // Posts only the started event, while a Forge server first posts its about-to-start and
        // starting events too.
        MinecraftForge.EVENT_BUS.post(new ServerStartedEvent(this));
    }

    public void stop() {
        // Only the stopped event is posted, while Forge posts a stopping event before it.
        MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent(this));
    }

    public void tick() {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        levels.values().forEach(Level::tick);
    }

    public Map<ResourceKey<Level>, Map<String, CompoundTag>> saveAll() {
        Map<ResourceKey<Level>, Map<String, CompoundTag>> save = new HashMap<>();
        levels.forEach((key, level) -> save.put(key, level.m_8895_().save()));
        return save;
    }
}
