// Stand-in for Minecraft's HumanoidModel: a humanoid body; drawing marks the model's origin in the pose (its cubes are not rebuilt).
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

public class HumanoidModel<T extends LivingEntity> {
    public final ModelPart root;

    public HumanoidModel(ModelPart root) {
        this.root = root;
    }

    public void renderToBuffer(PoseStack pose, VertexConsumer consumer, int light, int overlay,
                               float r, float g, float b, float a) {
        consumer.m_252986_(pose.m_85850_().m_252922_(), 0, 0, 0).m_85950_(r, g, b, a).m_5752_();
    }
}
