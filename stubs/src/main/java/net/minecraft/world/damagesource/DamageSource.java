// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

import org.jetbrains.annotations.Nullable;

public class DamageSource {
    private final Entity entity;
    private final boolean fire;

    public DamageSource(@Nullable Entity entity) {
        this(entity, false);
    }

    public DamageSource(@Nullable Entity entity, boolean fire) {
        this.entity = entity;
        this.fire = fire;
    }

    public @Nullable Entity m_7639_() {
        return entity;
    }

    public boolean isFire() {
        return fire;
    }
}
