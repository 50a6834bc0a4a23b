/*
 * A mob that stays five blocks out along one player's m_20154_ vector, in x and z only. It plays a
 * sound three times and removes itself after 100 server ticks. spawnAsMirror sets the target,
 * places the mob and starts a background thread that queues the sounds. m_8119_ then moves the mob
 * back to the computed spot each tick and counts the timer. Without a live target, the mob is
 * removed on its next server tick.
 */
package com.pelvania.ahappyworld.entity;

import com.pelvania.ahappyworld.registry.ModSounds;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ISEEYOUMirrorEntity extends Monster {
    private ServerPlayer targetPlayer;
    /**
     * Counts server ticks since spawnAsMirror; removal happens when it reaches 100.
     */
    private int mirrorTimer = 0; // 5 saniye sonra kaybol
    
    public ISEEYOUMirrorEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }
    
    public static AttributeSupplier.Builder createAttributes() {
        // Two of these values are 0 and this class adds no goals, so the mob's position comes from
        // the m_6034_ calls.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 100.0)
                .m_22268_(Attributes.f_22279_, 0.0) // Hareket etmez
                .m_22268_(Attributes.f_22277_, 0.0);
    }
    
    public void spawnAsMirror(ServerPlayer player) {
        this.targetPlayer = player;
        this.mirrorTimer = 0;
        
        // Oyuncunun karşısına ışınla
        Vec3 lookVec = player.m_20154_();
        // The vector's x and z are multiplied by 5 and added to the player's position, and y is
        // taken from the player. For example, (1, 0, 0) at x 10 puts the mob at x 15.
        Vec3 spawnPos = player.m_20182_().m_82520_(lookVec.f_82479_ * 5, 0, lookVec.f_82481_ * 5); // 5 block önünde
        
        this.m_6034_(spawnPos.f_82479_, player.m_20186_(), spawnPos.f_82481_);
        
        // Sesi 3 kere çal
        new Thread(() -> {
            try {
                // Plays three times, at 0, 0.5 and 1.0 s, each at the entity's position at that
                // moment. The sound is handed to the server thread, which plays it on its next tick.
                for (int i = 0; i < 3; i++) {
                    final int count = i + 1;
                    player.m_284548_().m_7654_().execute(() -> {
                        m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), 
                            ModSounds.ISEEYOU_SOUND.get(), 
                            SoundSource.HOSTILE, 1.0F, 1.0F);
                        System.out.println("[ISEEYOUMirror] Sound played " + count + "/3");
                    });
                    // The sleep runs on the background thread, not the server thread, so only the
                    // queued sound calls touch the level.
                    Thread.sleep(500); // Her 0.5 saniyede bir
                }
            } catch (InterruptedException e) {}
        }).start();
        
        System.out.println("[ISEEYOUMirror] Spawned! Will mirror for 5 seconds...");
    }
    
    @Override
    public void m_8119_() {
        super.m_8119_();
        
        if (m_9236_().f_46443_) return;
        
        if (targetPlayer == null || !targetPlayer.m_6084_()) {
            this.m_146870_();
            return;
        }
        
        mirrorTimer++;
        
        // 5 saniye sonra kaybol
        if (mirrorTimer >= 100) {
            System.out.println("[ISEEYOUMirror] 5 seconds passed! Mirror disappearing...");
            this.m_146870_();
            return;
        }
        
        // Sabit kal ama hep oyuncunun karşısında
        Vec3 lookVec = targetPlayer.m_20154_();
        // Recomputed every tick from the player's current position and vector, so the mob follows
        // the player instead of keeping its spawn spot.
        Vec3 newPos = targetPlayer.m_20182_().m_82520_(lookVec.f_82479_ * 5, 0, lookVec.f_82481_ * 5);
        this.m_6034_(newPos.f_82479_, targetPlayer.m_20186_(), newPos.f_82481_);
    }
}
