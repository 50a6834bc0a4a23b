// Stand-in for Minecraft's BlockState: a block with property values.
package net.minecraft.world.level.block.state;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.properties.Property;

public final class BlockState {
    private final Block block;
    private final Map<Property<?>, Object> values;

    public BlockState(Block block, Map<Property<?>, Object> values) {
        this.block = block;
        this.values = values;
    }

    public Block getBlock() { return block; }
    public boolean m_60795_() { return block.properties.isAir; }
    public boolean m_60713_(Block other) { return block == other; }

    /** Solid when the block has a collision shape. */
    public boolean m_280296_() {
        // Minecraft additionally weighs the shape's size.
        return !block.m_5939_(this, null, null, null).isEmpty();
    }

    /**
     * Minecraft throws for a property the block lacks; this adds it.
     */
    public <T> BlockState m_61124_(Property<T> property, T value) {
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(block, changed);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) { return (T) values.get(property); }
}
