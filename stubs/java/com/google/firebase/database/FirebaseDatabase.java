package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

/**
 * Stand-in for Firebase Realtime Database (not served): one in-memory JSON tree per process.
 * Writes change the tree and then tell every value and child listener whose data changed, on the
 * main thread, as the real database does; nothing is sent anywhere.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;
    private final Map<String, Object> root = new TreeMap<>();
    private final List<Registration> registrations = new ArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) instance = new FirebaseDatabase();
        return instance;
    }

    /** Every URL shares the one in-memory tree. */
    public static FirebaseDatabase getInstance(String url) {
        return getInstance();
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, new ArrayList<>());
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, Tree.split(path));
    }

    /**
     * Does nothing here; Firebase turns on an on-disk cache and throws if this is called after the
     * database is first used.
     */
    public void setPersistenceEnabled(boolean enabled) {
    }

    public void goOnline() {
    }

    public void goOffline() {
    }

    synchronized Object read(List<String> path) {
        return Tree.copy(Tree.get(root, path));
    }

    void write(List<String> path, Object value) {
        synchronized (this) {
            Tree.set(root, path, Tree.normalize(value, Tree.get(root, path)));
        }
        dispatch();
    }

    void update(List<String> path, Map<String, Object> update) {
        synchronized (this) {
            for (Map.Entry<String, Object> e : update.entrySet()) {
                List<String> p = new ArrayList<>(path);
                p.addAll(Tree.split(e.getKey()));
                Tree.set(root, p, Tree.normalize(e.getValue(), Tree.get(root, p)));
            }
        }
        dispatch();
    }

    void post(Runnable r) {
        main.post(r);
    }

    void register(Query query, Object listener) {
        Registration r = new Registration(query, listener);
        synchronized (this) {
            registrations.add(r);
        }
        r.check();
    }

    synchronized void unregister(Object listener) {
        // Drops the listener from every query it was added to; Firebase removes it only from the
        // query that removeEventListener is called on.
        registrations.removeIf(r -> r.listener == listener);
    }

    private void dispatch() {
        List<Registration> current;
        synchronized (this) {
            current = new ArrayList<>(registrations);
        }
        for (Registration r : current) r.check();
    }

    /** One listener on one query, with the data it last reported. */
    private final class Registration {
        final Query query;
        final Object listener;
        Object lastValue;
        boolean reported;

        Registration(Query query, Object listener) {
            this.query = query;
            this.listener = listener;
        }

        void check() {
            DataSnapshot now = query.snapshot();
            Object value = now.getValue();
            Object before;
            synchronized (FirebaseDatabase.this) {
                if (reported && Objects.equals(value, lastValue)) return;
                before = lastValue;
                lastValue = value;
                reported = true;
            }
            if (listener instanceof ValueEventListener) {
                post(() -> {
                    if (isRegistered()) ((ValueEventListener) listener).onDataChange(now);
                });
            } else {
                reportChildren(before, now);
            }
        }

        private boolean isRegistered() {
            synchronized (FirebaseDatabase.this) {
                return registrations.contains(this);
            }
        }

        private void reportChildren(Object before, DataSnapshot now) {
            ChildEventListener l = (ChildEventListener) listener;
            Map<String, Object> old = before instanceof Map ? castMap(before) : new LinkedHashMap<>();
            List<Runnable> events = new ArrayList<>();
            for (Map.Entry<String, Object> e : old.entrySet()) {
                if (!now.hasChild(e.getKey())) {
                    DataSnapshot removed = new DataSnapshot(query.getRef().child(e.getKey()), e.getValue(), null);
                    events.add(() -> l.onChildRemoved(removed));
                }
            }
            String previous = null;
            // Position changes are not reported, and onChildMoved is never called; Firebase calls
            // it when a child's place in the query order changes.
            for (DataSnapshot child : now.getChildren()) {
                String prev = previous;
                if (!old.containsKey(child.getKey())) events.add(() -> l.onChildAdded(child, prev));
                else if (!Objects.equals(old.get(child.getKey()), child.getValue())) events.add(() -> l.onChildChanged(child, prev));
                previous = child.getKey();
            }
            post(() -> {
                if (!isRegistered()) return;
                for (Runnable event : events) event.run();
            });
        }

        @SuppressWarnings("unchecked")
        private Map<String, Object> castMap(Object o) {
            return (Map<String, Object>) o;
        }
    }
}
