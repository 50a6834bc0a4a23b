// Stand-in for Minecraft's BuiltinDimensionTypes: the dimension effects ids the mod names.
package net.minecraft.world.level.dimension;

import net.minecraft.resources.ResourceLocation;

public class BuiltinDimensionTypes {
    public static final ResourceLocation f_223543_ = new ResourceLocation("the_nether");
}
