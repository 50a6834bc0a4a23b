// Stand-in for Minecraft's SignText: the four lines of one side of a sign, its colour and glow.
package net.minecraft.world.level.block.entity;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.DyeColor;

public class SignText {
    private final Component[] messages;
    private final Component[] filteredMessages;
    private final DyeColor color;
    private final boolean hasGlowingText;

    public SignText() {
        this(empty(), empty(), DyeColor.BLACK, false);
    }

    public SignText(Component[] messages, Component[] filteredMessages, DyeColor color, boolean hasGlowingText) {
        this.messages = messages;
        this.filteredMessages = filteredMessages;
        this.color = color;
        this.hasGlowingText = hasGlowingText;
    }

    private static Component[] empty() {
        return new Component[]{Component.m_237119_(), Component.m_237119_(), Component.m_237119_(), Component.m_237119_()};
    }

    public SignText m_276913_(int line, Component text) {
        Component[] lines = messages.clone();
        Component[] filtered = filteredMessages.clone();
        lines[line] = text;
        filtered[line] = text;
        return new SignText(lines, filtered, color, hasGlowingText);
    }

    public Component[] m_276945_(boolean filtered) {
        return (filtered ? filteredMessages : messages).clone();
    }

    public DyeColor getColor() { return color; }
}
