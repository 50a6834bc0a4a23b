// Stand-in for Minecraft's WallSignBlock: a sign on a wall, facing a direction.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

/**
 * Its default state lacks facing, so reading it gives null; Minecraft's defaults to north.
 */
public class WallSignBlock extends Block {
    public static final Property<Direction> f_58064_ = new Property<>("facing");

    public WallSignBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new SignBlockEntity(pos, state);
    }
}
