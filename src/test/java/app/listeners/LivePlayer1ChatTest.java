/*
 * Drives the first live player's chat panel under Robolectric and the Firebase Realtime Database.
 * The show/hide label flips the panel's visibility and caption. The send button refuses empty text
 * with a toast and clears the input once a comment is accepted. In a live class, chat messages and
 * the poll answer both land in the database. setUp builds a bare activity for the panel tests,
 * while the live-class test seeds a poll node first and then builds its own activity with full
 * class extras. The static read helper turns the database's asynchronous listener into a snapshot
 * the test can inspect, by draining the main looper.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.view.View;
import android.widget.EditText;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tornevo.core.activity.LivePlayer1Activity;
import com.tornevo.core.activity.PlayersTest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.LiveChatBinding;
import app.ui.binding.UpSellDialogBinding;
import app.util.UserSession;

/** The live player's chat panel: its show/hide label and the inline comment bar. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayer1ChatTest {

    /**
     * Rebuilt before every test, so panel visibility and input text never carry over from one test
     * to the next.
     */
    private LivePlayer1Activity activity;
    private LiveChatBinding chat;

    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayer1Activity.class)
                .putExtra("url", "http://localhost:8080/live/class.m3u8");
        activity = Robolectric.buildActivity(LivePlayer1Activity.class, intent).setup().get();
        // The binding field is cast to LiveChatBinding to reach the panel's label, list, input and
        // send views.
        chat = (LiveChatBinding) activity.binding.liveChatLayout;
    }

    @Test
    public void toggleHidesAndShowsThePanelAndNamesTheNextAction() {
        // The panel starts visible, so the first click hides it. The label always names what the
        // next click will do: "Show" while hidden, "Hide" while visible.
        chat.hideText.performClick();
        assertEquals(View.GONE, chat.chatLayout.getVisibility());
        assertEquals("Show", chat.toggleChatText.getText().toString());
        chat.hideText.performClick();
        assertEquals(View.VISIBLE, chat.chatLayout.getVisibility());
        assertEquals("Hide", chat.toggleChatText.getText().toString());
    }

    @Test
    public void anEmptyCommentAsksForTextAndATypedOneIsSentAndCleared() {
        EditText input = (EditText) chat.commentInput;
        // An empty comment must be refused with the enter_comment_first toast rather than sent.
        input.setText("");
        chat.sendButton.performClick();
        assertEquals(activity.getString(com.lets.learn.ajay.sir.R.string.enter_comment_first), ShadowToast.getTextOfLatestToast());

        input.setText("What is torque?");
        chat.sendButton.performClick();
        // An emptied input is the only sign checked here that the typed comment was accepted;
        // nothing in the database is read in this test.
        assertEquals("", input.getText().toString());
    }

    @Test
    public void aLiveClassTakesTwoChatMessagesListsThemAndStoresThePollAnswer() {
        // The session's user id "7" is what every stored chat message and the poll answer are
        // later checked against.
        UserSession.getInstance().saveUser("7", "Asha", "asha@example.com", "9000000001", "", "token-7");
        Map<String, Object> poll = new HashMap<>();
        // created_at is the current time, so the poll's duration has not yet run out when the
        // activity reads it.
        poll.put("created_at", System.currentTimeMillis());
        poll.put("poll_duration", 60_000L);
        poll.put("question", "Which lens converges light?");
        poll.put("options", List.of("Concave", "Convex"));
        // The correct answer is option index 1 ("Convex"), which is the row clicked below, so the
        // stored answer must be marked correct.
        poll.put("answer", List.of(1L));
        poll.put("type", "single_correct");
        Map<String, Object> config = new HashMap<>();
        config.put("start_polling", "1");
        config.put("enable_private_poll", true);
        Map<String, Object> node = new HashMap<>();
        node.put("active_poll_data", poll);
        node.put("poll_config", config);
        // Written before the activity is built, so the poll node already exists under class 901
        // when the activity starts reading it.
        FirebaseDatabase.getInstance().getReference("live_polls/901").setValue(node);
        // The extras the content row's live class gets from DialogController.launchLivePlayer.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayer1Activity.class)
                .putExtra("url", "http://localhost:8765/live/optics.m3u8").putExtra("courseID", "41")
                .putExtra("liveCourseID", "v9").putExtra("ytFlag", 0).putExtra("title", "Optics")
                .putExtra("image", "").putExtra("classid", "901").putExtra("chat_status", "1").putExtra("live_quiz_id", "");
        // classid "901" ties this activity to the live_chat/901, live_polls/901 and
        // live_poll_users/901 paths read below.
        LivePlayer1Activity live = Robolectric.buildActivity(LivePlayer1Activity.class, intent).setup().get();
        LiveChatBinding panel = (LiveChatBinding) live.binding.liveChatLayout;

        ((EditText) panel.commentInput).setText("Is the image real?");
        // The two comments are sent in this order. The idle after them lets the database writes
        // and list updates posted to the main looper run before anything is read.
        panel.sendButton.performClick();
        ((EditText) panel.commentInput).setText("Got it");
        panel.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        List<String> stored = new ArrayList<>();
        // The expected list below requires the stored children to come back in sending order, each
        // carrying the signed-in user's id.
        for (DataSnapshot message : read("live_chat/901").getChildren()) {
            stored.add(String.valueOf(message.child("user_comment").getValue()));
            assertEquals("7", String.valueOf(message.child("user_id").getValue()));
        }
        assertEquals(List.of("Is the image real?", "Got it"), stored);
        List<String> listed = PlayersTest.texts((RecyclerView) panel.chatList);
        // Only the relative order is checked, because the list may hold other rows. The message
        // shows the whole list when the check fails.
        assertTrue(listed.toString(), listed.indexOf("Is the image real?") >= 0 && listed.indexOf("Is the image real?") < listed.indexOf("Got it"));

        UpSellDialogBinding pollView = (UpSellDialogBinding) panel.liveClassPoll;
        // The seeded poll must appear with its question and an option row for "Convex".
        assertEquals(android.view.View.VISIBLE, pollView.root.getVisibility());
        assertEquals("Which lens converges light?", ((TextView) pollView.questionText).getText().toString());
        assertTrue(PlayersTest.texts(pollView.optionsList).contains("Convex"));
        // The option rows take a click once a second has passed since boot (the simulated clock starts near 0).
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Child 1 is the second option row, "Convex", which matches the seeded answer index 1.
        pollView.optionsList.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The answer is stored per class and per user: class 901, user 7.
        DataSnapshot answer = read("live_poll_users/901/7");
        // The replace makes a map keyed by index ({0=1}) compare the same as the list form [1], so
        // either stored shape passes.
        assertEquals("[1]", String.valueOf(answer.child("options").getValue()).replace("{0=1}", "[1]"));
        assertEquals(true, answer.child("correct").getValue());
        // This single answer raises option 1's vote counter to exactly 1.
        assertEquals(1L, ((Number) read("live_poll_votes/901/option_1").getValue()).longValue());
    }

    /**
     * The listener fires once, and idling the main looper lets its callback run before returning.
     * If onCancelled fires instead, or no callback runs, the method returns null.
     */
    private static DataSnapshot read(String path) {
        AtomicReference<DataSnapshot> value = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value.set(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return value.get();
    }
}
