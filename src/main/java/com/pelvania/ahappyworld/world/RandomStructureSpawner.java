/*
 * Places the "thislookslikeold" template at three fixed overworld points and the
 * "forgotten_threshold" template at three fixed positions in the forgotten dimension, choosing the
 * path by the key of the level passed to spawnRandomStructure. Overworld progress is one flag per
 * point, set only on success, so each call retries only the points that failed. The forgotten
 * dimension uses a single flag, set after one pass whatever its outcome. Both paths look templates
 * up by name in the ahappyworld namespace and place them with no rotation or mirror; the remaining
 * static methods read, count, print or clear those flags.
 */
package com.pelvania.ahappyworld.world;

import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

/**
 * Places fixed structure templates at hard-coded positions, once per point. Progress lives only in
 * static fields, so it starts empty whenever the class loads, is shared by every level, and is not
 * written to any save. AHappyWorldEvents clears it when the server stops.
 */
public class RandomStructureSpawner {
    /**
     * One source is created when the class loads and passed to every template placement on both
     * paths.
     */
    private static final RandomSource random = RandomSource.m_216327_();
    
    // Spawn'lar boyuta (dimension) göre sabitlenmiş
    private static final ResourceKey<Level> OVERWORLD = Level.f_46428_;
    /**
     * spawnRandomStructure compares this with equals against the level's key, so only a level
     * registered as ahappyworld:forgotten_dimension takes the forgotten-dimension path.
     */
    private static final ResourceKey<Level> FORGOTTEN_DIMENSION = ResourceKey.m_135785_(
            Registries.f_256858_, 
            new ResourceLocation("ahappyworld", "forgotten_dimension")
    );
    
    // Overworld spawn koordinatları (3 farklı konum)
    private static final int[][] OVERWORLD_SPAWN_POINTS = {
            {1500, 64, 500},
            {-750, 64, 250},
            {1000, 64, -250}
    };
    
    // Forgotten Dimension spawn koordinatları (3 farklı konum)
    private static final BlockPos[] FORGOTTEN_SPAWN_POSITIONS = {
            new BlockPos(100, 1, 50),
            new BlockPos(120, 1, -75),
            new BlockPos(-100, 1, 100)
    };
    
    /**
     * Each name becomes ahappyworld:<name> when its template is looked up.
     */
    private static final String OVERWORLD_STRUCTURE_NAME = "thislookslikeold";
    private static final String FORGOTTEN_STRUCTURE_NAME = "forgotten_threshold";
    
    // Memory-based tracking (session boyunca)
    private static boolean[] overworldSpawned = new boolean[OVERWORLD_SPAWN_POINTS.length];
    /**
     * One flag covers all three forgotten positions together, unlike the overworld array, which
     * has one entry per point and takes its length from OVERWORLD_SPAWN_POINTS.
     */
    private static boolean forgottenSpawned = false;
    
    /**
     * Yapıyı spawn et - oyuncuya değil, dimension'a göre spawn yapıyor
     */
    public static void spawnRandomStructure(ServerLevel level, ServerPlayer player) {
        // A level that matches neither key falls through, with no work and no log line.
        if (level.m_46472_().equals(OVERWORLD)) {
            // OVERWORLD - Tüm yapıları spawn et (eğer spawn edilmemişse)
            spawnOverworldStructures(level);
        } 
        else if (level.m_46472_().equals(FORGOTTEN_DIMENSION)) {
            // FORGOTTEN DIMENSION - 3 farklı yere spawn et
            spawnForgottenStructures(level);
        }
        // DİĞER BOYUTLAR: Hiçbir şey yapma
    }
    
    /**
     * Overworld'deki tüm yapıları spawn et (3 farklı konuma)
     */
    private static void spawnOverworldStructures(ServerLevel level) {
        System.out.println("[AHappyWorld] Placing structures in Overworld...");
        
        int spawnedCount = 0;
        
        // Indices already true are skipped, and a failed index stays false. For example, if point
        // 1 fails on the first call, that call counts 2 and the next call tries only point 1.
        for (int i = 0; i < OVERWORLD_SPAWN_POINTS.length; i++) {
            if (!overworldSpawned[i]) {
                int[] point = OVERWORLD_SPAWN_POINTS[i];
                BlockPos pos = new BlockPos(point[0], point[1], point[2]);
                
                boolean success = spawnStructure(level, pos, OVERWORLD_STRUCTURE_NAME);
                
                if (success) {
                    overworldSpawned[i] = true;
                    spawnedCount++;
                    System.out.println("[AHappyWorld] \u2713 Spawned " + OVERWORLD_STRUCTURE_NAME + " at " + pos);
                } else {
                    System.out.println("[AHappyWorld] \u2717 Failed to spawn " + OVERWORLD_STRUCTURE_NAME + " at " + pos);
                }
            }
        }
        
        // spawnedCount counts only this call's successes, so the "already spawned" message also
        // prints when every pending point failed.
        if (spawnedCount > 0) {
            System.out.println("[AHappyWorld] Spawned " + spawnedCount + " Overworld structure(s)!");
        } else {
            System.out.println("[AHappyWorld] All Overworld structures already spawned!");
        }
    }
    
    /**
     * Forgotten Dimension'daki tüm yapıları spawn et (3 farklı konuma)
     */
    private static void spawnForgottenStructures(ServerLevel level) {
        // The flag is checked before the template lookup, so a missing template leaves it false
        // and the next call tries again.
        if (forgottenSpawned) {
            System.out.println("[AHappyWorld] Forgotten structures already spawned!");
            return;
        }
        
        System.out.println("[AHappyWorld] Placing structures in Forgotten Dimension...");
        
        StructureTemplateManager manager = level.m_7654_().m_236738_();
        ResourceLocation structureId = new ResourceLocation("ahappyworld", FORGOTTEN_STRUCTURE_NAME);
        Optional<StructureTemplate> templateOpt = manager.m_230407_(structureId);
        
        if (templateOpt.isPresent()) {
            StructureTemplate template = templateOpt.get();
            // Rotation and mirror NONE keep the template's saved orientation, and pos is passed as
            // both placement positions.
            StructurePlaceSettings settings = new StructurePlaceSettings()
                    .m_74377_(Mirror.NONE)
                    .m_74379_(Rotation.NONE)
                    .m_74392_(false);
            
            int spawnedCount = 0;
            
            // Each placement has its own try, so an exception at one position does not stop the
            // others.
            for (BlockPos pos : FORGOTTEN_SPAWN_POSITIONS) {
                try {
                    template.m_230328_(
                            level,
                            pos,
                            pos,
                            settings,
                            random,
                            3
                    );
                    
                    spawnedCount++;
                    System.out.println("[AHappyWorld] \u2713 Placed " + FORGOTTEN_STRUCTURE_NAME + " at: " + pos);
                    
                } catch (Exception e) {
                    System.err.println("[AHappyWorld] \u2717 Failed to place structure at " + pos + ": " + e.getMessage());
                }
            }
            
            // The flag is set whatever spawnedCount is: if 1 of 3 placements succeeded, later
            // calls still return at the check above without retrying the other two.
            forgottenSpawned = true;
            
            // For example, one failed placement prints "Placed 2/3 Forgotten Dimension
            // structures!".
            System.out.println("[AHappyWorld] Placed " + spawnedCount + "/" + FORGOTTEN_SPAWN_POSITIONS.length + " Forgotten Dimension structures!");
            
        } else {
            System.out.println("[AHappyWorld] \u274c " + FORGOTTEN_STRUCTURE_NAME + ".nbt not found!");
        }
    }
    
    /**
     * Tek bir yapıyı spawn et
     */
    private static boolean spawnStructure(ServerLevel level, BlockPos pos, String structureName) {
        // Returns true only when the template exists and placement did not throw. Any exception,
        // including one from the lookup, becomes false, so the caller leaves that point unmarked
        // and retries it later.
        try {
            StructureTemplateManager manager = level.m_215082_();
            ResourceLocation structureId = new ResourceLocation("ahappyworld", structureName);
            Optional<StructureTemplate> templateOpt = manager.m_230407_(structureId);
            
            if (templateOpt.isPresent()) {
                StructureTemplate template = templateOpt.get();
                StructurePlaceSettings settings = new StructurePlaceSettings()
                        .m_74379_(Rotation.NONE)
                        .m_74377_(Mirror.NONE)
                        .m_74392_(false);
                
                template.m_230328_(
                        level,
                        pos,
                        pos,
                        settings,
                        random,
                        2
                );
                
                return true;
            } else {
                System.out.println("[AHappyWorld] \u274c " + structureName + ".nbt not found in structures folder!");
                return false;
            }
            
        } catch (Exception e) {
            System.err.println("[AHappyWorld] Error spawning structure " + structureName + ": " + e.getMessage());
            return false;
        }
    }
    
    // ===== Utility Methods =====
    
    /**
     * Belirli bir overworld yapısının spawn edilip edilmediğini kontrol et
     */
    public static boolean isOverworldStructureSpawned(int index) {
        // An index outside the array, such as -1 or 3, returns false instead of throwing.
        if (index >= 0 && index < overworldSpawned.length) {
            return overworldSpawned[index];
        }
        return false;
    }
    
    /**
     * Forgotten Dimension yapılarının spawn edilip edilmediğini kontrol et
     */
    public static boolean isForgottenStructureSpawned() {
        // True after one pass even if some or all of the placements threw.
        return forgottenSpawned;
    }
    
    /**
     * Spawn edilmiş Overworld yapı sayısını al
     */
    public static int getOverworldSpawnedCount() {
        // The result ranges from 0 to the number of overworld points, 3 here.
        int count = 0;
        for (boolean spawned : overworldSpawned) {
            if (spawned) count++;
        }
        return count;
    }
    
    /**
     * Toplam Overworld yapı sayısını al
     */
    public static int getOverworldTotalCount() {
        // Both totals come from the fixed arrays and do not change with spawn state.
        return OVERWORLD_SPAWN_POINTS.length;
    }
    
    /**
     * Toplam Forgotten yapı sayısını al
     */
    public static int getForgottenTotalCount() {
        return FORGOTTEN_SPAWN_POSITIONS.length;
    }
    
    /**
     * Spawn durumunu sıfırla
     */
    public static void resetOverworldSpawned() {
        // A fresh all-false array of the same length, so the next overworld call places all three
        // points again.
        overworldSpawned = new boolean[OVERWORLD_SPAWN_POINTS.length];
        System.out.println("[AHappyWorld] Overworld spawn status reset!");
    }
    
    public static void resetForgottenSpawned() {
        forgottenSpawned = false;
        System.out.println("[AHappyWorld] Forgotten dimension spawn status reset!");
    }
    
    /**
     * Clears the overworld state and then the forgotten state, printing one line for each step and
     * a final summary line.
     */
    public static void resetAll() {
        resetOverworldSpawned();
        resetForgottenSpawned();
        System.out.println("[AHappyWorld] All spawn statuses reset!");
    }
    
    /**
     * İstatistikleri yazdır
     */
    public static void printStatus() {
        System.out.println("=== [AHappyWorld] Structure Spawner Status ===");
        System.out.println("Overworld: " + getOverworldSpawnedCount() + "/" + getOverworldTotalCount() + " spawned");
        
        // The flag array's length always equals the point array's, because the initializer and the
        // reset both size it from OVERWORLD_SPAWN_POINTS.
        for (int i = 0; i < overworldSpawned.length; i++) {
            int[] point = OVERWORLD_SPAWN_POINTS[i];
            System.out.println("  - Point " + i + " (" + point[0] + ", " + point[1] + ", " + point[2] + "): " + 
                    (overworldSpawned[i] ? "\u2713" : "\u2717"));
        }
        
        System.out.println("Forgotten Dimension: " + (forgottenSpawned ? "\u2713 Spawned" : "\u2717 Not spawned yet"));
        System.out.println("=============================================");
    }
}
