/*
 * A slow wandering mob with no attack goals that keeps facing the nearest player. Its goals only
 * look around and stroll at 0.2. Each server tick, m_8119_ asks m_45930_ for the closest player
 * within 32.0 and points the head at them. It then writes one angle, worked out from the x and z
 * offset, to the yaw and four rotation fields.
 */
package com.pelvania.ahappyworld.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class WatcherEntity extends Monster {

    public WatcherEntity(EntityType<? extends Monster> entityType, Level level) {
        super(entityType, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(2, new WaterAvoidingRandomStrollGoal(this, 0.2D)); 
    }

    public static AttributeSupplier.Builder createAttributes() {
        // No attack value is set here, which fits the absence of any attack goal.
        return Monster.m_33035_()
                .m_22268_(Attributes.f_22276_, 30.0)
                .m_22268_(Attributes.f_22279_, 0.15)
                .m_22268_(Attributes.f_22277_, 48.0);
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (!this.m_9236_().f_46443_) {
            // Fix head to look at player when nearby
            Player nearest = this.m_9236_().m_45930_(this, 32.0);
            if (nearest != null) {
                this.m_21563_().m_24960_(nearest, 90.0F, 90.0F);
                
                // Rotate body to face player
                double dx = nearest.m_20185_() - this.m_20185_();
                double dz = nearest.m_20189_() - this.m_20189_();
                // For example, a player due +x (dx 1, dz 0) gives 0 - 90 = -90, and a player due +z
                // gives 90 - 90 = 0.
                float targetYaw = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
                // The same angle is written to the yaw and all four fields after the head-look
                // call, so these are the last rotation values set this tick.
                this.m_146922_(targetYaw);
                this.f_20883_ = targetYaw;
                this.f_20885_ = targetYaw;
                this.f_20886_ = targetYaw;
                this.f_20884_ = targetYaw;
            }
        }
    }
}
