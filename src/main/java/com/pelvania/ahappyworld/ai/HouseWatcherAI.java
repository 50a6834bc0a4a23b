/*
 * Places a black "HAPPY" sign near a player in a level. tryDetectHouse decides whether the player
 * counts as indoors. createHappySign picks a block with findPositionInsideHouse, then
 * placeSignAtPosition sets either a facing wall sign or the other sign state and writes the text
 * through setBlackHappyText. createHappySign does not run the house check itself, so a caller that
 * wants it must call tryDetectHouse first.
 */
package com.pelvania.ahappyworld.ai;

import java.lang.reflect.Field;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.WallSignBlock;
import net.minecraft.world.level.block.entity.SignBlockEntity;
import net.minecraft.world.level.block.entity.SignText;

public class HouseWatcherAI {

    public static boolean tryDetectHouse(ServerPlayer player) {
        return isPlayerInsideHouse(player);
    }

    public static void createHappySign(ServerPlayer player) {
        if (player == null) return;

        BlockPos signPos = findPositionInsideHouse(player);
        if (signPos == null) return;

        placeSignAtPosition(player, signPos);
    }

    /**
     * Indoors means that one of the three blocks straight above passes m_280296_ and that at least
     * two of the four horizontal neighbours at foot level do too. Blocks above at heights 1 and 3
     * plus walls on north and east gives true, while a roof with only one wall gives false.
     */
    private static boolean isPlayerInsideHouse(ServerPlayer player) {
        BlockPos playerPos = player.m_20183_();
        boolean hasRoof = false;

        for (int i = 1; i <= 3; i++) {
            if (player.m_284548_().m_8055_(playerPos.m_6630_(i)).m_280296_()) {
                hasRoof = true;
                break;
            }
        }

        int wallCount = 0;
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            if (player.m_284548_().m_8055_(playerPos.m_121945_(dir)).m_280296_()) {
                wallCount++;
            }
        }

        return hasRoof && wallCount >= 2;
    }

    /**
     * The first horizontal direction, in Direction.Plane.HORIZONTAL order, whose neighbour passes
     * m_280296_ and whose derived signPos passes m_46859_ is chosen. If none qualifies, the
     * downward walk below is used instead, so this method never returns null.
     */
    private static BlockPos findPositionInsideHouse(ServerPlayer player) {
        BlockPos playerPos = player.m_20183_();

        for (Direction dir : Direction.Plane.HORIZONTAL) {
            BlockPos wallPos = playerPos.m_121945_(dir);

            if (player.m_284548_().m_8055_(wallPos).m_280296_()) {
                BlockPos signPos = wallPos.m_121945_(dir.m_122424_());

                if (player.m_284548_().m_46859_(signPos)) {
                    return signPos;
                }
            }
        }

        // The walk stops once the block below passes m_280296_, or when y reaches 0. The returned
        // spot is m_7494_ of where it stopped.
        BlockPos groundPos = playerPos;
        while (groundPos.m_123342_() > 0 &&
                !player.m_284548_().m_8055_(groundPos.m_7495_()).m_280296_()) {
            groundPos = groundPos.m_7495_();
        }

        return groundPos.m_7494_();
    }

    /**
     * Steps run in order: clear the block, set the sign state, then fetch its block entity and
     * write text. Any exception in them is caught and logged, and the sign may then be left half
     * made.
     */
    private static void placeSignAtPosition(ServerPlayer player, BlockPos signPos) {
        try {
            player.m_284548_().m_46961_(signPos, false);

            Direction wallDir = findAdjacentWall(player, signPos);

            // A wall sign faces away from the wall it hangs on. Without a neighbour passing
            // m_280296_, the other block state is used, with no facing set.
            if (wallDir != null) {
                player.m_284548_().m_46597_(signPos,
                        Blocks.f_50158_.m_49966_()
                                .m_61124_(WallSignBlock.f_58064_, wallDir.m_122424_()));
            } else {
                player.m_284548_().m_46597_(signPos,
                        Blocks.f_50095_.m_49966_());
            }

            Thread.sleep(50);

            // A block entity of another type makes the cast throw, which the catch below logs.
            SignBlockEntity signEntity = (SignBlockEntity) player.m_284548_()
                    .m_7702_(signPos);

            if (signEntity != null) {
                setBlackHappyText(signEntity);
                signEntity.m_6596_();
            }

        } catch (Exception e) {
            System.err.println("[AHappyWorld] Error placing sign: " + e.getMessage());
        }
    }

    /**
     * Returns the first matching direction in plane order, or null when no horizontal neighbour
     * passes m_280296_.
     */
    private static Direction findAdjacentWall(ServerPlayer player, BlockPos pos) {
        for (Direction dir : Direction.Plane.HORIZONTAL) {
            if (player.m_284548_().m_8055_(pos.m_121945_(dir)).m_280296_()) {
                return dir;
            }
        }
        return null;
    }

    /**
     * The primary path swaps in new front text through m_277073_. It has four lines, with "  HAPPY
     * " in black on the second, a black dye color and glowing off, and it keeps the second message
     * array from the old text via m_276945_(false).
     */
    private static void setBlackHappyText(SignBlockEntity signEntity) {
        try {
            signEntity.m_277073_(oldText -> new SignText(
                    new Component[]{
                            Component.m_237119_(),
                            Component.m_237113_("  HAPPY  ").m_130940_(ChatFormatting.BLACK),
                            Component.m_237119_(),
                            Component.m_237119_()
                    },
                    oldText.m_276945_(false),
                    DyeColor.BLACK,
                    false
            ), true);

        } catch (Exception e) {
            System.err.println("[AHappyWorld] Error setting text: " + e.getMessage());

            // Runs only when the primary path throws. It writes the private field named
            // "frontText" directly, with unpadded "HAPPY" and an all-empty second array.
            try {
                // Fallback: write the front text field directly
                Field frontTextField = SignBlockEntity.class.getDeclaredField("frontText");
                frontTextField.setAccessible(true);

                SignText blackText = new SignText(
                        new Component[]{
                                Component.m_237119_(),
                                Component.m_237113_("HAPPY").m_130940_(ChatFormatting.BLACK),
                                Component.m_237119_(),
                                Component.m_237119_()
                        },
                        new Component[]{
                                Component.m_237119_(),
                                Component.m_237119_(),
                                Component.m_237119_(),
                                Component.m_237119_()
                        },
                        DyeColor.BLACK,
                        false
                );

                frontTextField.set(signEntity, blackText);

            } catch (Exception e2) {
                System.err.println("[AHappyWorld] Reflection also failed: " + e2.getMessage());
            }
        }
    }
}
