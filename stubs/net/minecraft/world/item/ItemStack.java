// Stand-in for Minecraft's ItemStack: a count of one item.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ItemTooltipEvent;

public final class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);

    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item m_41720_() { return isEmpty() ? null : item; }
    public int m_41613_() { return isEmpty() ? 0 : count; }
    public boolean isEmpty() { return item == null || count <= 0; }

    public void m_41774_(int amount) { count -= amount; }
    public void grow(int amount) { count += amount; }

    /** The lines shown when the stack is hovered, after Forge's tooltip event. */
    public List<Component> getTooltipLines(Player player) {
        List<Component> lines = new ArrayList<>();
        // Minecraft starts with the display name; here it is String.valueOf(item), which is
        // Object's default class-and-hash text for this Item, or "null".
        lines.add(Component.m_237113_(String.valueOf(item)));
        MinecraftForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines));
        return lines;
    }
}
