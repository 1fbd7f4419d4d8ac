/*
 * Covers the help flow against a stub server: the help form is filled in and sent, the request is
 * checked in the server store, and the My Help screen lists it and can open the form again. The
 * screens are built directly rather than reached through the drawer. Each wait polls the main
 * looper with short sleeps, since the server's replies are not there at once.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.HelpFragment;
import app.util.UserSession;

import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import stubs.server.ApiServer;
import stubs.server.Store;

/**
 * The drawer's help entries (the drawer is the home screen's part, so the screens start with the
 * intents MainActivity.openHelp and openSocialHelp build): the help form sends the request, and
 * "my help" lists it and opens the form again.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // The same reset of the ViewModel factory's cached instance as in the other tests.
        Field factory = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        factory.setAccessible(true);
        factory.set(null, null);
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        UserSession.refresh();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void aHelpRequestIsSentAndListedUnderMyHelp() throws Exception {
        // SignInTest.home() runs before the form is built; the form's e-mail field is expected to
        // come prefilled with the signed-in user's address.
        SignInTest.home();
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class).setup().get();
        // Idling commits the help fragment into R.id.content so its view can be looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View form = help.getSupportFragmentManager().findFragmentById(R.id.content).getView();
        assertEquals("asha@example.com", ((EditText) form.findViewById(R.id.email)).getText().toString());
        ((Spinner) form.findViewById(R.id.issue_spinner)).setSelection(1);
        ((EditText) form.findViewById(R.id.problem)).setText("The payment went through but the course is locked");
        // Sends the form with spinner position 1, which the store records as the issue "Payment
        // failed", together with the typed problem text.
        form.findViewById(R.id.submit_issue).performClick();
        List<JsonObject> sent = server.store().select("help_requests", r -> true);
        // Re-queries help_requests up to 300 times, about three seconds, until a row appears;
        // get(0) below fails if none did.
        for (int i = 0; i < 300 && sent.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            sent = server.store().select("help_requests", r -> true);
        }
        assertEquals("Payment failed", Store.text(sent.get(0), "issue"));
        // Then waits up to about a second for the fragment's progress dialog to close after the
        // reply.
        for (int i = 0; i < 100 && ((HelpFragment) help.getSupportFragmentManager().findFragmentById(R.id.content)).progressDialog5.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertFalse(((HelpFragment) help.getSupportFragmentManager().findFragmentById(R.id.content)).progressDialog5.isShowing());

        MyHelpActivity mine = Robolectric.buildActivity(MyHelpActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.my_help_list);
        // The list's adapter is set only once the server has answered, so the wait is on the
        // adapter.
        for (int i = 0; i < 300 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        View root = mine.getWindow().getDecorView();
        // The decor view is measured and laid out at an exact 1080 by 1920; without a layout pass
        // the RecyclerView has no child rows to count.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        // One row, the request just sent.
        assertEquals(1, list.getChildCount());
        assertTrue(ProfileTest.shows(list, "Query : The payment went through but the course is locked"));

        // The add button shows the form fragment in fragmentContainer and hides the list.
        mine.findViewById(R.id.my_help_add_issue).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(mine.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof HelpFragment);
        assertEquals(View.GONE, list.getVisibility());
    }
}
