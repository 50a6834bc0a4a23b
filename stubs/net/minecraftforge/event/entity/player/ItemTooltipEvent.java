// Stand-in for Forge's ItemTooltipEvent: the lines of an item's tooltip, which handlers may change.
package net.minecraftforge.event.entity.player;

import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemTooltipEvent extends PlayerEvent {
    private final List<Component> toolTip;

    public ItemTooltipEvent(ItemStack itemStack, Player player, List<Component> toolTip) {
        super(player);
        this.toolTip = toolTip;
    }

    public List<Component> getToolTip() { return toolTip; }
}
