// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.ChestBlockEntity;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour.Properties;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Every constant is built from default properties, apart from air or no-collision flags, so
 * settings Minecraft gives these blocks, such as strength, map colour and loot tables, are left
 * unset.
 */
public class Blocks {
    public static final Block f_50016_ = new Block(Properties.m_284310_().air());
    public static final Block f_49991_ = new Block(Properties.m_284310_().noCollission());
    public static final Block f_50033_ = new Block(Properties.m_284310_().noCollission());
    public static final Block f_49994_ = solid();
    public static final Block f_50056_ = solid();
    public static final Block f_50069_ = solid();
    public static final Block f_50074_ = solid();
    public static final Block f_50075_ = solid();
    public static final Block f_50077_ = solid();
    public static final Block f_50080_ = solid();
    public static final Block f_50090_ = solid();
    public static final Block f_50135_ = solid();
    public static final Block f_50268_ = solid();
    public static final Block f_50440_ = solid();
    public static final Block f_50450_ = solid();
    public static final Block f_50493_ = solid();
    public static final Block f_50652_ = solid();
    public static final Block f_50721_ = solid();
    public static final Block f_50723_ = solid();
    public static final Block f_50752_ = solid();

    public static final Block f_50087_ = new Block(Properties.m_284310_()) {
        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
            return new ChestBlockEntity(pos, state);
        }
    };

    public static final Block f_50095_ = new Block(Properties.m_284310_().noCollission()) {
        @Override
        public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
            return new SignBlockEntity(pos, state);
        }
    };

    public static final Block f_50158_ = new WallSignBlock(Properties.m_284310_().noCollission());

    private static Block solid() {
        return new Block(Properties.m_284310_());
    }
}
