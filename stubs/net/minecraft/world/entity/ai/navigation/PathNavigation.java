// Stand-in for Minecraft's PathNavigation: where a mob wants to go (paths are not computed).
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;

public class PathNavigation {
    private Entity target;

    public boolean m_5624_(Entity entity, double speed) {
        this.target = entity;
        return true;
    }

    public Entity getTarget() { return target; }
}
