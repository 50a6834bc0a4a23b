// Stand-in for Minecraft's BufferBuilder: records each finished vertex, its position transformed and its colour.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;

import org.joml.Matrix4f;
import org.joml.Vector3f;
import org.joml.Vector4f;

/**
 * Keeps vertices in a plain list, with no begin call or vertex format, unlike Minecraft's
 * BufferBuilder, which writes bytes.
 */
public class BufferBuilder implements VertexConsumer {
    public final List<Vertex> vertices = new ArrayList<>();
    private Vector3f position;
    private Vector4f color = new Vector4f(1, 1, 1, 1);

    @Override
    public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        position = matrix.transformPosition(new Vector3f(x, y, z));
        return this;
    }

    @Override
    public VertexConsumer m_85950_(float r, float g, float b, float a) {
        color = new Vector4f(r, g, b, a);
        return this;
    }

    @Override
    public void m_5752_() {
        vertices.add(new Vertex(position, color));
    }

    public record Vertex(Vector3f position, Vector4f color) {
    }
}
