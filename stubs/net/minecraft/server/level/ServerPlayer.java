// Stand-in for Minecraft's ServerPlayer: a player on the server, and its moves between levels.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;

    /** A player made at the level's spawn point, centred on the block. */
    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        super(level, name);
        this.f_8924_ = server;
        BlockPos spawn = level.m_220360_();
        m_6034_(spawn.m_123341_() + 0.5, spawn.m_123342_(), spawn.m_123343_() + 0.5);
    }

    public ServerLevel m_284548_() { return (ServerLevel) m_9236_(); }

    private void moveToLevel(ServerLevel level) {
        m_9236_().entities.remove(this);
        setLevel(level);
        level.m_7967_(this);
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yaw, float pitch) {
        ResourceKey<Level> from = m_9236_().m_46472_();
        if (level != m_9236_()) moveToLevel(level);
        m_6021_(x, y, z);
        m_146922_(yaw);
        m_146926_(pitch);
        if (from != level.m_46472_()) {
            MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from, level.m_46472_()));
        }
    }

    /** Forge's way through a teleporter: its portal info, its placement, its sound, then the dimension event. */
    public Entity changeDimension(ServerLevel destination, ITeleporter teleporter) {
        // Forge first posts a travel-to-dimension event that can cancel the move, and this stub
        // does not.
        ServerLevel origin = m_284548_();
        // The fallback keeps the current position and angles, unlike Minecraft's, which seeks a
        // portal or spawn point in the destination.
        PortalInfo info = teleporter.getPortalInfo(this, destination,
                level -> new PortalInfo(m_20182_(), Vec3.f_82478_, m_146908_(), m_146909_()));
        Entity moved = teleporter.placeEntity(this, origin, destination, m_146908_(), spawnPortal -> {
            moveToLevel(destination);
            m_6034_(info.pos.f_82479_, info.pos.f_82480_, info.pos.f_82481_);
            m_146922_(info.yRot);
            m_146926_(info.xRot);
            m_20334_(info.speed.f_82479_, info.speed.f_82480_, info.speed.f_82481_);
            return this;
        });
        teleporter.playTeleportSound(this, origin, destination);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, origin.m_46472_(), destination.m_46472_()));
        return moved;
    }
}
