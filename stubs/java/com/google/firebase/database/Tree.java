package com.google.firebase.database;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** The in-memory JSON tree of the database stand-in: maps of maps with plain leaves. */
final class Tree {
    private static final Gson GSON = new Gson();

    private Tree() {
    }

    static List<String> split(String path) {
        List<String> parts = new ArrayList<>();
        if (path == null) return parts;
        for (String p : path.split("/")) if (!p.isEmpty()) parts.add(p);
        return parts;
    }

    static Object get(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) return null;
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    /** Sets the value at path under root (null removes it and prunes emptied parents). */
    @SuppressWarnings("unchecked")
    static void set(Map<String, Object> root, List<String> path, Object value) {
        if (path.isEmpty()) {
            root.clear();
            // A leaf written at the root leaves the tree empty; Firebase stores the leaf there.
            if (value instanceof Map) root.putAll((Map<String, Object>) value);
            return;
        }
        Map<String, Object> node = root;
        List<Map<String, Object>> parents = new ArrayList<>();
        for (int i = 0; i < path.size() - 1; i++) {
            parents.add(node);
            Object next = node.get(path.get(i));
            if (!(next instanceof Map)) {
                if (value == null) return;
                next = new TreeMap<String, Object>();
                node.put(path.get(i), next);
            }
            node = (Map<String, Object>) next;
        }
        String last = path.get(path.size() - 1);
        if (value == null) node.remove(last);
        else node.put(last, value);
        for (int i = parents.size() - 1; i >= 0 && node.isEmpty(); i--) {
            parents.get(i).remove(path.get(i));
            node = parents.get(i);
        }
    }

    /**
     * Turns any written value (object, map, list, leaf) into tree form; the server time placeholder
     * becomes now, an increment placeholder the number stored before (current) plus its delta.
     */
    static Object normalize(Object value, Object current) {
        if (value == null) return null;
        // Objects are mapped by their fields through Gson, so @Exclude and getters are not used
        // the way Firebase's mapper uses them.
        return fromJson(GSON.toJsonTree(value), current);
    }

    private static Object fromJson(JsonElement e, Object current) {
        if (e == null || e.isJsonNull()) return null;
        if (e.isJsonObject()) {
            JsonObject o = e.getAsJsonObject();
            if (o.size() == 1 && o.has(".sv") && o.get(".sv").isJsonPrimitive()
                    && "timestamp".equals(o.get(".sv").getAsString())) {
                return System.currentTimeMillis();
            }
            if (o.size() == 1 && o.has(".sv") && o.get(".sv").isJsonObject()) {
                // A stored non-integer number is truncated before the delta is added; Firebase
                // adds the delta to the stored double.
                long before = current instanceof Number ? ((Number) current).longValue() : 0L;
                return before + o.getAsJsonObject(".sv").get("increment").getAsLong();
            }
            Map<String, Object> map = new TreeMap<>();
            for (Map.Entry<String, JsonElement> entry : o.entrySet()) {
                Object v = fromJson(entry.getValue(), get(current, Collections.singletonList(entry.getKey())));
                if (v != null) map.put(entry.getKey(), v);
            }
            return map.isEmpty() ? null : map;
        }
        if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            Map<String, Object> map = new TreeMap<>();
            for (int i = 0; i < a.size(); i++) {
                Object v = fromJson(a.get(i), get(current, Collections.singletonList(String.valueOf(i))));
                if (v != null) map.put(String.valueOf(i), v);
            }
            return map.isEmpty() ? null : map;
        }
        JsonPrimitive p = e.getAsJsonPrimitive();
        if (p.isBoolean()) return p.getAsBoolean();
        if (p.isNumber()) {
            double d = p.getAsDouble();
            return d == Math.rint(d) && Math.abs(d) < 9.007199254740992E15 ? (Object) (long) d : (Object) d;
        }
        return p.getAsString();
    }

    /**
     * The value as the real database hands it out: a HashMap for an object, an ArrayList (nulls in
     * the gaps) for an object whose keys are all indexes and more than half of 0..max are set.
     */
    @SuppressWarnings("unchecked")
    static Object copy(Object value) {
        if (!(value instanceof Map)) return value;
        Map<String, Object> map = (Map<String, Object>) value;
        int max = -1;
        for (String key : map.keySet()) {
            if (!key.matches("0|[1-9][0-9]{0,8}")) {
                max = Integer.MAX_VALUE;
                break;
            }
            max = Math.max(max, Integer.parseInt(key));
        }
        if (max < Integer.MAX_VALUE && map.size() * 2 > max + 1) {
            List<Object> list = new ArrayList<>(Collections.nCopies(max + 1, null));
            for (Map.Entry<String, Object> e : map.entrySet()) list.set(Integer.parseInt(e.getKey()), copy(e.getValue()));
            return list;
        }
        Map<String, Object> copy = new HashMap<>();
        for (Map.Entry<String, Object> e : map.entrySet()) copy.put(e.getKey(), copy(e.getValue()));
        return copy;
    }

    static List<String> sortedKeys(Map<?, ?> map) {
        List<String> keys = new ArrayList<>();
        for (Object k : map.keySet()) keys.add(String.valueOf(k));
        Collections.sort(keys);
        return keys;
    }
}
