/*
 * Places a quest chest, with a sign directly above it, in front of a player and stores both
 * positions in WorldQuestData. Later it takes one Items.f_42415_ from that chest to mark the quest
 * done. spawnQuest must run first, because checkAndCompleteQuest returns at once while either
 * stored position is null.
 */
package com.pelvania.ahappyworld.quest;

import com.pelvania.ahappyworld.data.WorldQuestData;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;
import net.minecraft.world.phys.Vec3;

public class DiamondQuestManager {

    public static void spawnQuest(ServerLevel level, ServerPlayer player, WorldQuestData data) {
        Vec3 look = player.m_20154_().m_82541_();
        BlockPos playerPos = player.m_20183_();

        // The chest is offset from the player's block by the rounded x and z parts of the unit
        // look vector. For example, a look of (0.707, 0, 0.707) rounds to (1, 0, 1), giving the
        // diagonal neighbour, while a steep downward look such as (0.2, -0.97, 0.1) rounds to (0,
        // 0, 0), giving the player's own block.
        BlockPos chestPos = playerPos.m_7918_(
                (int) Math.round(look.f_82479_),
                0,
                (int) Math.round(look.f_82481_)
        );

        BlockPos signPos = chestPos.m_7494_();

        // Unless both positions pass m_46859_, nothing is placed or recorded, so the quest stays
        // unspawned.
        if (!level.m_46859_(chestPos) || !level.m_46859_(signPos)) return;

        level.m_7731_(chestPos, Blocks.f_50087_.m_49966_(), 3);
        level.m_7731_(signPos, Blocks.f_50095_.m_49966_(), 3);

        BlockEntity be = level.m_7702_(signPos);
        if (be instanceof SignBlockEntity sign) {
            SignText text = sign.m_277142_();
            text = text.m_276913_(0, Component.m_237113_("Give me diamond"));
            sign.m_276956_(text, true);
            sign.m_6596_();
        }

        data.setChestPos(chestPos);
        data.setSignPos(signPos);
        data.setQuestSpawned(true);
    }

    public static void checkAndCompleteQuest(ServerLevel level, WorldQuestData data) {
        if (data.getChestPos() == null || data.getSignPos() == null) return;

        BlockEntity be = level.m_7702_(data.getChestPos());
        // If the chest at the stored position is no longer a ChestBlockEntity, this returns
        // without completing, and the quest stays open.
        if (!(be instanceof ChestBlockEntity chest)) return;

        for (int i = 0; i < chest.m_6643_(); i++) {
            ItemStack stack = chest.m_8020_(i);
            // Only the first matching slot is used, and only one item is removed even from a
            // larger stack: a stack of 3 becomes 2.
            if (stack.m_41720_() == Items.f_42415_ && stack.m_41613_() > 0) {
                stack.m_41774_(1);
                chest.m_6836_(i, stack);
                chest.m_6596_();

                BlockEntity signBe = level.m_7702_(data.getSignPos());
                // Completion is recorded even when the sign is gone; only the text update is
                // skipped.
                if (signBe instanceof SignBlockEntity sign) {
                    SignText text = sign.m_277142_();
                    text = text.m_276913_(0, Component.m_237113_("Thanks"));
                    sign.m_276956_(text, true);
                    sign.m_6596_();
                }

                // Persistent data set → artık tamamlandı
                data.setQuestCompleted(true);
                return;
            }
        }
    }
}
