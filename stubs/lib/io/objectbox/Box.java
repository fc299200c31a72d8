// Stand-in for ObjectBox (io.objectbox), not the library: only the members this app calls.
package io.objectbox;

import io.objectbox.query.QueryBuilder;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.TreeMap;

// Objects are kept as copies of their stored properties, in id order; a read returns fresh copies.
public class Box<T> {
    private final BoxStore store;
    private final EntityInfo<T> info;
    private final TreeMap<Long, T> objects = new TreeMap<>();
    private long lastId;

    Box(BoxStore store, EntityInfo<T> info) {
        this.store = store;
        this.info = info;
    }

    public synchronized long put(T entity) {
        // The next id is one past the highest id given out since the process started, and nothing
        // outlives the process, unlike the library, which keeps the objects and its id sequence in
        // the database file.
        Cursor<T> cursor = info.getCursorFactory().createCursor(null, lastId + 1, store);
        long id = cursor.put(entity);
        objects.put(id, copy(entity));
        lastId = Math.max(lastId, id);
        return id;
    }

    public synchronized void put(Collection<T> entities) {
        for (T entity : entities) put(entity);
    }

    public synchronized List<T> getAll() {
        List<T> all = new ArrayList<>();
        for (T entity : objects.values()) all.add(copy(entity));
        return all;
    }

    public synchronized void remove(long id) {
        objects.remove(id);
    }

    public synchronized void remove(T entity) {
        objects.remove(info.getIdGetter().getId(entity));
    }

    @SafeVarargs
    public final synchronized void remove(T... entities) {
        remove(Arrays.asList(entities));
    }

    public synchronized void remove(Collection<T> entities) {
        for (T entity : entities) remove(entity);
    }

    public synchronized void removeAll() {
        objects.clear();
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    private T copy(T entity) {
        try {
            Constructor<? extends Object> constructor = entity.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            @SuppressWarnings("unchecked") T copy = (T) constructor.newInstance();
            for (Property property : info.getAllProperties()) property.copy(entity, copy);
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
