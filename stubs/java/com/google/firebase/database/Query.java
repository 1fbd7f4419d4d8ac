package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Stand-in for Firebase Realtime Database's Query (not served): a location with an optional
 * order (by key or by a child), an equality filter and a first/last limit; its listeners get the
 * current data at once and again after every write that touches it.
 */
public class Query {
    final FirebaseDatabase db;
    final List<String> path;
    String orderByChild;
    Object equalTo;
    int limitFirst;
    int limitLast;

    Query(FirebaseDatabase db, List<String> path) {
        this.db = db;
        this.path = path;
    }

    private Query copy() {
        Query q = new Query(db, path);
        q.orderByChild = orderByChild;
        q.equalTo = equalTo;
        q.limitFirst = limitFirst;
        q.limitLast = limitLast;
        return q;
    }

    public Query orderByChild(String child) {
        Query q = copy();
        q.orderByChild = child;
        return q;
    }

    public Query orderByKey() {
        Query q = copy();
        q.orderByChild = null;
        return q;
    }

    public Query equalTo(String value) {
        Query q = copy();
        q.equalTo = value;
        return q;
    }

    public Query equalTo(boolean value) {
        Query q = copy();
        q.equalTo = value;
        return q;
    }

    public Query equalTo(double value) {
        Query q = copy();
        q.equalTo = value;
        return q;
    }

    public Query limitToFirst(int limit) {
        Query q = copy();
        // A limit below 1 is stored and then ignored, and a second limit can be set; Firebase
        // throws IllegalArgumentException in both cases.
        q.limitFirst = limit;
        return q;
    }

    public Query limitToLast(int limit) {
        Query q = copy();
        q.limitLast = limit;
        return q;
    }

    public DatabaseReference getRef() {
        return new DatabaseReference(db, path);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        db.register(this, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        db.register(this, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        DataSnapshot snapshot = snapshot();
        db.post(() -> listener.onDataChange(snapshot));
    }

    public Task<DataSnapshot> get() {
        // Completes at once from the in-memory tree; Firebase's get asks the server and can fail.
        return Tasks.forResult(snapshot());
    }

    public void removeEventListener(ValueEventListener listener) {
        db.unregister(listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        db.unregister(listener);
    }

    /** The data this query selects now. */
    DataSnapshot snapshot() {
        Object value = db.read(path);
        if (!(value instanceof Map) || (orderByChild == null && equalTo == null && limitFirst == 0 && limitLast == 0)) {
            return new DataSnapshot(getRef(), value, null);
        }
        Map<?, ?> map = (Map<?, ?>) value;
        List<String> keys = new ArrayList<>(Tree.sortedKeys(map));
        if (orderByChild != null) {
            keys.sort(Comparator.comparing((String k) -> sortValue(map.get(k)), Query::compareValues).thenComparing(k -> k));
        }
        if (equalTo != null) {
            keys.removeIf(k -> !matches(orderByChild == null ? k : sortValue(map.get(k))));
        }
        if (limitFirst > 0 && keys.size() > limitFirst) keys = new ArrayList<>(keys.subList(0, limitFirst));
        if (limitLast > 0 && keys.size() > limitLast) keys = new ArrayList<>(keys.subList(keys.size() - limitLast, keys.size()));
        Map<String, Object> selected = new LinkedHashMap<>();
        for (String k : keys) selected.put(k, map.get(k));
        return new DataSnapshot(getRef(), selected.isEmpty() ? null : selected, keys);
    }

    private Object sortValue(Object child) {
        return Tree.get(child, Tree.split(orderByChild));
    }

    private boolean matches(Object v) {
        if (v instanceof Number && equalTo instanceof Number) return ((Number) v).doubleValue() == ((Number) equalTo).doubleValue();
        return Objects.equals(v, equalTo);
    }

    /** Firebase order: missing, false, true, numbers, strings, objects. */
    private static int compareValues(Object a, Object b) {
        int ra = rank(a);
        int rb = rank(b);
        if (ra != rb) return Integer.compare(ra, rb);
        if (a instanceof Boolean) return Boolean.compare((Boolean) a, (Boolean) b);
        if (a instanceof Number) return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        if (a instanceof String) return ((String) a).compareTo((String) b);
        return 0;
    }

    private static int rank(Object v) {
        if (v == null) return 0;
        if (v instanceof Boolean) return 1;
        if (v instanceof Number) return 2;
        if (v instanceof String) return 3;
        return 4;
    }
}
