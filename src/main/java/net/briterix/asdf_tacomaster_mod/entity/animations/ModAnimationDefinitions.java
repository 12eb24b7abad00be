/*
 * Builds every animation from three-keyframe channels whose last keyframe repeats the first, so
 * each cycle ends where it began. The helpers nest: key makes one keyframe, rot puts three of them
 * on one bone, and pair gives two bones mirrored channels of equal length. Each constant is built
 * once, when the class first loads. The bone names a definition uses must stay equal to the part
 * names that the matching model's createBodyLayer gives, such as right_arm and body in
 * JunkieModel.
 */
package net.briterix.asdf_tacomaster_mod.entity.animations;

import net.minecraft.client.animation.AnimationChannel;
import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.Keyframe;
import net.minecraft.client.animation.KeyframeAnimations;

// Looping walk, idle and dance animations of the mod's mobs, by bone name.
public class ModAnimationDefinitions {
    private static AnimationChannel rot(float len, float x0, float y0, float z0, float x1, float y1, float z1) {
        // The middle keyframe sits at len / 2, so the way out and the way back each take half the
        // length; with len 0.6 the peak comes at 0.3 seconds.
        return new AnimationChannel(AnimationChannel.Targets.f_232251_, key(0f, x0, y0, z0), key(len / 2, x1, y1, z1), key(len, x0, y0, z0));
    }

    private static Keyframe key(float s, float x, float y, float z) {
        // Every keyframe takes the same interpolation, so two channels differ only in their angles
        // and timing.
        return new Keyframe(s, KeyframeAnimations.m_253186_(x, y, z), AnimationChannel.Interpolations.f_232229_);
    }

    // Bone a turns from the first angles to the second and back over len seconds; bone b mirrors it.
    private static AnimationDefinition pair(float len, String a, String b, float x0, float y0, float z0, float x1, float y1, float z1) {
        // Negating all three angles of both keyframes for b keeps the two bones in opposite phase:
        // in AMONGUS_WALK the right foot goes 20, -20, 20 on x over one second while the left foot
        // goes -20, 20, -20.
        return AnimationDefinition.Builder.m_232275_(len).m_232274_()
                .m_232279_(a, rot(len, x0, y0, z0, x1, y1, z1))
                .m_232279_(b, rot(len, -x0, -y0, -z0, -x1, -y1, -z1)).m_232282_();
    }

    public static final AnimationDefinition AMONGUS_WALK = pair(1f, "right_foot", "left_foot", 20, 0, 0, -20, 0, 0);
    public static final AnimationDefinition AMONGUS_IDLE = pair(2f, "right_foot", "left_foot", 0, 0, 5, 0, 0, 10);
    public static final AnimationDefinition IMPOSTER_WALK = pair(0.8f, "right_foot", "left_foot", 25, 0, 0, -25, 0, 0);
    public static final AnimationDefinition IMPOSTER_IDLE = pair(1.5f, "right_foot", "left_foot", 5, 0, 0, 12, 0, 0);
    public static final AnimationDefinition POSSUM_WALK = pair(0.6f, "front_legs", "back_legs", 30, 0, 0, -30, 0, 0);
    /**
     * Only the head is keyed; x stays at 10 while y sweeps from 10 to -10 and back over two
     * seconds.
     */
    public static final AnimationDefinition POSSUM_IDLE = AnimationDefinition.Builder.m_232275_(2f).m_232274_()
            .m_232279_("head", rot(2f, 10, 10, 0, 10, -10, 0)).m_232282_();
    public static final AnimationDefinition JUNKIE_WALK = pair(1f, "right_leg", "left_leg", 25, 0, 0, -25, 0, 0);
    public static final AnimationDefinition JUNKIE_IDLE = pair(2f, "right_arm", "left_arm", 0, 0, 5, 0, 0, 12);
    /**
     * Both channels share the 1.3 second length; the right arm holds -160 on x while its z swings
     * from 25 to -25, and the body rocks from 10 to -10 on z at the same time.
     */
    public static final AnimationDefinition JUNKIE_DANCE = AnimationDefinition.Builder.m_232275_(1.3f).m_232274_()
            .m_232279_("right_arm", rot(1.3f, -160, 0, 25, -160, 0, -25))
            .m_232279_("body", rot(1.3f, 0, 0, 10, 0, 0, -10)).m_232282_();
    public static final AnimationDefinition LOBOTOMY_WALK = pair(1.2f, "right_leg", "left_leg", 20, 0, 0, -20, 0, 0);
    public static final AnimationDefinition LOBOTOMY_IDLE = AnimationDefinition.Builder.m_232275_(3f).m_232274_()
            .m_232279_("head", rot(3f, 10, 0, 8, 10, 0, -8)).m_232282_();
}
