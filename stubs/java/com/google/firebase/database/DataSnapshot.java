package com.google.firebase.database;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Firebase Realtime Database's DataSnapshot (not served): an immutable copy of the
 * value at one location. Objects are maps (lists are kept keyed by index, as the real database
 * does), leaves are String, Long, Double or Boolean.
 */
public class DataSnapshot {
    /** Whole numbers in Object fields come out as Long, as the real database maps them. */
    private static final Gson GSON = new com.google.gson.GsonBuilder().setObjectToNumberStrategy(com.google.gson.ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final DatabaseReference ref;
    private final Object value;
    private final List<String> order;

    DataSnapshot(DatabaseReference ref, Object value, List<String> order) {
        this.ref = ref;
        this.value = value;
        this.order = order;
    }

    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    public boolean exists() {
        return value != null;
    }

    /** The raw value: a HashMap for an object, an ArrayList for a list, or the leaf. */
    public Object getValue() {
        return Tree.copy(value);
    }

    /** The value turned into the given class as Firebase would map fields by name. */
    public <T> T getValue(Class<T> type) {
        if (value == null) return null;
        // Maps fields by name through Gson, so getters, setters and @PropertyName are not used the
        // way Firebase's own mapper uses them.
        return GSON.fromJson(GSON.toJsonTree(Tree.copy(value)), type);
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return value instanceof Map && !((Map<?, ?>) value).isEmpty();
    }

    public long getChildrenCount() {
        return value instanceof Map ? ((Map<?, ?>) value).size() : 0;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), Tree.get(value, Tree.split(path)), null);
    }

    /** The children in the query's order (by key unless the query ordered them otherwise). */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (!(value instanceof Map)) return children;
        Map<?, ?> map = (Map<?, ?>) value;
        // Keys sort as plain strings, so "10" comes before "2"; Firebase puts integer keys first,
        // in numeric order.
        List<String> keys = order != null ? order : Tree.sortedKeys(map);
        for (String key : keys) children.add(new DataSnapshot(ref.child(key), map.get(key), null));
        return children;
    }

    @Override
    public String toString() {
        return "DataSnapshot { key = " + getKey() + ", value = " + value + " }";
    }
}
