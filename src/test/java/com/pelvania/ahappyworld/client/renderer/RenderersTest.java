/*
 * Builds the entity renderer map once from a client after Host.load and checks each mod entity
 * against it. The checks cover the texture each renderer reports and its presence on the
 * classpath, the single render type used to draw, the chaser's tick-dependent scale, and the
 * colourful block's time-driven colour and spin. The shared level holds every entity the tests
 * create; the chaser test adds to it and ticks it.
 */
package com.pelvania.ahappyworld.client.renderer;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.vertex.PoseStack;
import com.pelvania.ahappyworld.Host;
import com.pelvania.ahappyworld.registry.ModEntities;

import java.awt.Color;
import java.util.Map;
import java.util.Set;
import java.util.stream.LongStream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.MultiBufferSource.BufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;

/**
 * Casts from the wildcard renderer map to EntityRenderer<Entity> are unchecked.
 */
@SuppressWarnings("unchecked")
class RenderersTest {
    private static final ClientLevel level = new ClientLevel(Level.f_46428_);
    private static Map<?, EntityRenderer<?>> renderers;

    @BeforeAll
    static void load() {
        new Minecraft(854, 480);
        Host.load(Dist.CLIENT);
        // The map is keyed by entity type, so lookups go through entity.getType().
        renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
    }

    @Test
    void eachEntityIsDrawnWithItsModelAndTexture() {
        // Maps each mod entity type to the base name of its texture file; the chaser and mirror
        // share iseeyou.
        Map.of(ModEntities.WATCHER, "watcher", ModEntities.UNHAPPY, "unhappy", ModEntities.LOST_ONE, "lostone",
                ModEntities.ISEEYOU_CHASER, "iseeyou", ModEntities.ISEEYOU_MIRROR, "iseeyou",
                ModEntities.STATIC_COLORFUL_BLOCK, "colorful_block").forEach((type, png) -> {
            Entity entity = type.get().m_20615_(level);
            var renderer = (EntityRenderer<Entity>) renderers.get(entity.getType());
            var texture = new ResourceLocation("ahappyworld", "textures/entity/" + png + ".png");
            assertEquals(texture, renderer.m_5478_(entity));
            assertNotNull(getClass().getResource("/assets/ahappyworld/" + texture.getPath()), png);
            // The colourful block is drawn into another render type, which the last test checks.
            if (type == ModEntities.STATIC_COLORFUL_BLOCK) return;
            var buffers = new BufferSource();
            renderer.m_7392_(entity, 0, 0, new PoseStack(), buffers, 0xF000F0);
            // Drawing must open exactly one buffer, the cutout no-cull type bound to that texture.
            assertEquals(Set.of(RenderType.entityCutoutNoCull(texture)), buffers.buffers.keySet());
        });
    }

    @Test
    void theChaserGlitchesItsScale() {
        var chaser = ModEntities.ISEEYOU_CHASER.get().m_20615_(level);
        var renderer = (ISEEYOUChaserRenderer) renderers.get(chaser.getType());
        level.m_7967_(chaser);
        PoseStack glitch = new PoseStack(), plain = new PoseStack();
        level.tick();
        renderer.m_7546_(chaser, glitch, 0);
        level.tick();
        renderer.m_7546_(chaser, plain, 0);
        // After the first level tick the x scale is 1 + sin(0.5) * 0.05, about 1.024; after the
        // second it is exactly 1.
        assertEquals(1 + Math.sin(0.5) * 0.05, glitch.m_85850_().m_252922_().m00(), 1e-6);
        assertEquals(1.0F, plain.m_85850_().m_252922_().m00());
    }

    @Test
    void theColourfulBlockIsACubeInTheHueOfTheMoment() {
        Entity block = ModEntities.STATIC_COLORFUL_BLOCK.get().m_20615_(level);
        var renderer = (EntityRenderer<Entity>) renderers.get(block.getType());
        var buffers = new BufferSource();
        var pose = new PoseStack();
        // The renderer reads wall-clock time, so the expected hue and spin are searched over every
        // millisecond between before and after.
        long before = System.currentTimeMillis();
        renderer.m_7392_(block, 0, 0, pose, buffers, 0xF000F0);
        long after = System.currentTimeMillis();
        // clear() being true shows the renderer popped every pose it pushed.
        assertTrue(pose.clear());
        var cube = buffers.buffers.get(RenderType.m_269166_()).vertices;
        // 24 vertices: four for each of a cube's six faces, all in one colour.
        assertEquals(24, cube.size());
        assertEquals(1, cube.stream().map(v -> v.color()).distinct().count());
        var c = cube.get(0).color();
        // The hue is t mod 3000 over 3000 at full saturation and brightness, one cycle every 3 s;
        // at t mod 3000 = 1500 the hue is 0.5.
        assertTrue(LongStream.rangeClosed(before, after)
                .anyMatch(t -> new Color(c.x, c.y, c.z).getRGB() == Color.HSBtoRGB(t % 3000 / 3000.0F, 1, 1)));
        var p = cube.get(0).position(); // the corner (-2, -2, 2), lifted 2 and turned by the spin of the moment
        assertTrue(LongStream.rangeClosed(before, after).anyMatch(t -> {
            // One full turn every 5000 ms; at spin 0 the corner sits at x -2, z 2 and y -2 + 2 =
            // 0.
            double spin = Math.toRadians(t % 5000 / 5000.0 * 360);
            return Math.abs(p.y) < 1e-4 && Math.abs(p.x - 2 * (Math.sin(spin) - Math.cos(spin))) < 1e-3
                    && Math.abs(p.z - 2 * (Math.sin(spin) + Math.cos(spin))) < 1e-3;
        }));
    }
}
