/*
 * Drives the server side of the mod through a freshly started world per test, with the mod loaded
 * once as a dedicated server: the portal to the forgotten dimension and the return block, the
 * diamond quest, the chest trap, house detection, watcher spawning and saved data. The helpers
 * place blocks, read sign lines and relog a player; tests pass time with Host.tick and read
 * persisted state back by building a new server from saveAll().
 */
package com.pelvania.ahappyworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelvania.ahappyworld.ai.HouseWatcherAI;
import com.pelvania.ahappyworld.ai.WatcherSpawnHelper;
import com.pelvania.ahappyworld.data.AhappyWorldData;
import com.pelvania.ahappyworld.data.WorldQuestData;
import com.pelvania.ahappyworld.entity.WatcherEntity;
import com.pelvania.ahappyworld.events.ChestTrapEvent;
import com.pelvania.ahappyworld.registry.ModBlocks;
import com.pelvania.ahappyworld.world.ForgottenThresholdSavedData;
import com.pelvania.ahappyworld.world.ThisLooksLikeOldSavedData;

import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraftforge.api.distmarker.Dist;

class WorldTest {

    @BeforeAll
    static void loadMod() {
        // Loaded once for the class; each test then starts its own server, so blocks and saved
        // data do not carry over between tests.
        Host.load(Dist.DEDICATED_SERVER);
    }

    private static List<Double> pos(Entity e) {
        return List.of(e.m_20185_(), e.m_20186_(), e.m_20189_());
    }

    private static void put(Level level, int x, int y, int z, Block block) {
        level.m_46597_(new BlockPos(x, y, z), block.m_49966_());
    }

    private static Block block(Level level, BlockPos pos) {
        return level.m_8055_(pos).getBlock();
    }

    /**
     * Reads one line of the sign through m_277142_().m_276945_(false); the cast fails if pos holds
     * no sign block entity.
     */
    private static MutableComponent line(Level level, BlockPos pos, int line) {
        return (MutableComponent) ((SignBlockEntity) level.m_7702_(pos)).m_277142_().m_276945_(false)[line];
    }

    /**
     * The old player object is gone from the world after this, so callers must carry on with the
     * returned one.
     */
    private static ServerPlayer relog(MinecraftServer server, ServerPlayer player) {
        server.m_6846_().remove(player);
        return Host.join(server, player.m_7755_().getString());
    }

    @Test
    void oldPortalSendsThePlayerToTheForgottenDimension() {
        MinecraftServer server = Host.server();
        ServerLevel overworld = server.m_129783_(), forgotten = server.m_129880_(Host.FORGOTTEN);
        ServerPlayer player = Host.join(server, "Steve");
        Block portal = ModBlocks.THISLOOKSLIKEOLD_PORTAL.get();
        put(overworld, 0, 64, 0, portal);
        // Both rotation values set here are checked after the trip, so the portal must carry them
        // over unchanged.
        player.m_146922_(30);
        player.m_146926_(10);
        // One tick on the portal at (0,64,0) is enough; the player arrives at (0,5,0) in the
        // forgotten dimension.
        Host.tick(server, 1);
        assertSame(forgotten, player.m_9236_());
        assertEquals(List.of(0.0, 5.0, 0.0), pos(player));
        assertEquals(List.of(30f, 10f), List.of(player.m_146908_(), player.m_146909_()));

        player.m_8999_(overworld, 0.5, 64, 0.5, 0, 0);
        // Right after being sent back, one tick on the portal does nothing; ten more ticks and it
        // works again, so the cooldown ends within eleven ticks of the return.
        Host.tick(server, 1);
        assertSame(overworld, player.m_9236_(), "still on portal cooldown");
        Host.tick(server, 10);
        assertSame(forgotten, player.m_9236_());

        // A portal inside the forgotten dimension does nothing: after 20 ticks on it the player is
        // still at (3.5,5,3.5).
        put(forgotten, 3, 5, 3, portal);
        player.m_8999_(forgotten, 3.5, 5, 3.5, 0, 0);
        Host.tick(server, 20);
        assertEquals(List.of(3.5, 5.0, 3.5), pos(player));

        // On a server started without the forgotten dimension the portal leaves the player in the
        // overworld rather than failing.
        MinecraftServer noForgotten = new MinecraftServer();
        noForgotten.start();
        ServerPlayer alex = Host.join(noForgotten, "Alex");
        put(noForgotten.m_129783_(), 0, 64, 0, portal);
        Host.tick(noForgotten, 1);
        assertSame(noForgotten.m_129783_(), alex.m_9236_());
    }

    @Test
    void returnBlockLandsThePlayerOnTopOfTheOverworldSpawn() {
        MinecraftServer server = Host.server();
        ServerLevel overworld = server.m_129783_(), forgotten = server.m_129880_(Host.FORGOTTEN);
        ServerPlayer player = Host.join(server, "Steve");
        Block returnBlock = ModBlocks.FORGOTTEN_RETURN_BLOCK.get();
        // Stone at y 70 is the top block of the spawn column and sets the landing height checked
        // below.
        put(overworld, 0, 70, 0, Blocks.f_50069_);
        // In the overworld the return block does nothing; the player stays at (5.5,64,5.5).
        put(overworld, 5, 63, 5, returnBlock);
        player.m_8999_(overworld, 5.5, 64, 5.5, 0, 0);
        Host.tick(server, 1);
        assertEquals(List.of(5.5, 64.0, 5.5), pos(player));

        // From the forgotten dimension the block sends the player to (0.5,71,0.5): the block
        // centre on x and z, one above the stone at y 70.
        put(forgotten, 10, 4, 10, returnBlock);
        player.m_8999_(forgotten, 10.5, 5, 10.5, 0, 0);
        Host.tick(server, 1);
        assertSame(overworld, player.m_9236_());
        assertEquals(List.of(0.5, 71.0, 0.5), pos(player));
    }

    @Test
    void diamondQuestTakesOneDiamondAndSaysThanks() {
        MinecraftServer server = Host.server();
        ServerLevel overworld = server.m_129783_();
        BlockPos chestPos = new BlockPos(0, 64, 1), signPos = chestPos.m_7494_();
        ServerPlayer player = Host.join(server, "Steve");
        // After 17 ticks a relog is too early; after the 18th tick a relog places the chest at
        // (0,64,1) and its sign above.
        Host.tick(server, 17);
        player = relog(server, player);
        assertTrue(overworld.m_46859_(chestPos), "too early");
        Host.tick(server, 1);
        player = relog(server, player);
        assertEquals("Give me diamond", line(overworld, signPos, 0).getString());

        ChestBlockEntity chest = (ChestBlockEntity) overworld.m_7702_(chestPos);
        // Three diamonds go into slot 5; after two further joins only one is gone and the sign
        // reads Thanks, so the quest takes a single diamond.
        chest.m_6836_(5, new ItemStack(Items.f_42415_, 3));
        player = relog(server, player);
        relog(server, player);
        assertEquals(2, chest.m_8020_(5).m_41613_());
        assertEquals("Thanks", line(overworld, signPos, 0).getString());

        // A new server built from saveAll() reads back both quest flags and both positions.
        WorldQuestData saved = WorldQuestData.get(new MinecraftServer(server.saveAll()).m_129783_());
        assertTrue(saved.isQuestSpawned() && saved.isQuestCompleted());
        assertEquals(List.of(chestPos, signPos), List.of(saved.getChestPos(), saved.getSignPos()));
    }

    @Test
    void chestTrapFiresOnceAndResetsAfterFiveSeconds() throws InterruptedException {
        MinecraftServer server = Host.server();
        ServerLevel level = server.m_129783_();
        ServerPlayer player = Host.join(server, "Steve");
        BlockPos chest = new BlockPos(3, 64, 3), other = new BlockPos(-3, 64, -3);
        put(level, 3, 64, 3, Blocks.f_50087_);
        put(level, -3, 64, -3, Blocks.f_50087_);
        // This stone lies in the 5x5 layer at y 63 around the chest and stays, so 24 of the 25
        // cells are counted as webs below.
        put(level, 4, 63, 3, Blocks.f_50069_);

        ChestTrapEvent.activateTrap(level, player, chest);
        Host.tick(server, 20);
        assertTrue(player.hasEffect(MobEffects.f_19610_) && player.hasEffect(MobEffects.f_19597_));
        assertSame(SoundEvents.f_215771_, level.sounds.get(0).sound());
        assertSame(Blocks.f_50077_, block(level, chest));
        int webs = 0;
        // i / 5 and i % 5 walk x and z from 1 to 5, the 5x5 square centred on the chest at (3,3).
        for (int i = 0; i < 25; i++) webs += block(level, new BlockPos(1 + i / 5, 63, 1 + i % 5)) == Blocks.f_50033_ ? 1 : 0;
        assertEquals(24, webs);

        // While the first trap is active a second call is dropped and the other chest is left
        // alone.
        ChestTrapEvent.activateTrap(level, player, other);
        assertSame(Blocks.f_50087_, block(level, other), "dropped while active");
        // The reset is timed in real time, not ticks, so the test sleeps just over five seconds
        // before the tick that restores the chest.
        Thread.sleep(5300);
        Host.tick(server, 1);
        assertSame(Blocks.f_50087_, block(level, chest));
        // Once reset, the trap fires again, this time at the other chest.
        ChestTrapEvent.activateTrap(level, player, other);
        assertSame(Blocks.f_50077_, block(level, other));
    }

    @Test
    void houseCheckAndHappySign() {
        MinecraftServer server = Host.server();
        ServerLevel level = server.m_129783_();
        ServerPlayer player = Host.join(server, "Steve");
        // Walls on both sides at x ±1 are not enough; adding the roof at (0,67,0) makes the check
        // pass, and removing one wall makes it fail again.
        put(level, 1, 64, 0, Blocks.f_50069_);
        put(level, -1, 64, 0, Blocks.f_50069_);
        assertFalse(HouseWatcherAI.tryDetectHouse(player), "no roof");
        put(level, 0, 67, 0, Blocks.f_50069_);
        assertTrue(HouseWatcherAI.tryDetectHouse(player));

        HouseWatcherAI.createHappySign(player);
        MutableComponent happy = line(level, player.m_20183_(), 1);
        assertEquals("HAPPY", happy.getString().trim());
        assertEquals(ChatFormatting.BLACK.getColor(), happy.getColor());
        assertEquals(Direction.WEST, level.m_8055_(player.m_20183_()).getValue(WallSignBlock.f_58064_), "hangs on the east wall");
        put(level, 1, 64, 0, Blocks.f_50016_);
        assertFalse(HouseWatcherAI.tryDetectHouse(player), "one wall");
    }

    @Test
    void watcherSpawnsFifteenBlocksAwayTargetingThePlayer() {
        MinecraftServer server = Host.server();
        ServerPlayer player = Host.join(server, "Steve");
        // The watcher is taken from the level's entity list; it must sit 15 blocks from the
        // player, within 1e-4, already targeting them.
        WatcherSpawnHelper.spawnWatcher(player);
        WatcherEntity watcher = (WatcherEntity) player.m_9236_().entities.stream()
                .filter(WatcherEntity.class::isInstance).findFirst().orElseThrow();
        assertEquals(15, watcher.m_20270_(player), 1e-4);
        assertSame(player, watcher.getTarget());
    }

    @Test
    void savedDataSurvivesSaveAndLoad() {
        MinecraftServer server = Host.server();
        ServerLevel overworld = server.m_129783_(), forgotten = server.m_129880_(Host.FORGOTTEN);
        UUID steve = UUID.randomUUID();
        // Written through the forgotten level and read back through the loaded server's overworld,
        // so WorldData.get gives the same data whichever level it is handed.
        WorldData data = WorldData.get(forgotten);
        data.setPlayerTick(steve, 1200);
        data.markEventCompleted(steve, WorldData.EVENT_HOUSE_SIGN);
        data.setISEEYOUActive(steve, true);
        AhappyWorldData.get(overworld).markStructureSpawned(42L);
        ThisLooksLikeOldSavedData.get(overworld).setSpawned();
        ForgottenThresholdSavedData.get(forgotten).setSpawned();

        // The loaded server is given the forgotten dimension again so that level's saved data can
        // be read back.
        MinecraftServer loaded = new MinecraftServer(server.saveAll(), Host.FORGOTTEN);
        ServerLevel overworld2 = loaded.m_129783_();
        WorldData read = WorldData.get(overworld2);
        assertEquals(1200, read.getPlayerTick(steve));
        assertTrue(read.isEventCompleted(steve, WorldData.EVENT_HOUSE_SIGN));
        assertTrue(read.isISEEYOUActive(steve));
        assertTrue(AhappyWorldData.get(overworld2).hasStructureSpawned(42L));
        assertTrue(ThisLooksLikeOldSavedData.get(overworld2).hasSpawned());
        assertTrue(ForgottenThresholdSavedData.get(loaded.m_129880_(Host.FORGOTTEN)).hasSpawned());

        // The reset clears the completed event and the ISEEYOU flag but keeps the tick count of
        // 1200.
        read.resetPlayerData(steve);
        assertEquals(1200, read.getPlayerTick(steve));
        assertFalse(read.isEventCompleted(steve, WorldData.EVENT_HOUSE_SIGN) || read.isISEEYOUActive(steve));
    }
}
