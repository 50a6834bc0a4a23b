// Stand-in for Minecraft's BlockBehaviour: a block's properties and the hooks the host calls on it.
package net.minecraft.world.level.block.state;

import java.util.function.ToIntFunction;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.material.MapColor;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public VoxelShape m_5939_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        // Gives a full cube for a collidable block; Minecraft uses the block's own shape.
        return properties.hasCollision ? Shapes.block() : Shapes.m_83040_();
    }

    /** Called by the host while an entity overlaps the block. */
    public void m_7892_(BlockState state, Level level, BlockPos pos, Entity entity) {
    }

    public static class Properties {
        boolean hasCollision = true;
        boolean isAir;
        MapColor mapColor;
        float strength;
        boolean noLootTable;
        boolean canOcclude = true;
        ToIntFunction<BlockState> lightEmission = state -> 0;

        public static Properties m_284310_() { return new Properties(); }

        public Properties m_284180_(MapColor color) { mapColor = color; return this; }
        public Properties m_60978_(float strength) { this.strength = strength; return this; }
        public Properties m_222994_() { noLootTable = true; return this; }
        public Properties m_60955_() { canOcclude = false; return this; }
        public Properties m_60953_(ToIntFunction<BlockState> light) { lightEmission = light; return this; }
        /**
         * Keeps canOcclude on, which Minecraft's noCollission also clears.
         */
        public Properties noCollission() { hasCollision = false; return this; }
        /**
         * Minecraft's air sets only the flag; this also drops collision.
         */
        public Properties air() { isAir = true; return noCollission(); }
    }
}
