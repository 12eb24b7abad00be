// Stand-in for Minecraft's KeyframeAnimations.
package net.minecraft.client.animation;

import net.minecraft.client.model.HierarchicalModel;

import org.joml.Vector3f;

public class KeyframeAnimations {
    public static Vector3f m_253126_(float x, float y, float z) {
        return new Vector3f(x, -y, z);
    }

    public static Vector3f m_253186_(float x, float y, float z) {
        return new Vector3f((float) Math.toRadians(x), (float) Math.toRadians(y), (float) Math.toRadians(z));
    }

    /**
     * Takes seconds, not Minecraft's elapsed milliseconds, and ignores each keyframe's
     * interpolation, always blending linearly.
     */
    public static void animate(HierarchicalModel<?> model, AnimationDefinition definition, float seconds, float strength) {
        float length = definition.lengthInSeconds();
        float time = definition.looping() ? seconds % length : Math.min(seconds, length);
        definition.boneAnimations().forEach((bone, channels) -> model.bone(bone).ifPresent(part -> channels.forEach(channel -> {
            Keyframe[] frames = channel.keyframes();
            int from = 0;
            while (from < frames.length - 1 && frames[from + 1].timestamp() <= time) {
                from++;
            }
            int to = Math.min(from + 1, frames.length - 1);
            float span = frames[to].timestamp() - frames[from].timestamp();
            float alpha = span > 0 ? Math.max(0, Math.min(1, (time - frames[from].timestamp()) / span)) : 0;
            channel.target().apply(part, new Vector3f(frames[from].target()).lerp(frames[to].target(), alpha).mul(strength));
        })));
    }
}
