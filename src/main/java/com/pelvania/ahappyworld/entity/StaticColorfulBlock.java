/*
 * An entity that turns down every damage call and adds 30 degrees to its yaw each tick. Its other
 * overrides return false or do nothing, so this steady turn is the only change it makes on its
 * own.
 */
package com.pelvania.ahappyworld.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class StaticColorfulBlock extends Mob {
    public StaticColorfulBlock(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        // These three settings are applied once at creation, so every instance starts with them.
        this.m_21557_(true);
        this.m_20331_(true);
        this.f_19794_ = true;
    }

    /**
     * Returning false for any source or amount means the 1.0 health set in createAttributes is
     * never reduced through this method.
     */
    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Ödülmezlik
        return false;
    }

    @Override
    public boolean m_6094_() {
        return false;
    }

    @Override
    public boolean m_6573_(Player player) {
        return false;
    }

    @Override
    protected void m_6138_() {
        // Hareket etmesin
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Renk efektini sağlamak için dönsün
        this.m_146922_(this.m_146908_() + 30.0F);
        if (this.m_146908_() > 360.0F) {
            this.m_146922_(this.m_146908_() - 360.0F);
        }
    }

    public static AttributeSupplier.Builder createAttributes() {
        return Mob.m_21552_()
            .m_22268_(Attributes.f_22276_, 1.0)
            .m_22268_(Attributes.f_22279_, 0.0)
            .m_22268_(Attributes.f_22278_, 1.0);
    }
}
