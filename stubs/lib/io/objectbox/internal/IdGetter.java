// Stand-in for ObjectBox (io.objectbox), not the library: only the members this app calls.
package io.objectbox.internal;

public interface IdGetter<T> {
    long getId(T object);
}
