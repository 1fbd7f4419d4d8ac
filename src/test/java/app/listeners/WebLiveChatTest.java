/*
 * Creates the web live player activity and clicks its chat controls through
 * WebViewLiveClickListener. The integer selects the action: 3 toggles the chat panel, 0 toggles
 * the chat overlay, and 1 sends a comment. onClick gets a null view, so the listener acts on the
 * activity's bindings alone. Each repeated call depends on the state the previous one left.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.LiveChatBinding;
import app.ui.binding.PdfOverlayBinding;

/** The web live player's chat panel and chat overlay open and close from their buttons. */
@RunWith(RobolectricTestRunner.class)
public class WebLiveChatTest {

    private WebViewPlayerActivityLiveNew activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(WebViewPlayerActivityLiveNew.class).setup().get();
    }

    @Test
    public void hideButtonTogglesChatPanelAndItsLabel() {
        LiveChatBinding chat = activity.binding.liveChatLayout;
        // The first click hides the panel and relabels its button "Show"; the second click
        // reverses both.
        new WebViewLiveClickListener(activity, 3).onClick(null);
        assertEquals(View.GONE, ((View) chat.liveChat).getVisibility());
        assertEquals("Show", chat.hideText.getText().toString());
        new WebViewLiveClickListener(activity, 3).onClick(null);
        assertEquals(View.VISIBLE, ((View) chat.liveChat).getVisibility());
        assertEquals("Hide", chat.hideText.getText().toString());
    }

    @Test
    public void overlayOpensWithoutInputRowWhenChatInputIsHidden() {
        PdfOverlayBinding overlay = activity.binding.chatOverlay;
        // chatInputHidden is read on every click, so changing it between clicks changes what the
        // next opening shows.
        activity.chatInputHidden = true;
        new WebViewLiveClickListener(activity, 0).onClick(null);
        assertEquals(View.VISIBLE, overlay.editText.getVisibility());
        assertEquals(View.GONE, overlay.overlayRoot.getVisibility());

        // A second click with the flag unchanged closes the overlay again.
        new WebViewLiveClickListener(activity, 0).onClick(null);
        assertEquals(View.GONE, overlay.editText.getVisibility());

        activity.chatInputHidden = false;
        // The third click reopens the overlay, now with the flag cleared, so overlayRoot shows
        // too.
        new WebViewLiveClickListener(activity, 0).onClick(null);
        assertEquals(View.VISIBLE, overlay.overlayRoot.getVisibility());
    }

    @Test
    public void emptyCommentIsNotSent() {
        ((EditText) activity.binding.chatOverlay.overlayRecycler).setText("");
        // With empty text the send action shows the enter-comment toast instead of sending.
        new WebViewLiveClickListener(activity, 1).onClick(null);
        assertEquals(activity.getString(com.lets.learn.ajay.sir.R.string.enter_comment_first), ShadowToast.getTextOfLatestToast());
    }
}
