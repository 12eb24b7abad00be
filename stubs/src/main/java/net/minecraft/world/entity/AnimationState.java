// Stand-in for Minecraft's AnimationState.
package net.minecraft.world.entity;

public class AnimationState {
    private boolean started;
    private int startTick;

    public void m_216977_(int tick) {
        started = true;
        startTick = tick;
    }

    /**
     * Never cleared here, unlike Minecraft, whose stop resets it.
     */
    public boolean isStarted() {
        return started;
    }

    public float elapsedSeconds(float ageInTicks, float speed) {
        return (ageInTicks - startTick) * speed / 20f;
    }
}
