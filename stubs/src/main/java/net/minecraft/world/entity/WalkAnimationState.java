// Stand-in for Minecraft's WalkAnimationState.
package net.minecraft.world.entity;

public class WalkAnimationState {
    private float speed;
    private float position;

    public void m_267566_(float targetSpeed, float factor) {
        // Unlike Minecraft, target speed isn't capped at 1.
        speed += (targetSpeed - speed) * factor;
        position += speed;
    }

    public float position() {
        return position;
    }

    public float speed() {
        return speed;
    }
}
