// Stand-in for Minecraft's ModelPart: cubes, named children and a pose that animations offset.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.builders.CubeListBuilder.Cube;

import org.joml.Vector3f;

public final class ModelPart {
    private final List<Cube> cubes;
    private final Map<String, ModelPart> children;
    private final PartPose initialPose;
    private final Vector3f position = new Vector3f();
    private final Vector3f rotation = new Vector3f();
    private final Vector3f scale = new Vector3f();

    public ModelPart(List<Cube> cubes, Map<String, ModelPart> children, PartPose initialPose) {
        this.cubes = cubes;
        this.children = children;
        this.initialPose = initialPose;
        m_233569_();
    }

    public ModelPart m_171324_(String name) {
        ModelPart child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public boolean hasChild(String name) {
        return children.containsKey(name);
    }

    public Stream<ModelPart> m_171331_() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(ModelPart::m_171331_));
    }

    public void m_233569_() {
        position.set(initialPose.x(), initialPose.y(), initialPose.z());
        rotation.set(initialPose.xRot(), initialPose.yRot(), initialPose.zRot());
        scale.set(1);
    }

    public void offsetPos(Vector3f offset) {
        position.add(offset);
    }

    public void offsetRotation(Vector3f offset) {
        rotation.add(offset);
    }

    public void offsetScale(Vector3f offset) {
        scale.add(offset);
    }

    /**
     * Emits only each cube's eight corner positions, without faces, texture coordinates, colour,
     * light or normals, and draws regardless of visibility, whereas Minecraft's render builds
     * textured quads and skips hidden parts.
     */
    public void m_104306_(PoseStack poseStack, VertexConsumer consumer, int packedLight, int packedOverlay,
                          float red, float green, float blue, float alpha) {
        poseStack.pushPose();
        poseStack.translate(position.x / 16f, position.y / 16f, position.z / 16f);
        poseStack.rotateZYX(rotation.z, rotation.y, rotation.x);
        poseStack.scale(scale.x, scale.y, scale.z);
        for (Cube cube : cubes) {
            for (int corner = 0; corner < 8; corner++) {
                Vector3f v = poseStack.last().transformPosition(new Vector3f(
                        (corner & 1) == 0 ? cube.minX() : cube.maxX(),
                        (corner & 2) == 0 ? cube.minY() : cube.maxY(),
                        (corner & 4) == 0 ? cube.minZ() : cube.maxZ()).div(16f));
                consumer.vertex(v.x, v.y, v.z);
            }
        }
        children.values().forEach(child -> child.m_104306_(poseStack, consumer, packedLight, packedOverlay, red, green, blue, alpha));
        poseStack.popPose();
    }
}
