/*
 * Helpers of the in-memory Firebase database replacement: paths, Firebase ordering, and the
 * conversions between the tree (Map / String / Long / Double / Boolean) and Java objects.
 */
package com.google.firebase.database;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

class Values {

    static List<String> split(String path) {
        List<String> segs = new ArrayList<>();
        for (String s : path.split("/")) if (!s.isEmpty()) segs.add(s);
        return segs;
    }

    static String join(List<String> segs) {
        StringBuilder b = new StringBuilder();
        for (String s : segs) b.append(b.length() == 0 ? "" : "/").append(s);
        return b.toString();
    }

    /** The value at a relative path inside a tree value. */
    static Object at(Object node, String path) {
        for (String s : split(path)) node = node instanceof Map ? ((Map<?, ?>) node).get(s) : null;
        return node;
    }

    @SuppressWarnings("unchecked")
    static Object copy(Object v) {
        if (!(v instanceof Map)) return v;
        Map<String, Object> m = new HashMap<>();
        for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) m.put(e.getKey(), copy(e.getValue()));
        return m;
    }

    // ---- Firebase order ----

    /** Children by key, or by the value of child orderBy and then key. */
    static List<Map.Entry<String, Object>> sorted(Map<String, Object> m, final String orderBy) {
        List<Map.Entry<String, Object>> list = new ArrayList<>(m.entrySet());
        Collections.sort(list, new Comparator<Map.Entry<String, Object>>() {
            @Override
            public int compare(Map.Entry<String, Object> a, Map.Entry<String, Object> b) {
                int c = orderBy == null ? 0 : Values.compare(at(a.getValue(), orderBy), at(b.getValue(), orderBy));
                return c != 0 ? c : compareKeys(a.getKey(), b.getKey());
            }
        });
        return list;
    }

    /** Integer-like keys first, numerically; then the other keys as strings. */
    static int compareKeys(String a, String b) {
        Integer x = intKey(a), y = intKey(b);
        if (x != null && y != null) return x.compareTo(y);
        if (x != null || y != null) return x != null ? -1 : 1;
        return a.compareTo(b);
    }

    private static Integer intKey(String k) {
        try {
            Integer i = Integer.valueOf(k);
            return i.toString().equals(k) ? i : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** null < false < true < numbers < strings < objects. */
    static int compare(Object a, Object b) {
        int ra = rank(a), rb = rank(b);
        if (ra != rb) return ra < rb ? -1 : 1;
        if (ra == 3) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (ra == 4) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return (Boolean) v ? 2 : 1;
        if (v instanceof Number) return 3;
        if (v instanceof String) return 4;
        return 5;
    }

    // ---- Java -> tree ----

    /** Numbers become Long (whole) or Double; maps and objects (public getters) become maps; empty is null. */
    static Object toTree(Object v) {
        if (v == null || v instanceof String || v instanceof Boolean) return v;
        if (v instanceof Double || v instanceof Float) {
            double d = ((Number) v).doubleValue();
            return d == Math.rint(d) && Math.abs(d) < 1e15 ? (Object) (long) d : (Object) d;
        }
        if (v instanceof Number) return ((Number) v).longValue();
        Map<String, Object> m = new HashMap<>();
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) putTree(m, String.valueOf(e.getKey()), e.getValue());
        } else {
            // Only public getters become properties here; Firebase's mapper also writes public
            // fields, which this loop never reads.
            for (Method g : v.getClass().getMethods()) {
                String n = g.getName();
                if (Modifier.isStatic(g.getModifiers()) || g.getParameterTypes().length != 0 || n.equals("getClass")) continue;
                String p = n.startsWith("get") && n.length() > 3 ? n.substring(3)
                        : n.startsWith("is") && n.length() > 2 && g.getReturnType() == boolean.class ? n.substring(2) : null;
                if (p == null) continue;
                try {
                    putTree(m, Character.toLowerCase(p.charAt(0)) + p.substring(1), g.invoke(v));
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        }
        return m.isEmpty() ? null : m;
    }

    private static void putTree(Map<String, Object> m, String k, Object v) {
        Object t = toTree(v);
        if (t != null) m.put(k, t);
    }

    // ---- tree -> Java ----

    /** Converts a tree value to the type asked for: boxed/primitive numbers, String, Boolean, Map or a model class. */
    @SuppressWarnings("unchecked")
    static Object to(Object v, Class<?> c) {
        if (v == null) return null;
        if (c == Object.class || c.isInstance(v)) return v;
        // Any value becomes a String, and any value becomes a Boolean through its text; numeric
        // strings are turned into numbers below. Firebase's own mapper throws a DatabaseException
        // on such type mismatches.
        if (c == String.class) return String.valueOf(v);
        if (c == boolean.class || c == Boolean.class) return Boolean.valueOf(String.valueOf(v));
        if (v instanceof Number || v instanceof String) {
            Number n = v instanceof Number ? (Number) v : Double.valueOf((String) v);
            // Narrowing to int, short or float is done here without a range check, while Firebase
            // throws for whole numbers outside the 32-bit range when an int is asked for.
            if (c == int.class || c == Integer.class) return n.intValue();
            if (c == long.class || c == Long.class) return n.longValue();
            if (c == double.class || c == Double.class) return n.doubleValue();
            if (c == float.class || c == Float.class) return n.floatValue();
            if (c == short.class || c == Short.class) return n.shortValue();
        }
        if (!(v instanceof Map)) throw new IllegalArgumentException("can't convert " + v + " to " + c.getName());
        try {
            java.lang.reflect.Constructor<?> k = c.getDeclaredConstructor();
            k.setAccessible(true);
            Object o = k.newInstance();
            for (Map.Entry<String, Object> e : ((Map<String, Object>) v).entrySet()) set(o, e.getKey(), e.getValue());
            return o;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("can't map onto " + c.getName(), e);
        }
    }

    /** Sets property key through setKey(..) or, without a setter, the field named key. */
    private static void set(Object o, String key, Object v) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(key.charAt(0)) + key.substring(1);
        for (Method m : o.getClass().getMethods()) {
            if (m.getName().equals(setter) && m.getParameterTypes().length == 1) {
                Object x = to(v, m.getParameterTypes()[0]);
                if (x != null) m.invoke(o, x);
                return;
            }
        }
        // With no matching setter, any declared field of the class or its superclasses is set,
        // private ones included, through setAccessible. Firebase uses only setters and public
        // fields and logs a warning for keys with neither, which this loop drops silently.
        for (Class<?> k = o.getClass(); k != null; k = k.getSuperclass()) {
            try {
                Field f = k.getDeclaredField(key);
                f.setAccessible(true);
                Object x = to(v, f.getType());
                if (x != null) f.set(o, x);
                return;
            } catch (NoSuchFieldException e) {
                // try the superclass
            }
        }
    }
}
