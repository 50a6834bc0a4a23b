/*
 * A hostile melee mob that targets the nearest player. When it dies, it drops an UNHAPPY_MASK and
 * sends out a farewell line. Its goals rank attacking above looking at players, looking around and
 * wandering. m_7472_ adds the mask after the superclass's own drops, and m_6667_ sends the line
 * after its superclass call.
 */
package com.pelvania.ahappyworld.entity;

import com.pelvania.ahappyworld.registry.ModItems;

import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.MeleeAttackGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.ai.goal.target.NearestAttackableTargetGoal;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UnhappyEntity extends Monster {
    public UnhappyEntity(EntityType<? extends Monster> type, Level level) {
        super(type, level);
    }

    @Override
    protected void m_8099_() {
        this.f_21345_.m_25352_(1, new MeleeAttackGoal(this, 1.2, true));
        this.f_21345_.m_25352_(2, new LookAtPlayerGoal(this, Player.class, 8.0f));
        this.f_21345_.m_25352_(3, new RandomLookAroundGoal(this));
        this.f_21345_.m_25352_(4, new WaterAvoidingRandomStrollGoal(this, 1.0D));
        // The first four goals go to f_21345_ and this one to f_21346_, so their priority numbers
        // are ranked separately.
        this.f_21346_.m_25352_(1, new NearestAttackableTargetGoal<Player>(this, Player.class, true));
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The 0.5 base speed times the 1.2 attack multiplier gives 0.6 while chasing.
        return Monster.m_33035_().m_22268_(Attributes.f_22276_, 40.0).m_22268_(Attributes.f_22281_, 8.0)
                .m_22268_(Attributes.f_22279_, 0.5).m_22268_(Attributes.f_22277_, 24.0);
    }

    @Override
    protected void m_7472_(DamageSource source, int looting, boolean recentlyHit) {
        super.m_7472_(source, looting, recentlyHit);
        // Added on top of the superclass drops, so exactly one mask comes out whatever the looting
        // or recentlyHit values are.
        this.m_19983_(new ItemStack(ModItems.UNHAPPY_MASK.get()));
    }

    @Override
    public void m_6667_(DamageSource damageSource) {
        super.m_6667_(damageSource);
        // The line is sent only when f_46443_ is false and m_7654_ returns non-null; otherwise the
        // death goes ahead without any message.
        if (!this.m_9236_().f_46443_ && this.m_9236_().m_7654_() != null) {
            this.m_9236_().m_7654_().m_6846_()
                    .m_240416_(Component.m_237113_(
                            "<Unhappy> Thank you for saving me from this corrupted body."), false);
        }
    }
}
