// Stand-in for ObjectBox (io.objectbox), not the library: only the members this app calls.
package io.objectbox.query;

import io.objectbox.Box;
import io.objectbox.Property;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

// Conditions are joined by AND; and()/or() join the last condition with the next one, left to right.
// String equality ignores case, as it did in the 1.x/2.x library.
public class QueryBuilder<T> {
    private final Box<T> box;
    private final List<Predicate<T>> conditions = new ArrayList<>();
    private boolean nextOr, nextAnd;
    private Comparator<T> order;

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    private QueryBuilder<T> add(Predicate<T> condition) {
        if (nextOr || nextAnd) {
            Predicate<T> last = conditions.remove(conditions.size() - 1);
            condition = nextOr ? last.or(condition) : last.and(condition);
        }
        nextOr = nextAnd = false;
        conditions.add(condition);
        return this;
    }

    private static Long number(Object value) {
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Boolean) return (Boolean) value ? 1L : 0L;
        return null;
    }

    public QueryBuilder<T> equal(Property property, String value) {
        return add(o -> {
            Object v = property.get(o);
            return v instanceof String && ((String) v).equalsIgnoreCase(value);
        });
    }

    public QueryBuilder<T> equal(Property property, long value) {
        return add(o -> {
            Long v = number(property.get(o));
            return v != null && v == value;
        });
    }

    public QueryBuilder<T> equal(Property property, boolean value) {
        return equal(property, value ? 1L : 0L);
    }

    public QueryBuilder<T> notEqual(Property property, long value) {
        return add(o -> {
            Long v = number(property.get(o));
            return v != null && v != value;
        });
    }

    /**
     * Only sets a flag and checks nothing, unlike ObjectBox, which throws IllegalStateException at
     * once when and() or or() has no previous condition; here the failure comes later, in add(),
     * as an IndexOutOfBoundsException when the next condition is added.
     */
    public QueryBuilder<T> and() {
        nextAnd = true;
        return this;
    }

    public QueryBuilder<T> or() {
        nextOr = true;
        return this;
    }

    public QueryBuilder<T> orderDesc(Property property) {
        Comparator<T> c = Comparator.comparing(o -> property.get(o), Comparator.nullsFirst(QueryBuilder::compare));
        c = c.reversed();
        order = order == null ? c : order.thenComparing(c);
        return this;
    }

    private static int compare(Object a, Object b) {
        if (a instanceof String) return String.CASE_INSENSITIVE_ORDER.compare((String) a, (String) b);
        if (a instanceof Number && !(a instanceof Float || a instanceof Double)) return Long.compare(number(a), number(b));
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        return Long.compare(number(a), number(b));
    }

    public Query<T> build() {
        Predicate<T> all = o -> true;
        for (Predicate<T> c : conditions) all = all.and(c);
        return new Query<>(box, all, order);
    }
}
