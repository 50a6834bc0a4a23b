/*
 * Draws LostOneEntity as a HumanoidModel baked from ModelLayers.f_171162_, with its own texture,
 * through HumanoidMobRenderer.
 */
package com.pelvania.ahappyworld.client.renderer;

import com.pelvania.ahappyworld.entity.LostOneEntity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.HumanoidMobRenderer;
import net.minecraft.resources.ResourceLocation;

    public class LostOneRenderer extends HumanoidMobRenderer<LostOneEntity, HumanoidModel<LostOneEntity>> {
        private static final ResourceLocation TEXTURE = new ResourceLocation("ahappyworld", "textures/entity/lostone.png");

        /**
         * 0.5f is the shadow radius; the model layer is shared with the other humanoid renderers
         * in this package.
         */
        public LostOneRenderer(EntityRendererProvider.Context pContext) {
            super(pContext, new HumanoidModel<>(pContext.m_174023_(ModelLayers.f_171162_)), 0.5f);
        }

        @Override
        public ResourceLocation m_5478_(LostOneEntity pEntity) {
            return TEXTURE;
        }
    }
