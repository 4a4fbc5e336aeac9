/*
 * Replacement for Firebase's Query (in-memory database stand-in): a path plus optional
 * orderByChild / startAt / equalTo / limitToLast; read() gives the matching part of the tree.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Query {

    final FirebaseDatabase db;
    final String path;
    String orderBy;
    private Object start, equal;
    private int limit;

    Query(FirebaseDatabase db, String path) {
        this.db = db;
        this.path = Values.join(Values.split(path));
    }

    private Query with(String orderBy, Object start, Object equal, int limit) {
        Query q = new Query(db, path);
        q.orderBy = orderBy;
        q.start = start;
        q.equal = equal;
        q.limit = limit;
        return q;
    }

    /**
     * A second orderByChild replaces the first here, whereas Firebase throws when orderBy calls
     * are combined.
     */
    public Query orderByChild(String key) {
        return with(key, start, equal, limit);
    }

    public Query startAt(double value) {
        return with(orderBy, value, equal, limit);
    }

    public Query equalTo(String value) {
        return with(orderBy, start, value, limit);
    }

    /**
     * Zero or a negative n means no limit here, whereas Firebase throws IllegalArgumentException
     * for a limit that is not positive.
     */
    public Query limitToLast(int n) {
        return with(orderBy, start, equal, n);
    }

    public ValueEventListener addValueEventListener(ValueEventListener l) {
        db.addLive(this, l);
        return l;
    }

    public void addListenerForSingleValueEvent(ValueEventListener l) {
        db.post(this, l, read(), null);
    }

    public void removeEventListener(ValueEventListener l) {
        db.remove(l);
    }

    String key() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    /** A copy of the value here, with the children that pass the filters when this is a query. */
    @SuppressWarnings("unchecked")
    Object read() {
        Object v = Values.copy(db.get(path));
        if (orderBy == null && start == null && equal == null && limit == 0 || !(v instanceof Map)) return v;
        List<Map.Entry<String, Object>> kept = new ArrayList<>();
        for (Map.Entry<String, Object> e : Values.sorted((Map<String, Object>) v, orderBy)) {
            Object c = orderBy == null ? e.getKey() : Values.at(e.getValue(), orderBy);
            if (start != null && Values.compare(c, start) < 0) continue;
            if (equal != null && Values.compare(c, equal) != 0) continue;
            kept.add(e);
        }
        if (limit > 0 && kept.size() > limit) kept = kept.subList(kept.size() - limit, kept.size());
        Map<String, Object> out = new HashMap<>();
        for (Map.Entry<String, Object> e : kept) out.put(e.getKey(), e.getValue());
        return out.isEmpty() ? null : out;
    }
}
