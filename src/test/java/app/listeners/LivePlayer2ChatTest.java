/*
 * Checks LivePlayerClickListener4 against the second live player. Action 4 toggles the chat panel
 * and its "Show" label back and forth, and action 9 shows the chat panel while hiding the screen
 * panel. A new listener is built for every click, so the only state being toggled is the
 * activity's own view visibility.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.tornevo.core.activity.LivePlayer2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.LiveChatBinding;

/** The live player's chat panel hides and shows from its label, and opening chat replaces the screen panel. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayer2ChatTest {

    @Test
    public void chatPanelTogglesAndReplacesScreenPanel() {
        LivePlayer2Activity activity = Robolectric.buildActivity(LivePlayer2Activity.class).setup().get();
        LiveChatBinding chat = activity.binding.liveChatBinding;

        // Two clicks with action 4 hide the chat and then bring it back, so the toggle reads the
        // panel's current visibility each time.
        new LivePlayerClickListener4(activity, 4).onClick(null);
        assertEquals(View.GONE, ((View) chat.liveChat).getVisibility());
        assertEquals("Show", chat.hideText.getText().toString());
        new LivePlayerClickListener4(activity, 4).onClick(null);
        assertEquals(View.VISIBLE, ((View) chat.liveChat).getVisibility());

        // The chat root is hidden first, so action 9 can be seen to make it visible rather than
        // leave it as it was.
        chat.rootView.setVisibility(View.GONE);
        new LivePlayerClickListener4(activity, 9).onClick(null);
        assertEquals(View.GONE, activity.binding.screenBinding.rootView.getVisibility());
        assertEquals(View.VISIBLE, chat.rootView.getVisibility());
    }
}
