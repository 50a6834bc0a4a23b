// Stand-in for Minecraft's ModelLayerLocation: names a model layer the client can bake.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
}
