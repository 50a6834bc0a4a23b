// Stand-in for Minecraft's StructureTemplateManager: finds data/<namespace>/structures/<path>.nbt on the classpath.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

/**
 * Gives a blank template once the file exists; Minecraft reads its contents.
 */
public class StructureTemplateManager {
    private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

    public Optional<StructureTemplate> m_230407_(ResourceLocation id) {
        String file = "data/" + id.getNamespace() + "/structures/" + id.getPath() + ".nbt";
        if (getClass().getClassLoader().getResource(file) == null) return Optional.empty();
        return Optional.of(templates.computeIfAbsent(id, k -> new StructureTemplate()));
    }
}
