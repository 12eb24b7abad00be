// Stand-in for Minecraft's AnimationChannel.
package net.minecraft.client.animation;

import net.minecraft.client.model.geom.ModelPart;

import org.joml.Vector3f;

public record AnimationChannel(Target target, Keyframe... keyframes) {
    public interface Target {
        void apply(ModelPart part, Vector3f value);
    }

    public static class Targets {
        public static final Target f_232250_ = ModelPart::offsetPos;
        public static final Target f_232251_ = ModelPart::offsetRotation;
        public static final Target f_232252_ = ModelPart::offsetScale;
    }

    /**
     * Has no method here; Minecraft's Interpolation computes each blended keyframe value itself.
     */
    public interface Interpolation {
    }

    /** Both interpolate linearly here. */
    public static class Interpolations {
        public static final Interpolation f_232229_ = new Interpolation() {
        };
        public static final Interpolation f_232230_ = new Interpolation() {
        };
    }
}
