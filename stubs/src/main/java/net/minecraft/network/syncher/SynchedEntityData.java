// Stand-in for Minecraft's SynchedEntityData.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.Entity;

public class SynchedEntityData {
    private static int nextId;
    private final Map<EntityDataAccessor<?>, Object> values = new HashMap<>();

    /**
     * One global counter numbers all ids here; Minecraft numbers them per entity class, continuing
     * from the parent's.
     */
    public static <T> EntityDataAccessor<T> m_135353_(Class<? extends Entity> owner, EntityDataSerializer<T> serializer) {
        return new EntityDataAccessor<>(nextId++, serializer);
    }

    public <T> void m_135372_(EntityDataAccessor<T> id, T value) {
        if (values.containsKey(id)) {
            throw new IllegalArgumentException("Duplicate id value for " + id);
        }
        values.put(id, value);
    }

    public <T> void m_135381_(EntityDataAccessor<T> id, T value) {
        m_135370_(id);
        values.put(id, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T m_135370_(EntityDataAccessor<T> id) {
        if (!values.containsKey(id)) {
            throw new IllegalArgumentException("Unknown data id " + id);
        }
        return (T) values.get(id);
    }
}
