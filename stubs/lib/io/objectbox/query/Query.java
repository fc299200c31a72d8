// Stand-in for ObjectBox (io.objectbox), not the library: only the members this app calls.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

// Evaluated against the box contents each time it is run.
public class Query<T> {
    private final Box<T> box;
    private final Predicate<T> condition;
    private final Comparator<T> order;

    Query(Box<T> box, Predicate<T> condition, Comparator<T> order) {
        this.box = box;
        this.condition = condition;
        this.order = order;
    }

    public List<T> find() {
        List<T> result = new ArrayList<>();
        for (T o : box.getAll()) if (condition.test(o)) result.add(o);
        if (order != null) result.sort(order);
        return result;
    }

    public T findFirst() {
        List<T> result = find();
        return result.isEmpty() ? null : result.get(0);
    }

    public long remove() {
        List<T> found = find();
        box.remove(found);
        return found.size();
    }

    public PropertyQuery property(Property property) {
        return new PropertyQuery(this, property);
    }

    public void close() {}
}
