/*
 * Hosts AdminUserChatFragment in a plain activity for a signed-in user and checks both sides of
 * the chat. Messages sent from the input are stored under admin_chats/ plus the user id in the
 * Firebase database, and messages at that location show in the fragment's list. stored reads the
 * location back, and shown lays out the list and collects each row's message text. Order in setup
 * matters: the user is saved and the session refreshed before the fragment starts, since the chat
 * path is keyed by that user id, and the location is emptied so each test starts with no messages.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.lets.learn.ajay.sir.R;
import com.stfalcon.chatkit.messages.MessageInput;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.model.AdminUserChatModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.UserSession;

/** The admin chat screen sends the user's messages to the chat and lists the chat's messages. */
@RunWith(RobolectricTestRunner.class)
public class AdminChatTest {
    private AdminUserChatFragment chat;
    /**
     * The same location the fragment writes to for user 77, used to read and write messages
     * directly.
     */
    private DatabaseReference messages;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        AppUtils.init(activity.getApplication());
        new UserSession(activity).saveUser("77", "Asha Verma", "asha@example.com", "9000000001", "", "token");
        // refresh makes UserSession pick up the user saved just above before the fragment reads
        // it.
        UserSession.refresh();
        messages = FirebaseDatabase.getInstance().getReference("admin_chats/77");
        // Empties the chat so messages from earlier tests do not turn up in stored or shown.
        messages.removeValue();
        FrameLayout host = new FrameLayout(activity);
        host.setId(View.generateViewId());
        activity.setContentView(host);
        chat = new AdminUserChatFragment();
        // commitNow attaches the fragment synchronously, so its binding exists on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(host.getId(), chat).commitNow();
        // Gives the list a layout manager so the measure and layout in shown can create rows.
        chat.binding.messagesList.setLayoutManager(new LinearLayoutManager(activity));
        // Runs posted work, including the fragment's first read of the chat location.
        ShadowLooper.idleMainLooper();
    }

    private List<AdminUserChatModel> stored() {
        List<AdminUserChatModel> list = new ArrayList<>();
        // getResult is read at once, so this relies on the database task having finished by the
        // time stored is called.
        for (DataSnapshot child : messages.get().getResult().getChildren()) list.add(child.getValue(AdminUserChatModel.class));
        return list;
    }

    private List<String> shown() {
        List<String> texts = new ArrayList<>();
        // A RecyclerView creates views only for rows inside its bounds, so it is laid out at 1000
        // by 2000 to give every message a row view.
        chat.binding.messagesList.measure(0, 0);
        chat.binding.messagesList.layout(0, 0, 1000, 2000);
        for (int i = 0; i < chat.binding.messagesList.getChildCount(); i++) {
            texts.add(((TextView) chat.binding.messagesList.getChildAt(i).findViewById(R.id.messageText)).getText().toString());
        }
        return texts;
    }

    @Test
    public void aSentMessageIsStoredInTheChatAndListed() {
        chat.binding.input.getInputEditText().setText("  When does the next batch start?  ");
        // The text comes from the input field, not the argument, and is trimmed before storing;
        // true means the message was accepted.
        assertTrue(chat.onSubmit(""));
        // Idles so the database write and the list update both finish before the checks.
        ShadowLooper.idleMainLooper();

        List<AdminUserChatModel> sent = stored();
        assertEquals(1, sent.size());
        assertEquals("When does the next batch start?", sent.get(0).getUserComment());
        assertEquals("77", sent.get(0).getUserId());
        assertTrue(shown().contains("When does the next batch start?"));
    }

    @Test
    public void theHelpChatScreenSendsAndListsTwoMessages() {
        // the drawer's help chat (MainActivity.openHelpChat) starts the screen with no extras
        AdminUserChatActivity screen = Robolectric.buildActivity(AdminUserChatActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AdminUserChatActivity.class)).setup().get();
        // Lets the activity finish adding its chat fragment before the input is looked up.
        ShadowLooper.idleMainLooper();
        MessageInput input = screen.findViewById(R.id.input);
        for (String text : new String[]{"Is there a weekend batch?", "Can I pay in two parts?"}) {
            input.getInputEditText().setText(text);
            // Each message goes through the real send button, with an idle before the next, so
            // both writes are done before counting.
            input.getButton().performClick();
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, stored().size());
        // shown reads through the chat field, so it is pointed at the fragment the activity added
        // under that tag.
        chat = (AdminUserChatFragment) screen.getSupportFragmentManager().findFragmentByTag("AdminUserChatFragment");
        assertTrue(shown().containsAll(List.of("Is there a weekend batch?", "Can I pay in two parts?")));
    }

    @Test
    public void aBlankMessageIsNotSent() {
        chat.binding.input.getInputEditText().setText("   ");
        // Whitespace-only text is refused: onSubmit returns false and nothing is written or
        // listed.
        assertFalse(chat.onSubmit(""));
        ShadowLooper.idleMainLooper();
        assertTrue(stored().isEmpty());
        assertTrue(chat.messagesAdapter.isEmpty());
    }

    @Test
    public void anAdminsReplyIsListedAndMarkedRead() {
        // An admin message is written straight to the location, the way the other side of the chat
        // would add it.
        messages.push().setValue(new AdminUserChatModel("1", "Admin", "Next batch starts Monday", "0", "",
                ServerValue.TIMESTAMP, "admin@example.com", "", "0", "", "", ""));
        ShadowLooper.idleMainLooper();

        assertEquals("[Next batch starts Monday]", shown().toString());
        // Listing the reply rewrites its stored read status to "1".
        assertEquals("1", stored().get(0).getReadStatus());
    }
}
