// Stand-in for Minecraft's EntityRendererProvider: makes a renderer; its Context bakes model layers.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(Context context);

    /**
     * This Context holds no model set, only a fixed layer list.
     */
    class Context {
        public ModelPart m_174023_(ModelLayerLocation layer) {
            if (!ModelLayers.ALL.contains(layer)) throw new IllegalArgumentException("No model for layer " + layer);
            return new ModelPart(layer);
        }
    }
}
