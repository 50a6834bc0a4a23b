/*
 * Starts a dedicated-server world for each test with one joined player, spawns mod entities at
 * height 64 beside that player, and then ticks the server. The ticks check how each entity moves,
 * fights, drops loot, plays sounds and leaves. join stores the server and player that add, played
 * and chase rely on, so it must run before them. goals flattens a mob's goal and target selectors
 * into one list so their order can be compared. Most timing checks count exact server ticks, but
 * the chaser's kill is timed on the wall clock.
 */
package com.pelvania.ahappyworld.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelvania.ahappyworld.Host;
import com.pelvania.ahappyworld.WorldData;
import com.pelvania.ahappyworld.item.UnhappyArmorMaterial;
import com.pelvania.ahappyworld.registry.ModEntities;
import com.pelvania.ahappyworld.registry.ModItems;
import com.pelvania.ahappyworld.registry.ModSounds;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.RegistryObject;

class EntitiesTest {
    private MinecraftServer server;
    private ServerPlayer player;

    @BeforeAll
    static void load() {
        Host.load(Dist.DEDICATED_SERVER);
    }

    /** A fresh world with one player standing at the spawn (0.5, 64, 0.5), looking to +z. */
    private ServerPlayer join(String name) {
        server = Host.server();
        return player = Host.join(server, name);
    }

    /**
     * Spawns at (x, 64, z) in the player's current level and returns the entity so the test can
     * inspect it.
     */
    private <T extends Entity> T add(RegistryObject<EntityType<T>> type, double x, double z) {
        T entity = type.get().m_20615_(player.m_9236_());
        entity.m_6034_(x, 64, z);
        player.m_9236_().m_7967_(entity);
        return entity;
    }

    /**
     * Goal-selector entries are recorded by simple class name, then target-selector entries by the
     * type they hunt; every target goal is cast to NearestAttackableTargetGoal, so any other kind
     * would throw ClassCastException.
     */
    private static List<Object> goals(Mob mob) {
        List<Object> goals = new ArrayList<>();
        mob.f_21345_.getAvailableGoals().forEach(g -> goals.add(g.goal().getClass().getSimpleName()));
        mob.f_21346_.getAvailableGoals().forEach(g -> goals.add(((NearestAttackableTargetGoal<?>) g.goal()).targetType));
        return goals;
    }

    private static void assertAt(double x, double z, Entity entity) {
        assertEquals(x, entity.m_20185_(), 1e-6);
        assertEquals(64, entity.m_20186_(), 1e-6);
        assertEquals(z, entity.m_20189_(), 1e-6);
    }

    private long played(SoundEvent sound) {
        // Holds the lock on the level's sound list while streaming, so an add from another thread
        // cannot land mid-count.
        synchronized (player.m_9236_().sounds) {
            return player.m_9236_().sounds.stream().filter(s -> s.sound() == sound).count();
        }
    }

    @Test
    void aWatcherTurnsToTheNearestPlayerWithin32Blocks() {
        join("Watched");
        // The watcher is ten blocks along -x from the player, so facing the player means yaw -90,
        // which its yaw and both f_20883_ and f_20885_ must reach in one tick.
        WatcherEntity watcher = add(ModEntities.WATCHER, -9.5, 0.5);
        server.tick();
        assertSame(player, watcher.m_21563_().getLookAt());
        assertEquals(-90, watcher.m_146908_(), 1e-3);
        assertEquals(-90, watcher.f_20883_, 1e-3);
        assertEquals(-90, watcher.f_20885_, 1e-3);

        // Moved 40 blocks away on the other side, past 32, the player no longer draws the
        // watcher's turn, and it stays at -90.
        player.m_6034_(-49.5, 64, 0.5);
        server.tick();
        assertEquals(-90, watcher.m_146908_(), 1e-3);
        // Only the two idle goals are registered, with no target goal.
        assertEquals(List.of("RandomLookAroundGoal", "WaterAvoidingRandomStrollGoal"), goals(watcher));
    }

    @Test
    void anUnhappyKilledDropsItsMaskAndThanksThePlayers() {
        join("Saviour");
        UnhappyEntity unhappy = add(ModEntities.UNHAPPY, 2.5, 0.5);
        assertEquals(List.of("MeleeAttackGoal", "LookAtPlayerGoal", "RandomLookAroundGoal",
                "WaterAvoidingRandomStrollGoal", Player.class), goals(unhappy));

        // One 40-damage hit must be enough for exactly one mask drop and one chat line.
        unhappy.m_6469_(player.m_269291_().m_269264_(), 40);
        List<ItemStack> drops = player.m_9236_().entities.stream()
                .filter(ItemEntity.class::isInstance).map(e -> ((ItemEntity) e).getItem()).toList();
        assertEquals(1, drops.size());
        assertSame(ModItems.UNHAPPY_MASK.get(), drops.get(0).m_41720_());
        assertEquals(1, drops.get(0).m_41613_());
        assertEquals(List.of("<Unhappy> Thank you for saving me from this corrupted body."),
                server.m_6846_().broadcast.stream().map(Component::getString).toList());
    }

    @Test
    void aStaticColourfulBlockStaysPutUnharmedAndSpins30DegreesATick() {
        join("Dazzled");
        StaticColorfulBlock block = add(ModEntities.STATIC_COLORFUL_BLOCK, 3.5, 0.5);
        assertTrue(block.isNoAi());
        block.m_6469_(player.m_269291_().m_269264_(), 5);
        assertEquals(1, block.m_21223_());
        assertFalse(block.m_6094_());
        assertFalse(block.m_6573_(player));

        server.tick();
        assertEquals(30, block.m_146908_(), 1e-3);
        // 13 ticks in all turn it 13 × 30 = 390 degrees, which wraps back to 30.
        Host.tick(server, 12);
        assertEquals(30, block.m_146908_(), 1e-3);
    }

    @Test
    void aLostOneIsAStrongHostileMeleeMob() {
        join("Lost");
        LostOneEntity lostOne = add(ModEntities.LOST_ONE, 5.5, 0.5);
        assertEquals(100, lostOne.m_21223_());
        assertEquals(15, lostOne.getAttributeValue(Attributes.f_22281_));
        assertEquals(0.35, lostOne.getAttributeValue(Attributes.f_22279_));
        assertEquals(64, lostOne.getAttributeValue(Attributes.f_22277_));
        assertEquals(List.of("MeleeAttackGoal", "WaterAvoidingRandomStrollGoal", "RandomLookAroundGoal", Player.class),
                goals(lostOne));
    }

    private ISEEYOUChaserEntity chase() {
        // The ISEEYOU flag is set for the player before the chaser spawns, and spawnAsChaser
        // places it from that player before it is added to the level.
        WorldData.get(player.m_284548_()).setISEEYOUActive(player.m_20148_(), true);
        ISEEYOUChaserEntity chaser = ModEntities.ISEEYOU_CHASER.get().m_20615_(player.m_9236_());
        chaser.spawnAsChaser(player);
        player.m_9236_().m_7967_(chaser);
        return chaser;
    }

    @Test
    void theChaserCatchesAPlayerWhoComesNearAndKillsThemTenSecondsLater() throws InterruptedException {
        // Yaw 90 faces -x, so the chaser's spawn at x 20.5 lies 20 blocks behind the player.
        join("Caught").m_146922_(90);
        ISEEYOUChaserEntity chaser = chase();
        assertAt(20.5, 0.5, chaser);

        // Now one block from the chaser; a single tick catches the player, removes the chaser,
        // clears the flag and plays one jump scare.
        player.m_6034_(19.5, 64, 0.5);
        server.tick();
        long caught = System.nanoTime();
        assertTrue(chaser.isRemoved());
        assertFalse(WorldData.get(player.m_284548_()).isISEEYOUActive(player.m_20148_()));
        assertEquals(1, played(ModSounds.ISEEYOU_JUMPSCARE.get()));

        List<MobEffect> flashes = List.of(MobEffects.f_19610_, MobEffects.f_216964_, MobEffects.f_19619_);
        Set<MobEffect> seen = new HashSet<>();
        // Death is timed on the wall clock, so the loop ticks the server about every 100 ms and
        // gives up after 12 s; each flash effect must show on at least one poll.
        while (player.m_6084_() && System.nanoTime() - caught < 12_000_000_000L) {
            Thread.sleep(100);
            server.tick();
            flashes.stream().filter(player::hasEffect).forEach(seen::add);
        }
        double seconds = (System.nanoTime() - caught) / 1e9;
        assertFalse(player.m_6084_());
        assertTrue(seconds > 9.5 && seconds < 11.5, "died after " + seconds + " s");
        assertEquals(Set.copyOf(flashes), seen);
    }

    @Test
    void aPlayerWhoOutlastsTheChaserFor400TicksGetsOneDiamond() {
        join("Escaped");
        ISEEYOUChaserEntity chaser = chase();
        server.tick();
        assertSame(player, chaser.getTarget());
        assertSame(player, chaser.m_21573_().getTarget());
        assertSame(player, chaser.m_21563_().getLookAt());

        // 399 ticks since the chase began give no diamond; the 400th gives exactly one and ends
        // the chase.
        Host.tick(server, 398);
        assertEquals(0, player.m_150109_().countItem(Items.f_42415_));
        server.tick();
        assertEquals(1, player.m_150109_().countItem(Items.f_42415_));
        assertEquals(List.of("\u00a7aYou escaped from ISEEYOU! +1 Diamond"),
                player.messages.stream().map(Component::getString).toList());
        assertFalse(WorldData.get(player.m_284548_()).isISEEYOUActive(player.m_20148_()));
        assertTrue(chaser.isRemoved());
    }

    @Test
    void theMirrorStandsBeforeThePlayerAsTheyTurnAndLeavesAfter100Ticks() throws InterruptedException {
        join("Mirrored");
        ISEEYOUMirrorEntity mirror = ModEntities.ISEEYOU_MIRROR.get().m_20615_(player.m_9236_());
        mirror.spawnAsMirror(player);
        player.m_9236_().m_7967_(mirror);
        // spawnAsMirror puts it 5 blocks ahead of a player facing +z.
        assertAt(0.5, 5.5, mirror);
        // 1.6 s without a server tick plays nothing, so the sound comes only from ticks.
        Thread.sleep(1600);
        assertEquals(0, played(ModSounds.ISEEYOU_SOUND.get()), "played on the server's tick");

        // After the player turns to face -x, one tick moves the mirror 5 blocks along -x, still in
        // front, and three plays are counted by then.
        player.m_146922_(90);
        server.tick();
        assertAt(-4.5, 0.5, mirror);
        assertEquals(3, played(ModSounds.ISEEYOU_SOUND.get()));

        // Counting the tick above, 99 ticks keep the mirror and the 100th removes it.
        Host.tick(server, 98);
        assertFalse(mirror.isRemoved());
        server.tick();
        assertTrue(mirror.isRemoved());
    }

    @Test
    void aChaserOrMirrorWhosePlayerDiedLeavesAtOnce() {
        join("Dead");
        ISEEYOUChaserEntity chaser = chase();
        ISEEYOUMirrorEntity mirror = ModEntities.ISEEYOU_MIRROR.get().m_20615_(player.m_9236_());
        mirror.spawnAsMirror(player);
        player.m_9236_().m_7967_(mirror);
        // 100 damage kills the player; one tick later both the chaser and the mirror are gone.
        player.m_6469_(player.m_269291_().m_269264_(), 100);
        server.tick();
        assertTrue(chaser.isRemoved());
        assertTrue(mirror.isRemoved());
    }

    @Test
    void theUnhappyMaskIsAnIronRepairedHelmetOfItsMaterial() {
        ArmorItem mask = (ArmorItem) ModItems.UNHAPPY_MASK.get();
        assertEquals(ArmorItem.Type.HELMET, mask.getType());
        assertEquals(165, mask.getMaxDamage());
        assertEquals(4, mask.getDefense());
        assertEquals(10, mask.getMaterial().m_6646_());
        assertTrue(mask.getMaterial().m_6230_().test(new ItemStack(Items.f_42416_)));
        assertEquals(1, mask.getMaxStackSize());
        // Only the helmet slot gets durability 165 and defense 4 from the material; every other
        // slot gets 0.
        for (ArmorItem.Type type : ArmorItem.Type.values()) {
            boolean helmet = type == ArmorItem.Type.HELMET;
            assertEquals(helmet ? 165 : 0, UnhappyArmorMaterial.UNHAPPY_MASK.m_266425_(type));
            assertEquals(helmet ? 4 : 0, UnhappyArmorMaterial.UNHAPPY_MASK.m_7366_(type));
        }
    }
}
