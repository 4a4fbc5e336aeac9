/*
 * Replacement for the Firebase Realtime Database client (a server that can't be had here):
 * one in-memory tree per process, seeded from /firebase-seed.json on the class path.
 * Callbacks are posted to the main Looper, as the real client does.
 */
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    private Object data;                              // the tree: Map / String / Long / Double / Boolean, null = empty
    final List<Reg> regs = new ArrayList<>();         // live value listeners
    private long lastPush;

    static class Reg {
        Query query;
        ValueEventListener listener;
        Object last;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
            instance.data = Values.toTree(json(readSeed()));
        }
        return instance;
    }

    /** Fresh start: drops the tree and all listeners; the next getInstance() is seeded again. */
    public static synchronized void reset() {
        instance = null;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, path);
    }

    // ---- tree ----

    Object get(String path) {
        Object n = data;
        for (String s : Values.split(path)) {
            n = n instanceof Map ? ((Map<?, ?>) n).get(s) : null;
        }
        return n;
    }

    /** Writes tree values (already converted) at paths, then notifies the listeners once. */
    void write(Map<String, Object> byPath) {
        for (Map.Entry<String, Object> e : byPath.entrySet()) {
            data = put(data, Values.split(e.getKey()), 0, e.getValue());
        }
        for (Reg r : new ArrayList<>(regs)) {
            Object v = r.query.read();
            if (v == null ? r.last != null : !v.equals(r.last)) {
                r.last = v;
                post(r.query, r.listener, v, r);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, List<String> segs, int i, Object v) {
        if (i == segs.size()) return v;
        Map<String, Object> m = node instanceof Map ? (Map<String, Object>) node : new HashMap<String, Object>();
        Object c = put(m.get(segs.get(i)), segs, i + 1, v);
        if (c == null) m.remove(segs.get(i)); else m.put(segs.get(i), c);
        return m.isEmpty() ? null : m;
    }

    synchronized String pushKey() {
        lastPush = Math.max(System.currentTimeMillis() * 1000, lastPush + 1);
        return String.format("-K%019d", lastPush);
    }

    // ---- listeners ----

    void addLive(Query q, ValueEventListener l) {
        Reg r = new Reg();
        r.query = q;
        r.listener = l;
        r.last = q.read();
        regs.add(r);
        post(q, l, r.last, r);
    }

    void remove(ValueEventListener l) {
        for (Iterator<Reg> it = regs.iterator(); it.hasNext(); ) {
            if (it.next().listener == l) it.remove();
        }
    }

    /** Posts onDataChange to the main thread; a live registration removed meanwhile is skipped. */
    void post(final Query q, final ValueEventListener l, final Object value, final Reg reg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (reg == null || regs.contains(reg)) {
                    l.onDataChange(new DataSnapshot(q.key(), value, q.orderBy));
                }
            }
        });
    }

    // ---- seed ----

    private static Object readSeed() {
        InputStream in = FirebaseDatabase.class.getResourceAsStream("/firebase-seed.json");
        if (in == null) throw new IllegalStateException("firebase-seed.json is not on the class path");
        try {
            return new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (org.json.JSONException e) {
            throw new IllegalStateException("bad firebase-seed.json", e);
        }
    }

    /** JSONObject -> Map, recursively; other JSON values pass through. */
    private static Object json(Object o) {
        if (!(o instanceof JSONObject)) return o;
        JSONObject j = (JSONObject) o;
        Map<String, Object> m = new HashMap<>();
        for (Iterator<String> it = j.keys(); it.hasNext(); ) {
            String k = it.next();
            m.put(k, json(j.opt(k)));
        }
        return m;
    }
}
