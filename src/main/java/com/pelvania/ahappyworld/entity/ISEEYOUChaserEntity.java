/*
 * A hostile mob tied to one player: it chases for 400 server ticks and then either pays out a
 * diamond for escaping or, on contact, starts a delayed kill. spawnAsChaser must be called after
 * creation to set the target and place the mob. Without a target, m_8119_ removes the mob on its
 * first server tick. Each tick counts lifeTimer, steers toward the player and checks the distance.
 * Closing within 1.5 blocks or an m_7327_ hit leads to killPlayer. Both outcomes clear the
 * player's flag in WorldData and remove the mob, and the killed flag makes sure killPlayer runs at
 * most once.
 */
package com.pelvania.ahappyworld.entity;

import com.pelvania.ahappyworld.WorldData;
import com.pelvania.ahappyworld.registry.ModSounds;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ISEEYOUChaserEntity extends Monster {
    /**
     * Set by spawnAsChaser, or replaced by m_7327_ when it hits a player; a null or dead player
     * makes m_8119_ remove the mob.
     */
    private ServerPlayer targetPlayer;
    /**
     * Once true, m_8119_ returns early and neither killPlayer nor the m_7327_ branch runs again
     * for this mob.
     */
    private boolean killed = false;
    private boolean hasGivenReward = false;
    /**
     * Server ticks counted since spawnAsChaser; the escape reward fires when it reaches 400.
     */
    private int lifeTimer = 0;

    public ISEEYOUChaserEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 5000.0)  // Çok dayanıklı
                .m_22268_(Attributes.f_22281_, 5000.0)  // Ölümcül
                .m_22268_(Attributes.f_22279_, 0.4)  // Hızlı
                .m_22268_(Attributes.f_22277_, 64.0);
    }

    @Override
    protected void m_8099_() {
        // These goals may target any player, while m_8119_ separately points the mob at
        // targetPlayer on every tick.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, true));  // MeleeAttackGoal ekle
    }

    // Oyuncunun arkasında spawn et
    public void spawnAsChaser(ServerPlayer player) {
        // Resets all state, so a mob that is spawned again starts a fresh 400-tick chase.
        this.targetPlayer = player;
        this.killed = false;
        this.hasGivenReward = false;
        this.lifeTimer = 0;

        // Oyuncunun arkasına spawn
        Vec3 behindPos = player.m_20154_().m_82490_(-20.0); // 20 block arkada
        // The vector from m_20154_ is scaled by -20, and only its x and z are added, so its y has
        // no effect. For example, (0, 0, 1) at the origin gives x 0, z -20.
        Vec3 spawnPos = player.m_20182_().m_82520_(behindPos.f_82479_, 0, behindPos.f_82481_);
        
        // Height comes from the player's m_20186_, not from spawnPos.
        this.m_6034_(spawnPos.f_82479_, player.m_20186_(), spawnPos.f_82481_);
        
        System.out.println("[ISEEYOUChaser] Spawned 20 blocks behind! Will chase for 20 seconds!");
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        if (m_9236_().f_46443_) return;

        // Also covers a mob created without spawnAsChaser: targetPlayer is null, so the mob is
        // removed at once.
        if (targetPlayer == null || !targetPlayer.m_6084_()) {
            this.m_146870_();
            return;
        }

        if (killed) return; // Öldürdükten sonra bekle

        // 20 saniye sonra ödülle kaybol
        lifeTimer++;
        // Checked before the distance test, so on tick 400 the escape wins even if the player is
        // within 1.5 blocks. hasGivenReward keeps the payout to a single diamond.
        if (lifeTimer >= 400 && !hasGivenReward) { // 400 tick = 20 saniye
            ItemStack diamond = new ItemStack(Items.f_42415_, 1);
            // When m_36054_ returns false, the same stack is passed to m_19983_ instead.
            if (!targetPlayer.m_150109_().m_36054_(diamond)) targetPlayer.m_19983_(diamond);
            targetPlayer.m_213846_(Component.m_237113_("\u00a7aYou escaped from ISEEYOU! +1 Diamond"));
            hasGivenReward = true;
            
            WorldData wd = WorldData.get(targetPlayer.m_284548_());
            wd.setISEEYOUActive(targetPlayer.m_20148_(), false);
            
            System.out.println("[ISEEYOUChaser] 20 seconds passed! Player escaped!");
            this.m_146870_();
            return;
        }

        // Oyuncuyu takip et
        this.m_6710_(targetPlayer);
        this.m_21573_().m_5624_(targetPlayer, 1.2D); // Hızlı koş
        this.m_21563_().m_24960_(targetPlayer, 30.0F, 30.0F);

        this.m_20242_(false);
        this.f_19794_ = false;

        // Oyuncuya yakalanınca öldür
        double distance = this.m_20270_(targetPlayer);
        if (distance < 1.5 && !killed) {
            killPlayer();
        }
    }

    private void killPlayer() {
        // killed is set before anything else, so a second call from m_8119_ or m_7327_ returns at
        // once.
        if (killed) return;
        killed = true;

        System.out.println("[ISEEYOUChaser] ========== CAUGHT PLAYER! ==========");

        // Düşmanın sesi
        m_9236_().m_6263_(null, 
            targetPlayer.m_20185_(), 
            targetPlayer.m_20186_(), 
            targetPlayer.m_20189_(), 
            ModSounds.ISEEYOU_JUMPSCARE.get(), 
            SoundSource.HOSTILE, 
            3.0F, 1.0F);

        // Yanıp sönme efekti - titrek ve karanlık
        for (int i = 0; i < 20; i++) {
            // Twenty threads each sleep index * 500 ms, so effects alternate every half second
            // from 0 to 9.5 s. Odd indexes apply f_19619_, even ones apply f_19610_ and f_216964_,
            // each lasting 10 ticks. For example, index 3 sleeps 1500 ms and applies f_19619_. The
            // effect is handed to execute, so it is applied there and not on the sleeping thread.
            final int index = i;
            new Thread(() -> {
                try {
                    Thread.sleep(index * 500L);
                    if (targetPlayer != null && targetPlayer.m_6084_()) {
                        targetPlayer.m_284548_().m_7654_().execute(() -> {
                            if (index % 2 == 1) {
                                targetPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 10, 0, false, false));
                            } else {
                                targetPlayer.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 10, 0, false, false));
                                targetPlayer.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 10, 0, false, false));
                            }
                        });
                    }
                } catch (InterruptedException e) {}
            }).start();
        }

        // 10 saniye sonra öldür
        new Thread(() -> {
            try {
                Thread.sleep(10000);
                if (targetPlayer != null && targetPlayer.m_6084_()) {
                    targetPlayer.m_284548_().m_7654_().execute(() -> {
                        targetPlayer.m_6469_(targetPlayer.m_269291_().m_269264_(), 5000.0F);
                        System.out.println("[ISEEYOUChaser] Player killed!");
                    });
                }
            } catch (InterruptedException e) {}
        }).start();

        // The flag is cleared and the mob removed straight away, before any of the threads have
        // woken. The threads still reach the player through this entity's targetPlayer field.
        WorldData wd = WorldData.get(targetPlayer.m_284548_());
        wd.setISEEYOUActive(targetPlayer.m_20148_(), false);

        this.m_146870_(); // Düşman kaybolsun
    }

    @Override
    public boolean m_7327_(Entity target) {
        // A hit on any ServerPlayer retargets to that player and starts killPlayer, returning true
        // without calling the superclass attack. Other targets, or any hit after a catch, fall
        // back to super.
        if (target instanceof ServerPlayer player && !killed) {
            this.targetPlayer = player;
            killPlayer();
            return true;
        }
        return super.m_7327_(target);
    }
}
