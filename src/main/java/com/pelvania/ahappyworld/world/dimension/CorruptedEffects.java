/*
 * Event handlers that make the corrupted dimension unstable for players. On the tick handler, a
 * player there gets health and hunger rerolled whenever the f_19797_ counter is a multiple of 10,
 * one of five effects at multiples of 40 and one of three more at multiples of 60, all drawn from
 * one shared Random. Death there is cancelled and the player is left weak, item tooltips are
 * replaced while the player is in the dimension, and leaving it strips the eight effects the tick
 * handler can add.
 */
package com.pelvania.ahappyworld.world.dimension;

import com.pelvania.ahappyworld.registry.ModDimensions;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CorruptedEffects {
    private final Random random = new Random();
    
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // The tick event fires at both the start and the end of a tick; keeping only END runs the
        // logic once per tick.
        if (event.phase != TickEvent.Phase.END) {
            return;
        }
        
        // The server alone rolls; the client's copy of the player learns the results from it.
        if (event.player == null || event.player.m_9236_().f_46443_) {
            return;
        }
        
        Player player = event.player;
        boolean isInCorrupted = player.m_9236_().m_46472_().equals(ModDimensions.CORRUPTED_DIMENSION_KEY);
        
        if (isInCorrupted) {
            // At a multiple of 120 all three blocks run in the same tick, in this order.
            if (player.f_19797_ % 10 == 0) {
                // Target health lies in [2, 20): with health 15 and a draw of 0.25 the target is
                // 6.5 and 8.5 damage is dealt, while a draw of 0.9 gives 18.2 and sets health
                // outright; an equal value changes nothing.
                float newHealth = 2.0f + random.nextFloat() * 18.0f;
                
                if (newHealth < player.m_21223_()) {
                    // A loss goes through damage with source m_269425_, not a direct set.
                    player.m_6469_(player.m_269291_().m_269425_(), player.m_21223_() - newHealth);
                } else if (newHealth > player.m_21223_()) {
                    player.m_21153_(newHealth);
                }
                
                // Food is set to 1 to 20 and saturation to 0 on the same ten-tick cycle.
                int newFood = 1 + random.nextInt(20);
                player.m_36324_().m_38705_(newFood);
                player.m_36324_().m_38717_(0.0f);
            }
            
            if (player.f_19797_ % 40 == 0) {
                applyRandomCorruption(player);
            }
            
            if (player.f_19797_ % 60 == 0) {
                addVisualCorruptionEffects(player);
            }
        }
    }
    
    private void applyRandomCorruption(Player player) {
        // The five cases cover every value of nextInt(5), so one effect is always added, lasting
        // 20 to 40 ticks.
        int effectType = random.nextInt(5);
        
        switch (effectType) {
            case 0:
                player.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 40, 2));
                break;
            case 1:
                player.m_7292_(new MobEffectInstance(MobEffects.f_19613_, 40, 1));
                break;
            case 2:
                player.m_7292_(new MobEffectInstance(MobEffects.f_19610_, 30, 0));
                break;
            case 3:
                player.m_7292_(new MobEffectInstance(MobEffects.f_19614_, 20, 0));
                break;
            case 4:
                player.m_7292_(new MobEffectInstance(MobEffects.f_19612_, 40, 1));
                break;
        }
    }
    
    private void addVisualCorruptionEffects(Player player) {
        // Three equal cases, lasting 60 or 80 ticks, all at amplifier 0.
        int visualType = random.nextInt(3);
        
        switch (visualType) {
            case 0:
                player.m_7292_(new MobEffectInstance(MobEffects.f_216964_, 60, 0));
                break;
            case 1:
                player.m_7292_(new MobEffectInstance(MobEffects.f_19619_, 60, 0));
                break;
            case 2:
                player.m_7292_(new MobEffectInstance(MobEffects.f_19604_, 80, 0));
                break;
        }
    }
    
    /**
     * Removes exactly the eight effects the two pickers above can add, five plus three; an effect
     * added to either picker is only cleared on leaving if it is also listed here.
     */
    private void clearCorruptionEffects(Player player) {
        player.m_21195_(MobEffects.f_19597_);
        player.m_21195_(MobEffects.f_19613_);
        player.m_21195_(MobEffects.f_19610_);
        player.m_21195_(MobEffects.f_19614_);
        player.m_21195_(MobEffects.f_19612_);
        player.m_21195_(MobEffects.f_216964_);
        player.m_21195_(MobEffects.f_19619_);
        player.m_21195_(MobEffects.f_19604_);
    }
    
    @SubscribeEvent
    public void onLivingDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        
        if (player.m_9236_().m_46472_().equals(ModDimensions.CORRUPTED_DIMENSION_KEY)) {
            // Cancelling keeps the player alive; health is then set to 4, food to 5 and saturation
            // to 0, so the player resumes in a weak state.
            event.setCanceled(true);
            
            player.m_21153_(4.0f);
            player.m_36324_().m_38705_(5);
            player.m_36324_().m_38717_(0.0f);
            
            player.m_213846_(Component.m_237113_("The corruption prevents your death... but barely").m_130940_(ChatFormatting.DARK_RED));
        }
    }
    
    @SubscribeEvent
    public void onItemTooltip(ItemTooltipEvent event) {
        Player player = event.getEntity();
        // Returns when the event carries no player.
        if (player == null) return;
        
        if (player.m_9236_().m_46472_().equals(ModDimensions.CORRUPTED_DIMENSION_KEY)) {
            // Every existing line is removed before the replacement line is added.
            event.getToolTip().clear();
            
            event.getToolTip().add(Component.m_237113_("§c§kCorrupted Item§r").m_130940_(ChatFormatting.DARK_RED));
            
            // One tooltip build in five adds a second line picked from five with equal chance; the
            // roll is made again each time the tooltip is built.
            if (random.nextInt(5) == 0) {
                String[] corruptedMessages = {
                    "§8§o[Corrupted]",
                    "§8§o[Unstable]",
                    "§8§o[Glitched]",
                    "§8§o[Reality Breaker]",
                    "§8§o[Error]"
                };
                
                event.getToolTip().add(Component.m_237113_(corruptedMessages[random.nextInt(corruptedMessages.length)]));
            }
        }
    }
    
    @SubscribeEvent
    public void onPlayerChangeDimension(PlayerEvent.PlayerChangedDimensionEvent event) {
        Player player = event.getEntity();
        
        // The check sees the destination level, so the effects are cleared as the player arrives
        // outside the dimension.
        if (!player.m_9236_().m_46472_().equals(ModDimensions.CORRUPTED_DIMENSION_KEY)) {
            clearCorruptionEffects(player);
        }
    }
}
