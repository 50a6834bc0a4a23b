/*
 * Draws ISEEYOUMirrorEntity with the same ISEEYOUModel layer and the same texture file as the
 * chaser renderer, but with no pose changes.
 */
package com.pelvania.ahappyworld.client.renderer;

import com.pelvania.ahappyworld.entity.ISEEYOUMirrorEntity;
import com.pelvania.ahappyworld.entity.ISEEYOUModel;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ISEEYOUMirrorRenderer extends MobRenderer<ISEEYOUMirrorEntity, ISEEYOUModel<ISEEYOUMirrorEntity>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("ahappyworld", "textures/entity/iseeyou.png");

    /**
     * Builds the model from ISEEYOUModel.LAYER_LOCATION; 0.5f is the MobRenderer shadow radius.
     */
    public ISEEYOUMirrorRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new ISEEYOUModel<>(pContext.m_174023_(ISEEYOUModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ISEEYOUMirrorEntity entity) {
        return TEXTURE;
    }
}
