// Stand-in for Minecraft's MobCategory: the spawn groups of entities.
package net.minecraft.world.entity;

public enum MobCategory {
    MONSTER, CREATURE, AMBIENT, MISC
}
