/*
 * Reads and writes the user's admin chat in the Firebase Realtime Database. References are rebuilt
 * from userId() on every call, so they follow the current user. Messages arrive through a single
 * listener on the chat node and go into the chats LiveData. A separate listener, attached by
 * initializeUser, caches the blocked flag in userBlocked, and postMessage stamps that flag on each
 * message it sends.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.util.DateFormatUtils;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.model.AdminUserChatModel;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user's chat with the admins, in the realtime database: the messages under
 * "admin_chats/userId" (each marked read by its key) and the user's entry under
 * "admin_chat_users/userId" (details, unread count, and the blocked flag the admins set).
 */
public class AdminUserChatViewModel extends BaseViewModel {
    /**
     * Both paths end in a slash and get the user id appended, giving one node per user.
     */
    static final String CHATS = "admin_chats/";
    static final String USERS = "admin_chat_users/";

    private final MutableLiveData<DataSnapshot> chats = new MutableLiveData<>();
    private ValueEventListener chatListener;
    /**
     * False until the first read of the blocked flag arrives, so a message sent right after
     * initializeUser may carry "0".
     */
    private boolean userBlocked;

    public AdminUserChatViewModel(Application application) {
        super(application);
    }

    private DatabaseReference chat() {
        return FirebaseDatabase.getInstance().getReference(CHATS + userId());
    }

    private DatabaseReference user() {
        return FirebaseDatabase.getInstance().getReference(USERS + userId());
    }

    /**
     * Keeps the user's details in the chat's user entry (a first visit also starts the unread
     * count at 0) and follows the blocked flag.
     */
    public void initializeUser(boolean firstVisit) {
        Map<String, Object> details = new HashMap<>();
        details.put("user_id", userId());
        details.put("user_name", session().getName());
        details.put("user_email", session().getEmail());
        details.put("user_phone", session().getPhone());
        // Only a first visit writes the counter, so a later visit keeps whatever value it holds.
        if (firstVisit) details.put("unread_count", 0);
        // updateChildren writes only these keys and leaves blocked and any other children of the
        // entry as they are.
        user().updateChildren(details);
        user().child("blocked").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                // Comparing the text form accepts both a number 1 and the string "1". A missing
                // flag becomes the text "null" and counts as not blocked.
                userBlocked = "1".equals(String.valueOf(snapshot.getValue()));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
    }

    /** Whether the admins blocked the user (as last read). */
    public boolean isUserBlocked() {
        return userBlocked;
    }

    /** The user has read the chat: the unread count goes back to 0. */
    public void setReadStatus() {
        user().child("unread_count").setValue(0);
    }

    /** Marks the message (its key) read. */
    public void updateReadStatus(String key) {
        // Writes the string "1" under the message's key. A key that is not in the chat creates a
        // node holding only this field.
        chat().child(key).child("read_status").setValue("1");
    }

    /** The chat's messages, now and on every change. */
    public LiveData<DataSnapshot> getPreviousChats() {
        // The listener is attached once. Later calls return the same LiveData, which hands its
        // latest snapshot to new observers.
        if (chatListener == null) {
            chatListener = new ValueEventListener() {
                @Override
                public void onDataChange(DataSnapshot snapshot) {
                    chats.setValue(snapshot);
                }

                @Override
                public void onCancelled(DatabaseError error) {
                }
            };
            chat().addValueEventListener(chatListener);
        }
        return chats;
    }

    /** Sends a text message of the user. */
    public void postMessage(String text) {
        // The session name is trimmed, so it must not be null. The time goes in twice: as
        // formatted local text and as the server timestamp placeholder.
        sendMessage(new AdminUserChatModel(userId(), session().getName().trim(), text, userBlocked ? "1" : "0",
                DateFormatUtils.formatTimestamp(System.currentTimeMillis()), ServerValue.TIMESTAMP,
                session().getEmail(), session().getPhone(), "0", "", "", ""));
    }

    /** Adds the message to the chat (the database sets its time). */
    public void sendMessage(AdminUserChatModel message) {
        // push() creates a new child with a unique, time-ordered key, so messages sort in send
        // order by key.
        chat().push().setValue(message);
    }

    @Override
    protected void onCleared() {
        // Detaches the chat listener so no snapshot reaches the LiveData after the ViewModel is
        // cleared.
        if (chatListener != null) chat().removeEventListener(chatListener);
    }
}
