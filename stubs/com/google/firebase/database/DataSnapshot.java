/*
 * Replacement for Firebase's DataSnapshot (in-memory database stand-in): an immutable copy of
 * the value at a location, children in Firebase order (or by the query's child).
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    private final Object value;
    private final String orderBy;

    DataSnapshot(String key, Object value, String orderBy) {
        this.key = key;
        this.value = value;
        this.orderBy = orderBy;
    }

    public boolean exists() {
        return value != null;
    }

    public String getKey() {
        return key;
    }

    /** Long, Double, String, Boolean or Map (for objects); null when nothing is here. */
    public Object getValue() {
        return value;
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Class<T> type) {
        return (T) Values.to(value, type);
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    @SuppressWarnings("unchecked")
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> list = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<String, Object> e : Values.sorted((Map<String, Object>) value, orderBy)) {
                list.add(new DataSnapshot(e.getKey(), e.getValue(), null));
            }
        }
        return list;
    }

    public DataSnapshot child(String path) {
        String p = Values.join(Values.split(path));
        return new DataSnapshot(p.substring(p.lastIndexOf('/') + 1), Values.at(value, p), null);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }
}
