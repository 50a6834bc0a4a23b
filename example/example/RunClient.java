// The example: starts ahappyworld in the stand-in host as a client with its integrated server, and prints what happened.
package example;

import com.mojang.blaze3d.platform.Window;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The client is built before the mod loads, so the client-only handlers have an instance to find
 * through Minecraft.m_91087_().
 */
public class RunClient {
    public static void main(String[] args) throws Exception {
        Minecraft client = new Minecraft(1920, 1080);
        ModLoader.load(Dist.CLIENT);
        System.out.println("Loaded: " + ForgeRegistries.BLOCKS.getKeys() + " " + ForgeRegistries.ITEMS.getKeys());

        // Starts the world with the overworld plus the two mod dimensions, the same keys
        // Host.server() passes.
        MinecraftServer server = new MinecraftServer(
                ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ahappyworld", "forgotten_dimension")),
                ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("ahappyworld", "corrupted_realm")));
        server.start();
        ServerPlayer player = new ServerPlayer(server, server.m_129783_(), "Player");
        server.m_6846_().placeNewPlayer(player);
        // BlackoutTest shows that client ticks taken before a player exists do not count toward
        // the timed client events, so the level and player are set before the loop.
        client.f_91073_ = new ClientLevel(Level.f_46428_);
        client.f_91074_ = new LocalPlayer(client.f_91073_, "Player");

        int blackFrames = 0;
        // Server and client tick in lockstep, server first; 6000 ticks cover the blackout that
        // BlackoutTest ties to ticks 1000 to 1099 and reach the tick count TabMessageTest uses for
        // the Tab message.
        for (int tick = 1; tick <= 6000; tick++) {
            server.tick();
            client.tick();
            GuiGraphics frame = client.renderGui();
            // A frame counts when any draw call is a fill in opaque black, which is what the
            // blackout draws over the whole scaled screen in BlackoutTest.
            if (frame.drawn.stream().anyMatch(d -> d.kind().equals("fill") && d.color() == 0xFF000000)) blackFrames++;
        }

        // The player leaves and joins again, now well past the quest's start time.
        server.m_6846_().remove(player);
        // WorldTest shows the quest chest and sign are placed when a player joins after the 18th
        // server tick, so this rejoin is what spawns them.
        player = new ServerPlayer(server, server.m_129783_(), "Player");
        server.m_6846_().placeNewPlayer(player);

        Window window = client.m_91268_();
        System.out.println("Structures placed: " + server.m_236738_()
                .m_230407_(new ResourceLocation("ahappyworld", "thislookslikeold")).orElseThrow().placements);
        // The cast expects the quest sign at this position; any other block entity there throws
        // ClassCastException.
        SignBlockEntity sign = (SignBlockEntity) server.m_129783_().m_7702_(player.m_20183_().m_7918_(0, 1, 1));
        System.out.println("Quest sign before the player: " + sign.m_277142_().m_276945_(false)[0].getString());
        System.out.println("Frames blacked out by the nightmare: " + blackFrames);
        System.out.println("Window title after 6000 ticks: " + window.getTitle());
        System.exit(0);
    }
}
