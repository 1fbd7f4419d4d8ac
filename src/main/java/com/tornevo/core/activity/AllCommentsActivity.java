/*
 * Subscribes to a realtime database node through FirebaseViewModel and mirrors each added child
 * into a list shown by CommentAdapter. onCreate registers the listener with getLiveChat, and
 * onDestroy removes the same listener object. Only additions are handled, so edited or removed
 * comments stay as first shown until the screen is opened again.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.RecordedCommentModel;
import com.tornevo.core.viewmodel.FirebaseViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import app.adapter.CommentAdapter;

/** Every comment of a video: its "key" names the comments' node in the realtime database, "title" the video; newest first. */
public class AllCommentsActivity extends CustomAppCompatActivity {
    public Object isReady;
    public FirebaseViewModel firebaseViewModel;
    public ChildEventListener commentsListener;
    public final List<Map<String, RecordedCommentModel>> comments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_comments);
        String key = getIntent().getStringExtra("key");
        // Every caller names the video's comments; with none there is nothing to list.
        if (key == null) {
            // Returning early leaves firebaseViewModel null, which is why onDestroy checks it.
            finish();
            return;
        }
        ((TextView) findViewById(R.id.all_comments_title)).setText(getIntent().getStringExtra("title"));
        RecyclerView list = findViewById(R.id.all_comments_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        CommentAdapter adapter = new CommentAdapter(null);
        list.setAdapter(adapter);
        firebaseViewModel = new ViewModelProvider(this).get(FirebaseViewModel.class);
        commentsListener = new ChildEventListener() {
            @Override
            public void onChildAdded(DataSnapshot snapshot, String previousChildName) {
                // Each comment is stored as a one-entry map from its database key to its model. It
                // is inserted at index 0, so a later child appears above the earlier ones.
                comments.add(0, Collections.singletonMap(snapshot.getKey(), snapshot.getValue(RecordedCommentModel.class)));
                // The whole list is handed over again on every addition.
                adapter.replaceComments(comments);
            }

            @Override
            public void onChildChanged(DataSnapshot snapshot, String previousChildName) { }

            @Override
            public void onChildRemoved(DataSnapshot snapshot) { }

            @Override
            public void onChildMoved(DataSnapshot snapshot, String previousChildName) { }

            @Override
            public void onCancelled(DatabaseError error) { }
        };
        // The listener is kept in a field so that the same object can be removed later.
        firebaseViewModel.getLiveChat(key, commentsListener);
    }

    @Override
    protected void onDestroy() {
        // Removing the listener before super.onDestroy stops further callbacks into the finished
        // screen.
        if (firebaseViewModel != null) firebaseViewModel.removeLiveChatListener(commentsListener);
        super.onDestroy();
    }
}
