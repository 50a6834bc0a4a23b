// Stand-in for Minecraft's MutableComponent: literal text and the formats applied to it.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private final String text;
    public final List<ChatFormatting> formats = new ArrayList<>();

    MutableComponent(String text) {
        this.text = text;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        formats.add(format);
        return this;
    }

    public MutableComponent m_130944_(ChatFormatting... formats) {
        this.formats.addAll(List.of(formats));
        return this;
    }

    /** The RGB of the last colour format applied, or null. */
    public Integer getColor() {
        Integer color = null;
        for (ChatFormatting f : formats) {
            if (f.getColor() != null) color = f.getColor();
        }
        return color;
    }

    @Override
    public String getString() { return text; }

    @Override
    public String toString() { return text; }
}
