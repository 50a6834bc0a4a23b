/*
 * A hostile melee mob with 100 health and 15 attack that hunts players. Chasing and hitting the
 * nearest player sit at priority 1. Strolling at 0.8 and looking around are lower-priority goals
 * that run only when the attack goal is not running.
 */
package com.pelvania.ahappyworld.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LostOneEntity extends Monster {
    public LostOneEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The 0.35 base speed is scaled by the goal multipliers: 0.42 while attacking at 1.2, and
        // 0.28 while strolling at 0.8.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 100.0)  // Çok dayanıklı
                .m_22268_(Attributes.f_22281_, 15.0)  // Güçlü
                .m_22268_(Attributes.f_22279_, 0.35)
                .m_22268_(Attributes.f_22277_, 64.0);
    }

    @Override
    protected void m_8099_() {
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<>(this, Player.class, true));
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2D, true));  // Oyuncuya doğru koş
        // Lower numbers are preferred, so the stroll and look goals give way whenever the priority
        // 1 melee goal runs.
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 0.8D));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
    }
}
