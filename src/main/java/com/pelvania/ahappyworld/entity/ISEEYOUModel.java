package com.pelvania.ahappyworld.entity;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelLayers;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/**
 * The ISEEYOU chaser and mirror share this model: the humanoid body on the vanilla player layer.
 */
public class ISEEYOUModel<T extends LivingEntity> extends HumanoidModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = ModelLayers.f_171162_;

    public ISEEYOUModel(ModelPart root) {
        super(root);
    }
}
