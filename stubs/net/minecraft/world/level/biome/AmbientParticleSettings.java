// Stand-in for Minecraft's AmbientParticleSettings: a particle floating in a biome, and its chance.
package net.minecraft.world.level.biome;

import net.minecraft.core.particles.SimpleParticleType;

public record AmbientParticleSettings(SimpleParticleType options, float probability) {
}
