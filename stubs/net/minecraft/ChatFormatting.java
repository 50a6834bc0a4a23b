// Stand-in for Minecraft's ChatFormatting: text colours (with their RGB) and styles.
package net.minecraft;

public enum ChatFormatting {
    BLACK(0x000000), DARK_RED(0xAA0000), DARK_PURPLE(0xAA00AA), GREEN(0x55FF55), RED(0xFF5555),
    YELLOW(0xFFFF55), WHITE(0xFFFFFF), BOLD(null);

    private final Integer color;

    ChatFormatting(Integer color) {
        this.color = color;
    }

    /** The RGB of a colour, or null for a style such as BOLD. */
    public Integer getColor() { return color; }
}
