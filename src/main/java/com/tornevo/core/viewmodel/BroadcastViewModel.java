/*
 * Keeps at most one live listener on the broadcasts node. Each snapshot rebuilds the whole list,
 * filters it by the start time given and publishes it through LiveData. onCleared removes the
 * listener when the view model goes. Counting and sending are one-off operations on the same node
 * and do not depend on the listener.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.callbacks.TimestampListener;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.BroadcastModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The admins' broadcast messages to every user, in the realtime database under "broadcasts":
 * followed as they come (all of them, or those since a time), and counted.
 */
public class BroadcastViewModel extends BaseViewModel {
    /**
     * Path of the node in the database; every reference in the class is taken from it.
     */
    static final String BROADCASTS = "broadcasts";

    /**
     * Set on the main thread by each snapshot, and it holds no value until the first snapshot
     * arrives.
     */
    private final MutableLiveData<List<BroadcastModel>> broadcasts = new MutableLiveData<>();
    /**
     * The one listener currently attached, kept so it can be removed before a new one is added or
     * in onCleared.
     */
    private ValueEventListener listener;

    public BroadcastViewModel(Application application) {
        super(application);
    }

    private static DatabaseReference ref() {
        return FirebaseDatabase.getInstance().getReference(BROADCASTS);
    }

    /** The broadcasts followed, oldest first. */
    public LiveData<List<BroadcastModel>> getBroadcasts() {
        return broadcasts;
    }

    /** Follows every broadcast. */
    public void listenToBroadcast() {
        listenToBroadcastByTimeStamp(0);
    }

    /** Follows the broadcasts posted at or after the time (milliseconds). */
    public void listenToBroadcastByTimeStamp(long since) {
        // Detaching the previous listener first keeps a single follower; without this, an earlier
        // filter would keep publishing into the same LiveData.
        if (listener != null) ref().removeEventListener(listener);
        listener = new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Every change delivers the whole node, so the list is rebuilt from scratch rather
                // than appended to.
                List<BroadcastModel> list = new ArrayList<>();
                for (DataSnapshot child : snapshot.getChildren()) {
                    BroadcastModel model = child.getValue(BroadcastModel.class);
                    // Children that do not map to a model are skipped.
                    Object posted = model == null ? null : model.getPostedAt();
                    // A broadcast is kept when its time is at or after since, or when the time is
                    // missing or not a Number. Example: since 1000 keeps times 1000 and 1500 and
                    // drops 900.
                    if (model != null && (!(posted instanceof Number) || ((Number) posted).longValue() >= since)) list.add(model);
                }
                broadcasts.setValue(list);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        ref().addValueEventListener(listener);
    }

    /** Tells the listener how many broadcasts there are. */
    public void getBroadcastCount(TimestampListener view) {
        // Reads the node once; the count covers all children and ignores any time filter.
        ref().addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                view.onTimeUpdated(snapshot.getChildrenCount());
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** Adds a broadcast (the database sets its time). */
    public void sendMessage(BroadcastModel message) {
        // push stores the message under a newly generated key, and such keys sort after earlier
        // pushes, so listeners receive it last.
        ref().push().setValue(message);
    }

    @Override
    protected void onCleared() {
        // Removes the listener so the database no longer calls into a cleared view model.
        if (listener != null) ref().removeEventListener(listener);
    }
}
