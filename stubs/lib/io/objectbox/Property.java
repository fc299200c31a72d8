// Stand-in for ObjectBox (io.objectbox), not the library: only the members this app calls.
package io.objectbox;

import io.objectbox.annotation.apihint.Internal;

import java.lang.reflect.Field;

public class Property {
    public final int id;
    public final String name;
    private Field field;

    public Property(int ordinal, int id, Class<?> type, String name) {
        this(ordinal, id, type, name, false, name);
    }

    public Property(int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.id = id;
        this.name = name;
    }

    // The value of the entity field named like this property; null if the class has no such field.
    @Internal
    public Object get(Object entity) {
        try {
            Field f = field(entity.getClass());
            return f == null ? null : f.get(entity);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Internal
    public void copy(Object from, Object to) {
        try {
            Field f = field(from.getClass());
            if (f != null) f.set(to, f.get(from));
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private synchronized Field field(Class<?> c) {
        for (Class<?> k = c; field == null && k != null; k = k.getSuperclass()) {
            try {
                field = k.getDeclaredField(name);
                field.setAccessible(true);
            } catch (NoSuchFieldException ignored) {
            }
        }
        return field;
    }
}
