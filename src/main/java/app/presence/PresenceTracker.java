/*
 * Singleton over Firebase Realtime Database paths "presence/<userId>": setOnline writes the server
 * timestamp there, and observe reads that value once into a LiveData. The Context passed to
 * getInstance is not kept.
 */
package app.presence;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

/**
 * The user's presence in the realtime database, under "presence/userId": the time the user was
 * last online (set by setOnline), 0 for a user never seen online.
 */
public final class PresenceTracker {
    static final String PRESENCE = "presence/";
    private static PresenceTracker instance;

    private PresenceTracker() {
    }

    public static synchronized PresenceTracker getInstance(Context context) {
        if (instance == null) instance = new PresenceTracker();
        return instance;
    }

    private static DatabaseReference presence(String userId) {
        return FirebaseDatabase.getInstance().getReference(PRESENCE + userId);
    }

    /** Marks the user online now. */
    public void setOnline(String userId) {
        // TIMESTAMP is a placeholder that the server replaces with its own epoch milliseconds, so
        // the device clock plays no part in the stored value.
        presence(userId).setValue(ServerValue.TIMESTAMP);
    }

    /** The time the user was last online, read once: 0 when the user was never online. */
    public LiveData<Long> observe(String userId) {
        MutableLiveData<Long> lastOnline = new MutableLiveData<>();
        // This is a single-value read: later writes do not update the returned LiveData, so
        // callers call observe again for a fresh value.
        presence(userId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                Object value = snapshot.getValue();
                // setValue is allowed here because Firebase delivers listener callbacks on the
                // main thread. A stored number passes through as a long, while a missing node
                // gives null and so 0.
                lastOnline.setValue(value instanceof Number ? ((Number) value).longValue() : 0L);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        return lastOnline;
    }
}
