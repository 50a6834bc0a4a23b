// Stand-in for Forge's PlayerInteractEvent: a player using what it holds in a hand on a block.
package net.minecraftforge.event.entity.player;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;

public class PlayerInteractEvent extends PlayerEvent {
    private final BlockPos pos;

    public PlayerInteractEvent(Player player, BlockPos pos) {
        super(player);
        this.pos = pos;
    }

    public BlockPos getPos() { return pos; }

    public static class RightClickBlock extends PlayerInteractEvent {
        private final InteractionHand hand;

        public RightClickBlock(Player player, BlockPos pos, InteractionHand hand) {
            super(player, pos);
            this.hand = hand;
        }

        public InteractionHand getHand() { return hand; }
    }
}
