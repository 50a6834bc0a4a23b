// Stand-in for Minecraft's ModelPart: a model baked from a layer.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) {
}
