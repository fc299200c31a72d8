// Stand-in for ObjectBox (io.objectbox), not the library: only the members this app calls.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;

// Keeps every box in memory for the life of the process.
public class BoxStore {
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        for (EntityInfo<?> info : builder.entities) boxes.put(info.getEntityClass(), newBox(info));
    }

    private <T> Box<T> newBox(EntityInfo<T> info) {
        return new Box<>(this, info);
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        Box<T> box = (Box<T>) boxes.get(entityClass);
        if (box == null) throw new IllegalArgumentException(entityClass + " is not a known entity");
        return box;
    }
}
