// Stand-in for ObjectBox (io.objectbox), not the library: only the members this app calls.
package io.objectbox.query;

import io.objectbox.Property;

import java.util.ArrayList;
import java.util.List;

// Null values are skipped, as the library does by default.
public class PropertyQuery {
    private final Query<?> query;
    private final Property property;

    PropertyQuery(Query<?> query, Property property) {
        this.query = query;
        this.property = property;
    }

    private List<Object> values() {
        List<Object> values = new ArrayList<>();
        for (Object o : query.find()) {
            Object v = property.get(o);
            if (v != null) values.add(v);
        }
        return values;
    }

    public String findString() {
        List<Object> values = values();
        return values.isEmpty() ? null : (String) values.get(0);
    }

    public String[] findStrings() {
        return values().toArray(new String[0]);
    }

    public Long findLong() {
        List<Object> values = values();
        return values.isEmpty() ? null : ((Number) values.get(0)).longValue();
    }

    public long sum() {
        long sum = 0;
        for (Object v : values()) sum += ((Number) v).longValue();
        return sum;
    }
}
