// Stand-in for Minecraft's HierarchicalModel: plays animation definitions on the parts below its root.
package net.minecraft.client.model;

import java.util.Optional;

import net.minecraft.client.animation.AnimationDefinition;
import net.minecraft.client.animation.KeyframeAnimations;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.AnimationState;
import net.minecraft.world.entity.Entity;

public abstract class HierarchicalModel<E extends Entity> extends EntityModel<E> {
    public abstract ModelPart m_142109_();

    protected final void m_233385_(AnimationState state, AnimationDefinition definition, float ageInTicks, float speed) {
        if (state.isStarted()) {
            KeyframeAnimations.animate(this, definition, state.elapsedSeconds(ageInTicks, speed), 1f);
        }
    }

    protected void m_267799_(AnimationDefinition definition, float limbSwing, float limbSwingAmount, float maxSpeed, float scale) {
        KeyframeAnimations.animate(this, definition, limbSwing * maxSpeed / 20f, Math.min(limbSwingAmount * scale, 1f));
    }

    /**
     * A bone called root is found only as some part's child here; Minecraft's returns the root
     * part itself.
     */
    public Optional<ModelPart> bone(String name) {
        return m_142109_().m_171331_().filter(part -> part.hasChild(name)).findFirst().map(part -> part.m_171324_(name));
    }
}
