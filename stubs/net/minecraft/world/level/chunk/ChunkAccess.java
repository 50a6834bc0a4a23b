// Stand-in for Minecraft's ChunkAccess: a 16-wide chunk from y -64 to 319, its blocks by local position.
package net.minecraft.world.level.chunk;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class ChunkAccess implements LevelHeightAccessor {
    private final ChunkPos pos;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public ChunkAccess(ChunkPos pos) {
        this.pos = pos;
    }

    public ChunkPos m_7697_() { return pos; }

    /**
     * Fixed at 384 blocks from y -64; Minecraft's chunk takes height and minimum from its level.
     */
    @Override
    public int m_141928_() { return 384; }

    @Override
    public int m_141937_() { return -64; }

    public BlockState m_6978_(BlockPos pos, BlockState state, boolean isMoving) {
        BlockState old = blocks.put(local(pos), state);
        return old != null ? old : Blocks.f_50016_.m_49966_();
    }

    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(local(pos), Blocks.f_50016_.m_49966_());
    }

    private static BlockPos local(BlockPos pos) {
        return new BlockPos(pos.m_123341_() & 15, pos.m_123342_(), pos.m_123343_() & 15);
    }
}
