/*
 * Checks the corrupted dimension end to end. Inside it the server rerolls health and food, adds
 * effects, cancels death, rewrites tooltips, transmutes held items on right-click and drops
 * teleporting players at a random spot near their target. Players elsewhere and client-side
 * players are left alone. inRealm joins a player at (0.5, 80, 0.5) in the dimension, and random
 * outcomes are sampled thousands of times so each value or chance shows up. The last two tests
 * build the chunk generator and run data generation without any player.
 */
package com.pelvania.ahappyworld.world.dimension;

import static com.pelvania.ahappyworld.world.dimension.CorruptedDimension.*;
import static net.minecraft.world.effect.MobEffects.*;
import static net.minecraft.world.item.Items.*;
import static net.minecraft.world.level.block.Blocks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.pelvania.ahappyworld.Host;
import com.pelvania.ahappyworld.registry.ModDimensions;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.stream.IntStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.WorldGenRegion;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.StructureManager;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.FixedBiomeSource;
import net.minecraft.world.level.chunk.ChunkAccess;
import net.minecraft.world.level.dimension.DimensionType;
import net.minecraft.world.level.dimension.LevelStem;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.data.DatapackBuiltinEntriesProvider;
import net.minecraftforge.fml.ModLoader;

class CorruptedRealmTest {
    /**
     * Eight effects: the first five count as debuffs and the last three as visuals.
     */
    private static final List<MobEffect> ALL = List.of(f_19597_, f_19613_, f_19610_, f_19614_, f_19612_, f_216964_, f_19619_, f_19604_);
    private static final List<MobEffect> DEBUFFS = ALL.subList(0, 5), VISUALS = ALL.subList(5, 8);

    @BeforeAll
    static void load() {
        Host.load(Dist.DEDICATED_SERVER);
    }

    private static ServerPlayer inRealm(MinecraftServer s) {
        var p = Host.join(s, "Steve");
        p.m_8999_(s.m_129880_(ModDimensions.CORRUPTED_DIMENSION_KEY), 0.5, 80, 0.5, 0, 0);
        return p;
    }

    private static long count(Player p, List<MobEffect> effects) {
        return effects.stream().filter(p::hasEffect).count();
    }

    private static String state(Player p) {
        return p.m_21223_() + "/" + p.m_36324_().getFoodLevel();
    }

    private static void drink(ServerPlayer p) {
        ALL.forEach(e -> p.m_7292_(new MobEffectInstance(e, 600, 0)));
    }

    @Test
    void realmRerollsStatsAndGivesEffectsTillLeft() {
        var s = Host.server();
        var p = inRealm(s);
        Set<Integer> healths = new TreeSet<>(), foods = new TreeSet<>();
        // The state right after entering is what ticks 1 to 9 must keep; after that, rolled is
        // retaken at each tenth tick.
        String rolled = state(p);
        for (int t = 1; t <= 6000; t++) {
            Host.tick(s, 1);
            if (t % 10 == 0) {
                assertEquals(0, p.m_36324_().getSaturationLevel());
                healths.add((int) p.m_21223_());
                foods.add(p.m_36324_().getFoodLevel());
                rolled = state(p);
            }
            // Stats change only on multiples of 10, so every other tick must match the last roll.
            assertEquals(rolled, state(p));
            // No debuff before tick 40, and exactly one on each multiple of 40.
            if (t < 40 || t % 40 == 0) assertEquals(t < 40 ? 0 : 1, count(p, DEBUFFS));
            // Visual effects start at tick 60, and at least one is present on each multiple of 60.
            if (t < 60 || t % 60 == 0) assertEquals(t >= 60, count(p, VISUALS) > 0);
        }
        // 600 rolls must reach every health from 2 to 19 and every food level from 1 to 20, and no
        // others; the sorted TreeSets print like the ranges' lists.
        assertEquals(IntStream.range(2, 20).boxed().toList() + "" + IntStream.range(1, 21).boxed().toList(), healths + "" + foods);

        drink(p);
        // Leaving for the m_129783_ level strips all eight effects at once.
        p.m_8999_(s.m_129783_(), 0.5, 80, 0.5, 0, 0);
        assertEquals(0, count(p, ALL));
        drink(p);
        Host.tick(s, 20);
        assertEquals(ALL.size(), count(p, ALL), "effects from elsewhere stay outside the realm");
        assertEquals(rolled, state(p));

        var client = new ClientLevel(ModDimensions.CORRUPTED_DIMENSION_KEY);
        var dev = new LocalPlayer(client, "Dev");
        client.m_7967_(dev);
        for (int t = 0; t < 120; t++) client.tick();
        assertEquals("20.0/20 0", state(dev) + " " + count(dev, ALL), "the server alone rolls");
    }

    @Test
    void deathIsCancelledOnlyInTheRealm() {
        var s = Host.server();
        var p = inRealm(s);
        // Each 100-damage hit is still accepted, yet the player lives on at 4.0 health and 5 food.
        for (int i = 0; i < 2; i++) assertTrue(p.m_6469_(p.m_269291_().m_269264_(), 100));
        assertEquals("4.0/5", state(p));
        assertEquals("The corruption prevents your death... but barely", p.messages.get(1).getString());

        var other = Host.join(s, "Alex");
        // This second player never entered the realm, so the same hit kills them.
        other.m_6469_(other.m_269291_().m_269264_(), 100);
        assertFalse(other.m_6084_());
    }

    @Test
    void tooltipsInTheRealmReadCorruptedItem() {
        var s = Host.server();
        var p = inRealm(s);
        Set<String> seen = new TreeSet<>();
        // 700 tooltips give every one of the six outcomes after the first line a chance to show.
        for (int i = 0; i < 700; i++) {
            var lines = new ItemStack(f_42415_).getTooltipLines(p);
            assertEquals("§c§kCorrupted Item§r", lines.get(0).getString());
            seen.add(lines.subList(1, lines.size()).toString());
        }
        assertEquals(Set.of("[]", "[§8§o[Corrupted]]", "[§8§o[Unstable]]", "[§8§o[Glitched]]", "[§8§o[Reality Breaker]]", "[§8§o[Error]]"), seen);

        assertEquals("[" + f_42415_ + "]", new ItemStack(f_42415_).getTooltipLines(Host.join(s, "Alex")).toString());
    }

    /**
     * Repeats n right-clicks on the block at (0, 79, 0) with main in the selected slot and off in
     * the offhand, counting how often result appears.
     */
    private static void clicks(Player p, Item main, Item off, Item result, int percent, String message, int n) {
        var inv = p.m_150109_();
        int made = 0;
        for (int i = 0; i < n; i++) {
            // The main inventory is emptied each round, so a count of 1 means this click made the
            // result.
            inv.items.replaceAll(x -> ItemStack.EMPTY);
            inv.items.set(inv.selected, new ItemStack(main));
            inv.offhand.set(0, new ItemStack(off));
            p.messages.clear();
            p.useItemOn(new BlockPos(0, 79, 0));
            boolean hit = inv.countItem(result) == 1;
            made += hit ? 1 : 0;
            // A hit uses up the main-hand item and the offhand item; a miss keeps the main item
            // and, when off is given, the offhand too.
            assertEquals(hit, p.m_21205_().isEmpty());
            assertEquals(hit || off == null, p.m_21206_().isEmpty());
            assertEquals(hit ? "[" + message + "]" : "[]", p.messages.toString());
        }
        double odds = percent / 100.0;
        // Allows 6.5 standard deviations of the binomial count: n 5000 at 30% expects 1500 with sd
        // √1050 ≈ 32.4, so 1290 to 1710 pass; at 0% only 0 passes.
        assertEquals(n * odds, made, 6.5 * Math.sqrt(n * odds * (1 - odds)));
    }

    @Test
    void rightClicksInTheRealmTransmute() {
        var s = Host.server();
        var p = inRealm(s);
        clicks(p, f_42276_, null, f_42396_, 30, "The corruption twisted your grass into a Netherite Axe!", 5000);
        clicks(p, f_42329_, f_42447_, f_42415_, 40, "Dirt + Water = DIAMOND?! The corruption is insane!", 5000);
        clicks(p, f_42594_, f_42448_, f_42418_, 50, "Cobblestone and lava created Netherite! Reality is broken!", 5000);
        clicks(p, f_42647_, f_42594_, f_41959_, 25, "Wood + Stone = DIAMOND BLOCK? The corruption is getting worse!", 5000);
        // A player outside the realm and a client-side player inside it never transmute.
        clicks(Host.join(s, "Alex"), f_42276_, null, f_42396_, 0, null, 100);
        clicks(new LocalPlayer(new ClientLevel(ModDimensions.CORRUPTED_DIMENSION_KEY), "Dev"), f_42276_, null, f_42396_, 0, null, 100);

        var inv = p.m_150109_();
        // Every slot except the selected one holds a full stack, so the reward has nowhere to go;
        // clicks repeat until a hit empties the main hand.
        inv.items.replaceAll(x -> new ItemStack(f_42594_, 64));
        inv.items.set(inv.selected, new ItemStack(f_42276_));
        while (!p.m_21205_().isEmpty()) p.useItemOn(new BlockPos(0, 79, 0));
        var dropped = p.m_9236_().entities.stream().filter(ItemEntity.class::isInstance).toList();
        assertEquals(List.of(f_42396_), dropped.stream().map(e -> ((ItemEntity) e).getItem().m_41720_()).toList(), "a full inventory drops the reward");
    }

    @Test
    void teleporterLandsAboveItsOffsetTarget() {
        var s = Host.server();
        var p = Host.join(s, "Steve");
        var realm = s.m_129880_(ModDimensions.CORRUPTED_DIMENSION_KEY);
        List<TreeSet<Double>> offsets = List.of(new TreeSet<>(), new TreeSet<>(), new TreeSet<>());
        for (int i = 0; i < 3000; i++) {
            // The target is (100, 10, -200), and 3000 trips are enough to see every offset value.
            p.changeDimension(realm, new CorruptedTeleporter(new BlockPos(100, 10, -200)));
            offsets.get(0).add(p.m_20185_() - 100.5);
            offsets.get(1).add(p.m_20186_() - 11);
            offsets.get(2).add(p.m_20189_() + 199.5);
        }
        // x and z land from 50 below to 49 above the target's block centre, 100 values each; y
        // lands from 75 to 124, 50 values, which is the target y + 1 + 64 to 113.
        assertEquals("[-50.0 49.0 100, 64.0 113.0 50, -50.0 49.0 100]",
                offsets.stream().map(o -> o.first() + " " + o.last() + " " + o.size()).toList().toString());
        assertEquals("[600x5, 200x0, 400x0, 100x2]", List.of(f_19604_, f_19610_, f_216964_, f_19597_).stream()
                .map(e -> p.getEffect(e).getDuration() + "x" + p.getEffect(e).getAmplifier()).toList().toString());
        assertEquals(List.of(SoundEvents.f_11850_ + " 2.0", SoundEvents.f_11689_.m_203334_() + " 1.0"),
                realm.sounds.stream().map(x -> x.sound() + " " + x.volume()).distinct().toList());
    }

    /**
     * Generates chunk (-2, 3) and reads back all 16 × 16 × 384 blocks ordered by x, then z, then
     * y: i / 6144 is x, i / 384 % 16 is z and i % 384 - 64 is y, so column c is x * 16 + z.
     */
    private static List<Object> generate(CorruptedChunkGenerator gen) {
        var chunk = new ChunkAccess(new ChunkPos(-2, 3));
        gen.m_214194_(new WorldGenRegion(), new StructureManager(), new RandomState(), chunk);
        var blocks = new ArrayList<Object>();
        for (int i = 0; i < 256 * 384; i++) blocks.add(chunk.getBlockState(new BlockPos(i / 6144, i % 384 - 64, i / 384 % 16)).getBlock());
        return blocks;
    }

    @Test
    void generatorLayersColumnsTheSameEachTime() {
        var gen = new CorruptedChunkGenerator(new FixedBiomeSource(new Holder.Reference<>(CORRUPTED_BIOME, () -> null)));
        var deep = Set.of(f_49991_, f_50080_);
        var top = Set.of(f_50440_, f_50493_, f_50069_, f_50652_, f_49994_);
        var middle = Set.of(f_50090_, f_50074_, f_50075_, f_50268_, f_50721_, f_50077_, f_50056_, f_50135_, f_50450_, f_50723_);
        var blocks = generate(gen);
        assertEquals(blocks, generate(gen));
        for (int c = 0; c < 256; c++) {
            var column = blocks.subList(c * 384, c * 384 + 384);
            int surface = column.indexOf(f_50016_) - 64;
            // The chunk's blocks start at world x -32 and z 48, so column c maps to (c / 16 - 32,
            // c % 16 + 48); the surface, the first y holding f_50016_, must lie within -15 to 14
            // of the generator's reported height there.
            assertEquals(-0.5, surface - gen.m_214096_(c / 16 - 32, c % 16 + 48, Heightmap.Types.WORLD_SURFACE, null, null), 14.5);
            for (int y = -64; y < 320; y++) {
                // Below y -32 only f_50752_ is allowed, and from -32 to -1 the deep set. The
                // middle set runs up to four below the surface and the top set fills the last
                // three, so a surface at 70 puts the top set at 67 to 69.
                var layer = y >= surface ? Set.of(f_50016_) : y < -32 ? Set.of(f_50752_) : y < 0 ? deep : y < surface - 3 ? middle : top;
                assertTrue(layer.contains(column.get(y + 64)));
            }
        }
        // 8192 is 256 columns × 32 deep layers, about 70% of which must be f_49991_.
        assertEquals(0.7, blocks.stream().filter(f_49991_::equals).count() / 8192.0, 0.05);

        assertEquals(84, gen.m_214096_(0, 0, Heightmap.Types.WORLD_SURFACE, null, null));
        assertTrue(gen.m_214184_(5, 7, new ChunkAccess(null), null).getBlock(-64).m_60795_());
        var info = new ArrayList<String>();
        gen.m_213600_(info, null, new BlockPos(0, 0, 0));
        assertEquals(List.of("CORRUPTED DIMENSION", "CHAOS REALM"), info);
        var codec = CorruptedChunkGenerator.CODEC;
        assertEquals(codec.encode(gen), codec.encode(codec.decode(codec.encode(gen))));
    }

    @Test
    void dataGenerationMakesTypeStemAndBiome() {
        var entries = ((DatapackBuiltinEntriesProvider) ModLoader.runData().providers.get(0)).entries;
        assertEquals(Set.of(DIMENSION_TYPE_KEY, DIMENSION_KEY, CORRUPTED_BIOME), entries.keySet());
        var type = (DimensionType) entries.get(DIMENSION_TYPE_KEY);
        assertEquals("-64 256 18000", type.minY() + " " + type.height() + " " + type.fixedTime().getAsLong());
        var biome = (Biome) entries.get(CORRUPTED_BIOME);
        var stem = (LevelStem) entries.get(DIMENSION_KEY);
        assertEquals(type, stem.type().m_203334_());
        assertEquals(biome, ((FixedBiomeSource) ((CorruptedChunkGenerator) stem.generator()).m_62218_()).biome().m_203334_());

        assertEquals(10, biome.mobSettings.getMobs(MobCategory.MONSTER).size());
        assertEquals(0x550000, biome.specialEffects.skyColor);
    }
}
