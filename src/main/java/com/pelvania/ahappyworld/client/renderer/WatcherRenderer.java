/*
 * Draws WatcherEntity, the entity that WatcherGazeClient tracks, through MobRenderer with a
 * HumanoidModel from ModelLayers.f_171162_ and a fixed texture.
 */
package com.pelvania.ahappyworld.client.renderer;

import com.pelvania.ahappyworld.entity.WatcherEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class WatcherRenderer extends MobRenderer<WatcherEntity, HumanoidModel<WatcherEntity>> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("ahappyworld", "textures/entity/watcher.png");

    /**
     * 0.5f is the MobRenderer shadow radius, matching the other humanoid renderers here.
     */
    public WatcherRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new HumanoidModel<>(pContext.m_174023_(ModelLayers.f_171162_)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(WatcherEntity pEntity) {
        return TEXTURE;
    }
}
