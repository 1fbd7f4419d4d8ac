/*
 * Creates the admin chat activity without running its lifecycle, gives it a chat adapter for
 * sender id "77", and runs two chat runnables directly on the test thread. Afterwards the adapter
 * must hold both messages, with the later one at index 0, the newest end of the list.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.stfalcon.chatkit.messages.MessageHolders;
import com.stfalcon.chatkit.messages.MessagesListAdapter;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.model.AUUIChatModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A chat message posted to the admin chat screen lands at the newest end of its chat list. */
@RunWith(RobolectricTestRunner.class)
public class ChatRunnableTest {

    @Test
    public void postedMessageIsAddedAsTheNewestOfTheChat() {
        AdminUserChatActivity screen = new AdminUserChatActivity();
        // The activity was built with new, so the adapter is set by hand. Its sender id "77"
        // matches the first message's author.
        screen.chatAdapter = new MessagesListAdapter<>("77", new MessageHolders(), null);
        AUUIChatModel first = new AUUIChatModel("77", "Asha", "hello", "0", 1L, null, "", "", "0", "", "", "");
        AUUIChatModel reply = new AUUIChatModel("1", "Admin", "hi", "1", 2L, null, "", "", "0", "", "", "");

        // The runnables run synchronously here, so the order of run calls is the order the
        // messages reach the adapter.
        new ChatRunnable(screen, first, 0).run();
        new ChatRunnable(screen, reply, 1).run();

        assertEquals(2, screen.chatAdapter.getItemCount());
        assertSame(reply, screen.chatAdapter.items.get(0).item);
        assertSame(first, screen.chatAdapter.items.get(1).item);
    }
}
