// Stand-in for Minecraft's LookControl: where a mob wants to look.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.Entity;

public class LookControl {
    private Entity lookAt;

    public void m_24960_(Entity entity, float maxYawChange, float maxPitchChange) {
        lookAt = entity;
    }

    public Entity getLookAt() { return lookAt; }
}
