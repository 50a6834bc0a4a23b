/*
 * Moves a server-side player who enters this block into the ahappyworld:forgotten_dimension level
 * and puts them at the fixed point (0, 5, 0), wherever the block stands. The m_7892_ override runs
 * the guards and the level lookup. It then hands the move to changeDimension with an anonymous
 * ITeleporter, whose placeEntity sets the fixed position, zeroes several values and copies the
 * look angles. m_5939_ gives the block the shape from Shapes.m_83040_.
 */
package com.pelvania.ahappyworld.block;

import java.util.function.Function;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.util.ITeleporter;

public class ThisLooksLikeOldPortalBlock extends Block {

    // sabit hedef
    private static final double TARGET_X = 0;
    private static final double TARGET_Y = 5;
    private static final double TARGET_Z = 0;

    /**
     * Key for the target level, built from the fixed id ahappyworld:forgotten_dimension in
     * Registries.f_256858_. The server lookup below returns null unless a level with this key is
     * loaded.
     */
    private static final ResourceKey<Level> TARGET_DIM =
            ResourceKey.m_135785_(
                    Registries.f_256858_,
                    new ResourceLocation("ahappyworld", "forgotten_dimension"));

    public ThisLooksLikeOldPortalBlock() {
        // m_60953_ gets a function that returns 10 for every state.
        super(BlockBehaviour.Properties.m_284310_()
                .m_284180_(MapColor.f_283889_)
                .m_60978_(-1.0F)
                .m_222994_()
                .m_60955_()
                .m_60953_(state -> 10));
    }

    @Override
    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83040_(); // çarpışma yok
    }

    @Override
    public void m_7892_(BlockState state,
                        Level level,
                        BlockPos pos,
                        Entity entity) {

        if (level.f_46443_) return;

        if (!(entity instanceof ServerPlayer player)) return;

        // m_20091_ runs right after this check and before the dimension checks. So it is called
        // even when the player is already in TARGET_DIM or the target level is missing.
        if (player.m_20092_()) return;

        player.m_20091_();

        // Entering the block while already in the target level does nothing more.
        if (player.m_9236_().m_46472_().equals(TARGET_DIM))
            return;

        ServerLevel targetLevel =
                player.f_8924_.m_129880_(TARGET_DIM);

        if (targetLevel == null) {
            System.out.println("[AHappyWorld] ❌ forgotten_dimension bulunamadı");
            return;
        }

        player.changeDimension(targetLevel, new ITeleporter() {
            @Override
            public Entity placeEntity(Entity entity,
                                      ServerLevel currentLevel,
                                      ServerLevel destinationLevel,
                                      float yaw,
                                      Function<Boolean, Entity> repositionEntity) {

                // Passing false places the entity in the new level without portal handling, so
                // only the fixed coordinates below decide where it ends up.
                Entity e = repositionEntity.apply(false);

                // Every arrival lands at TARGET_X, TARGET_Y, TARGET_Z, whichever block was used;
                // m_20334_ gets zeros and f_19789_ is cleared as well.
                e.m_6021_(TARGET_X, TARGET_Y, TARGET_Z);
                e.m_20334_(0, 0, 0);
                e.f_19789_ = 0;

                // The angles are read from entity, the instance handed in, and written to e, the
                // instance returned by repositionEntity.
                e.m_146922_(entity.m_146908_());
                e.m_146926_(entity.m_146909_());

                e.m_146867_();

                return e;
            }
        });
    }
}
