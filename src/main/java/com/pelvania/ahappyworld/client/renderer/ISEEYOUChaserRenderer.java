/*
 * Draws ISEEYOUChaserEntity with ISEEYOUModel baked from its layer and a fixed texture, and adds a
 * periodic small scale wobble to the pose before the model is drawn.
 */
package com.pelvania.ahappyworld.client.renderer;

import com.pelvania.ahappyworld.entity.ISEEYOUChaserEntity;
import com.pelvania.ahappyworld.entity.ISEEYOUModel;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class ISEEYOUChaserRenderer extends MobRenderer<ISEEYOUChaserEntity, ISEEYOUModel<ISEEYOUChaserEntity>> {

    private static final ResourceLocation TEXTURE =
            new ResourceLocation("ahappyworld", "textures/entity/iseeyou.png");

    /**
     * The 0.5f argument is the shadow radius passed to MobRenderer.
     */
    public ISEEYOUChaserRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new ISEEYOUModel<>(pContext.m_174023_(ISEEYOUModel.LAYER_LOCATION)), 0.5f);
    }

    @Override
    public ResourceLocation m_5478_(ISEEYOUChaserEntity entity) {
        return TEXTURE;
    }

    @Override
    protected void m_7546_(ISEEYOUChaserEntity entity, PoseStack poseStack, float partialTicks) {
        // Glitch efekti: aralıklı hafif ölçek sapması
        if ((entity.f_19797_ % 4) < 2) {
            // sin keeps the factor between 0.95 and 1.05; for example, at tick 1 sin(0.5) is about
            // 0.479, giving about 1.024, while tick 3 is skipped.
            float scale = 1.0F + (float)Math.sin(entity.f_19797_ * 0.5) * 0.05F;
            poseStack.m_85841_(scale, scale, scale);
        }
    }
}
