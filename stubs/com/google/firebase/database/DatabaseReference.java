/*
 * Replacement for Firebase's DatabaseReference (in-memory database stand-in): a location in
 * the shared tree that can be read (as a Query) and written.
 */
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase db, String path) {
        super(db, path);
    }

    public DatabaseReference child(String path) {
        return new DatabaseReference(db, this.path + "/" + path);
    }

    public DatabaseReference push() {
        return child(db.pushKey());
    }

    public String getKey() {
        return key();
    }

    /** Maps, model objects (through their getters), strings, numbers, booleans; null removes. */
    public void setValue(Object value) {
        Map<String, Object> m = new HashMap<>();
        m.put(path, Values.toTree(value));
        db.write(m);
    }

    /** Sets only the given children; keys may be paths below this location. */
    public void updateChildren(Map<String, Object> children) {
        Map<String, Object> m = new HashMap<>();
        for (Map.Entry<String, Object> e : children.entrySet()) {
            m.put(path + "/" + e.getKey(), Values.toTree(e.getValue()));
        }
        db.write(m);
    }

    public void removeValue() {
        setValue(null);
    }
}
