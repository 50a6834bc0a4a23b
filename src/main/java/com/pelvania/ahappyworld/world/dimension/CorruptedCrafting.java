/*
 * Gives players in the corrupted dimension a chance to turn held items into a reward when they
 * right-click a block on the server. Each of four branches checks the main-hand item, and three of
 * them also the off-hand item, then rolls a percentage. On success the reward goes to the player,
 * one of each ingredient is used up and a message is sent. One Random serves every click this
 * handler instance receives.
 */
package com.pelvania.ahappyworld.world.dimension;

import com.pelvania.ahappyworld.registry.ModDimensions;

import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class CorruptedCrafting {
    private final Random random = new Random();
    
    @SubscribeEvent
    public void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Player player = event.getEntity();
        // The server rolls once a click, for the main hand; the client and the off-hand event return.
        if (player.m_9236_().f_46443_ || event.getHand() != InteractionHand.MAIN_HAND) {
            return;
        }
        if (!player.m_9236_().m_46472_().equals(ModDimensions.CORRUPTED_DIMENSION_KEY)) {
            return;
        }
        
        ItemStack mainHand = player.m_21205_();
        ItemStack offHand = player.m_21206_();
        
        // The roll comes after the item test, so no draw is spent unless the item matches;
        // nextInt(100) < 30 holds for 30 of the 100 values, a 30% chance. Each branch tests a
        // different main-hand item field.
        if (mainHand.m_41720_() == Items.f_42276_ && random.nextInt(100) < 30) {
            ItemStack reward = new ItemStack(Items.f_42396_);
            // When the inventory call reports it could not take the reward, the stack is passed to
            // m_19983_ instead.
            if (!player.m_150109_().m_36054_(reward)) player.m_19983_(reward);
            // Only one item is taken, even from a larger stack.
            mainHand.m_41774_(1);
            player.m_213846_(Component.m_237113_("The corruption twisted your grass into a Netherite Axe!").m_130940_(ChatFormatting.DARK_PURPLE));
        }
        
        // Both hands must match here, and the chance is 40%.
        if (mainHand.m_41720_() == Items.f_42329_ && offHand.m_41720_() == Items.f_42447_ && random.nextInt(100) < 40) {
            ItemStack reward = new ItemStack(Items.f_42415_);
            if (!player.m_150109_().m_36054_(reward)) player.m_19983_(reward);
            mainHand.m_41774_(1);
            offHand.m_41774_(1);
            player.m_213846_(Component.m_237113_("Dirt + Water = DIAMOND?! The corruption is insane!").m_130940_(ChatFormatting.DARK_PURPLE));
        }
        
        // Needs both hands, with a 50% chance.
        if (mainHand.m_41720_() == Items.f_42594_ && offHand.m_41720_() == Items.f_42448_ && random.nextInt(100) < 50) {
            ItemStack reward = new ItemStack(Items.f_42418_);
            if (!player.m_150109_().m_36054_(reward)) player.m_19983_(reward);
            mainHand.m_41774_(1);
            offHand.m_41774_(1);
            player.m_213846_(Component.m_237113_("Cobblestone and lava created Netherite! Reality is broken!").m_130940_(ChatFormatting.DARK_PURPLE));
        }
        
        // Needs both hands, with a 25% chance, the lowest of the four.
        if (mainHand.m_41720_() == Items.f_42647_ && offHand.m_41720_() == Items.f_42594_ && random.nextInt(100) < 25) {
            ItemStack reward = new ItemStack(Items.f_41959_);
            if (!player.m_150109_().m_36054_(reward)) player.m_19983_(reward);
            mainHand.m_41774_(1);
            offHand.m_41774_(1);
            player.m_213846_(Component.m_237113_("Wood + Stone = DIAMOND BLOCK? The corruption is getting worse!").m_130940_(ChatFormatting.DARK_PURPLE));
        }
    }
}
