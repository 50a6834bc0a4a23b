/*
 * Loads the mod on a client and checks the registries hold exactly what it offers: block, item and
 * entity ids, ten sound events and the corrupted chunk generator codec. It then walks every
 * registered entity type and requires both default attributes and a renderer, which ties the
 * attribute handler and the renderer registration to the entity list.
 */
package com.pelvania.ahappyworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.pelvania.ahappyworld.world.dimension.CorruptedChunkGenerator;

import java.util.Set;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

class StartTest {

    private static Set<String> ids(IForgeRegistry<?> registry) {
        // Only the path is kept, so the set comparisons ignore namespaces, and two ids sharing a
        // path collapse into one entry.
        return registry.getKeys().stream().map(ResourceLocation::getPath).collect(Collectors.toSet());
    }

    @Test
    void loadingTheModRegistersEverythingItOffers() {
        // A client must exist before a client load, as in the other client tests.
        new Minecraft(854, 480);
        Host.load(Dist.CLIENT);

        assertEquals(Set.of("thislookslikeold_portal", "forgotten_return_block"), ids(ForgeRegistries.BLOCKS));
        assertEquals(Set.of("thislookslikeold_portal", "forgotten_return_block", "unhappy_mask"), ids(ForgeRegistries.ITEMS));
        assertEquals(Set.of("watcher", "unhappy", "static_colorful_block", "lost_one", "iseeyou_chaser", "iseeyou_mirror"),
                ids(ForgeRegistries.ENTITY_TYPES));
        assertEquals(10, ForgeRegistries.SOUND_EVENTS.getKeys().size());
        assertSame(CorruptedChunkGenerator.CODEC,
                ForgeRegistries.get(Registries.f_256783_).getValue(new ResourceLocation("ahappyworld", "corrupted")));

        var renderers = EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context());
        for (ResourceLocation id : ForgeRegistries.ENTITY_TYPES.getKeys()) {
            var type = ForgeRegistries.ENTITY_TYPES.getValue(id);
            // A type left out of the attribute handler fails here, as does one with no renderer in
            // the map built above.
            assertTrue(DefaultAttributes.getSupplier(type).getValue(Attributes.f_22276_) > 0, id + " has attributes");
            assertTrue(renderers.containsKey(type), id + " has a renderer");
        }
    }
}
