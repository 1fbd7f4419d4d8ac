package com.google.firebase.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The database stand-in keeps written chat messages and tells its listeners, as live chat needs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class InMemoryDatabaseTest {
    /** A chat message as the app writes it. */
    public static final class Message {
        public String userName;
        public String comment;
        public Object postedAt;
    }

    @Test
    public void pushedMessagesReachValueAndChildListenersInOrder() {
        DatabaseReference chat = FirebaseDatabase.getInstance().getReference("chat/course1");
        chat.removeValue();
        List<String> seen = new ArrayList<>();
        List<String> added = new ArrayList<>();
        chat.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                seen.add(String.valueOf(snapshot.getChildrenCount()));
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        ChildEventListener children = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                added.add(snapshot.getValue(Message.class).comment);
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) {
                added.add("removed " + snapshot.getValue(Message.class).comment);
            }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) {
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        };
        chat.limitToLast(2).addChildEventListener(children);
        for (String text : new String[] {"hello", "how are you", "bye"}) {
            Message m = new Message();
            m.userName = "Asha";
            m.comment = text;
            m.postedAt = ServerValue.TIMESTAMP;
            chat.push().setValue(m);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("0", "1", "2", "3"), seen);
        assertEquals(List.of("hello", "how are you", "removed hello", "bye"), added);
        DataSnapshot last = null;
        for (DataSnapshot s : chat.get().getResult().getChildren()) last = s;
        assertTrue(last.child("postedAt").getValue() instanceof Long);

        Map<String, Object> update = new HashMap<>();
        update.put(last.getKey() + "/comment", "see you");
        chat.updateChildren(update);
        assertEquals("see you", chat.child(last.getKey()).get().getResult().getValue(Message.class).comment);
    }
}
