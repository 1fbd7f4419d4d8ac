package app.listeners;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.tornevo.core.activity.LivePlayer1Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.binding.LiveChatBinding;

/** The live player's chat panel: its show/hide label and the inline comment bar. */
@RunWith(RobolectricTestRunner.class)
public class LivePlayer1ChatTest {

    private LivePlayer1Activity activity;
    private LiveChatBinding chat;

    @Before
    public void setUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LivePlayer1Activity.class)
                .putExtra("url", "http://localhost:8080/live/class.m3u8");
        activity = Robolectric.buildActivity(LivePlayer1Activity.class, intent).setup().get();
        chat = (LiveChatBinding) activity.binding.liveChatLayout;
    }

    @Test
    public void toggleHidesAndShowsThePanelAndNamesTheNextAction() {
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
        input.setText("");
        chat.sendButton.performClick();
        assertEquals(activity.getString(com.lets.learn.ajay.sir.R.string.enter_comment_first), ShadowToast.getTextOfLatestToast());

        input.setText("What is torque?");
        chat.sendButton.performClick();
        assertEquals("", input.getText().toString());
    }
}
