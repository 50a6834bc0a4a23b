/*
 * Draws StaticColorfulBlock as a cube built by hand, raised and spinning about Axis.f_252436_. The
 * spin and color are taken from the wall clock rather than from game ticks or partialTicks, so
 * every instance turns and cycles in step and keeps moving even when ticks stop. All 24 vertices
 * share one color per frame.
 */
package com.pelvania.ahappyworld.client.renderer;

import com.pelvania.ahappyworld.entity.StaticColorfulBlock;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import java.awt.Color;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

import org.joml.Matrix4f;

public class StaticColorfulBlockRenderer extends EntityRenderer<StaticColorfulBlock> {

    private static final ResourceLocation TEXTURE = new ResourceLocation("ahappyworld", "textures/entity/colorful_block.png");

    public StaticColorfulBlockRenderer(EntityRendererProvider.Context context) {
        super(context);
    }

    @Override
    public void m_7392_(StaticColorfulBlock entity, float entityYaw, float partialTicks, PoseStack poseStack, MultiBufferSource buffer, int packedLight) {
        // The translate and rotate below sit between this call and m_85849_ at the end, and they
        // apply only to this entity's vertices.
        poseStack.m_85836_();

        // Yukarı kaydır ve y ekseninde dönsün
        poseStack.m_85837_(0.0D, 2.0D, 0.0D);
        // One full turn every 5000 ms; for example, 1250 ms into the cycle gives 0.25 × 360 = 90
        // degrees.
        float spin = (System.currentTimeMillis() % 5000L) / 5000.0F * 360.0F;
        poseStack.m_252781_(Axis.f_252436_.m_252977_(spin));

        // RGB efekt
        float time = (System.currentTimeMillis() % 3000L) / 3000.0F;
        int rgb = Color.HSBtoRGB(time, 1.0f, 1.0f);
        // Example: time 0 gives hue 0, so HSBtoRGB yields red; the shifts and masks then give r =
        // 1, g = 0, b = 0, and the alpha byte is dropped.
        float r = ((rgb >> 16) & 0xFF) / 255f;
        float g = ((rgb >> 8) & 0xFF) / 255f;
        float b = (rgb & 0xFF) / 255f;

        VertexConsumer vc = buffer.m_6299_(RenderType.m_269166_());
        Matrix4f matrix = poseStack.m_85850_().m_252922_();
        // Each vertex sits at ±size, so the cube spans 4 units per axis, centered at the point
        // raised by 2.
        float size = 2.0f;

        // Ön yüz
        vc.m_252986_(matrix, -size, -size,  size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix,  size, -size,  size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix,  size,  size,  size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix, -size,  size,  size).m_85950_(r, g, b, 1f).m_5752_();

        // Arka yüz
        vc.m_252986_(matrix,  size, -size, -size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix, -size, -size, -size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix, -size,  size, -size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix,  size,  size, -size).m_85950_(r, g, b, 1f).m_5752_();

        // Üst yüz
        vc.m_252986_(matrix, -size,  size,  size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix,  size,  size,  size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix,  size,  size, -size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix, -size,  size, -size).m_85950_(r, g, b, 1f).m_5752_();

        // Alt yüz
        vc.m_252986_(matrix, -size, -size, -size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix, -size, -size,  size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix,  size, -size,  size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix,  size, -size, -size).m_85950_(r, g, b, 1f).m_5752_();

        // Sağ yan
        vc.m_252986_(matrix,  size, -size,  size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix,  size, -size, -size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix,  size,  size, -size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix,  size,  size,  size).m_85950_(r, g, b, 1f).m_5752_();

        // Sol yan
        vc.m_252986_(matrix, -size, -size, -size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix, -size, -size,  size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix, -size,  size,  size).m_85950_(r, g, b, 1f).m_5752_();
        vc.m_252986_(matrix, -size,  size, -size).m_85950_(r, g, b, 1f).m_5752_();

        poseStack.m_85849_();
    }

    @Override
    public ResourceLocation m_5478_(StaticColorfulBlock entity) {
        return TEXTURE;
    }
}
