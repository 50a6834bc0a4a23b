/*
 * Sends an entity to a randomized spot near a given position and marks a player's arrival with
 * effects and sounds. The spot is fixed once in the constructor, getPortalInfo turns it into the
 * landing position, placeEntity adds effects after the entity is repositioned, and
 * playTeleportSound plays its own sound.
 */
package com.pelvania.ahappyworld.world.dimension;

import java.util.Random;
import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.portal.PortalInfo;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.util.ITeleporter;

public class CorruptedTeleporter implements ITeleporter {
    private final BlockPos targetPos;
    private final Random random = new Random();
    
    public CorruptedTeleporter(BlockPos pos) {
        // Offsets run -50 to 49 in x and z and 64 to 113 in y; from (0, 70, 0) with draws 10, 0
        // and 90 the target is (-40, 134, 40). Every teleport through this instance lands on that
        // same spot.
        this.targetPos = pos.m_7918_(
            random.nextInt(100) - 50,
            random.nextInt(50) + 64,
            random.nextInt(100) - 50
        );
    }
    
    @Override
    public Entity placeEntity(Entity entity, ServerLevel currentWorld, ServerLevel destWorld, float yaw, Function<Boolean, Entity> repositionEntity) {
        Entity newEntity = repositionEntity.apply(false);
        
        if (newEntity instanceof ServerPlayer player) {
            // Four effects lasting 600, 200, 400 and 100 ticks, added only when the repositioned
            // entity is a ServerPlayer.
            player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 600, 5));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 200, 0));
            player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 400, 0));
            player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 100, 2));
            
            newEntity.m_5496_(SoundEvents.f_11850_, 2.0f, 0.1f);
        }
        
        return newEntity;
    }
    
    @Override
    public PortalInfo getPortalInfo(Entity entity, ServerLevel destWorld, Function<ServerLevel, PortalInfo> defaultPortalInfo) {
        // Adding 0.5 centers the entity on the block in x and z, and adding 1 sets it on the
        // block's top face.
        Vec3 pos = new Vec3(
            targetPos.m_123341_() + 0.5,
            targetPos.m_123342_() + 1.0,
            targetPos.m_123343_() + 0.5
        );
        
        // The landing keeps the entity's current rotation.
        return new PortalInfo(pos, Vec3.f_82478_, entity.m_146908_(), entity.m_146909_());
    }
    
    @Override
    public boolean playTeleportSound(ServerPlayer player, ServerLevel sourceWorld, ServerLevel destWorld) {
        player.m_5496_(SoundEvents.f_11689_.m_203334_(), 1.0f, 0.1f);
        // False tells the caller not to play its default teleport sound, so only the sound above
        // is heard.
        return false;
    }
}
