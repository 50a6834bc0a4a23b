/*
 * Sends a server-side player who is in some other level back to the level keyed by Level.f_46428_,
 * and sets them at the surface above that level's m_220360_ position. All of it happens in the
 * m_141947_ override, which returns early at each guard in turn.
 */
package com.pelvania.ahappyworld.block;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;

public class ForgottenReturnBlock extends Block {

    public ForgottenReturnBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60978_(3.0f).m_60955_());
    }

    @Override
    public void m_141947_(Level level,
                          BlockPos pos,
                          BlockState state,
                          Entity entity) {

        // Skipped when level.f_46443_ is set; the check below then limits the move to ServerPlayer
        // instances.
        if (level.f_46443_) return;

        if (!(entity instanceof ServerPlayer player)) return;

        // Zaten overworld'deyse bir şey yapma
        if (level.m_46472_() == Level.f_46428_)
            return;

        ServerLevel overworld = level.m_7654_()
                .m_129880_(Level.f_46428_);

        // If the lookup finds no level, the player stays where they are.
        if (overworld == null) return;

        BlockPos spawn = overworld.m_220360_();

        // The height comes from the MOTION_BLOCKING_NO_LEAVES heightmap at the spawn column, not
        // from spawn's own y. The player lands on top of the highest blocking block there.
        int y = overworld.m_6924_(
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
                spawn.m_123341_(),
                spawn.m_123343_()
        );

        // Adding 0.5 puts the player in the middle of the block column, so spawn x 12 becomes
        // 12.5. The player's own m_146908_ and m_146909_ values are passed on unchanged.
        player.m_8999_(
                overworld,
                spawn.m_123341_() + 0.5,
                y,
                spawn.m_123343_() + 0.5,
                player.m_146908_(),
                player.m_146909_()
        );
    }
}
