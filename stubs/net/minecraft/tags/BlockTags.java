// Stand-in for Minecraft's BlockTags: the block tags the mod names.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class BlockTags {
    public static final TagKey<Block> f_13058_ =
            new TagKey<>(ForgeRegistries.Keys.BLOCKS, new ResourceLocation("infiniburn_overworld"));
}
