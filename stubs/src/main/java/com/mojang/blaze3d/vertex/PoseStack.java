// Stand-in for Minecraft's PoseStack: a stack of JOML matrices.
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

import org.joml.Matrix4f;

public class PoseStack {
    private final Deque<Matrix4f> stack = new ArrayDeque<>();

    public PoseStack() {
        stack.push(new Matrix4f());
    }

    public void pushPose() {
        stack.push(new Matrix4f(stack.peek()));
    }

    public void popPose() {
        stack.pop();
    }

    public void translate(float x, float y, float z) {
        stack.peek().translate(x, y, z);
    }

    public void rotateZYX(float zRot, float yRot, float xRot) {
        stack.peek().rotateZYX(zRot, yRot, xRot);
    }

    public void scale(float x, float y, float z) {
        stack.peek().scale(x, y, z);
    }

    /**
     * Gives the bare matrix; Minecraft's last() gives a Pose with normal matrix.
     */
    public Matrix4f last() {
        return stack.peek();
    }
}
