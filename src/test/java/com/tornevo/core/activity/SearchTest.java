/*
 * Checks the search flow from the home screen. The search button must start SearchActivity, and an
 * empty query only raises a toast. A word found in one course name lists exactly that course, and
 * a phrase found in none shows the no-data view with an empty adapter. The server and a signed-in
 * session come from HomeTabsTest.startSignedIn; tearDown stops the server and clears api.base.url.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import stubs.server.ApiServer;

/** The home screen's search lists the server's courses whose name holds the word typed. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = HomeTabsTest.startSignedIn();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void aWordOfACourseNameListsTheMatchingCourses() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the home screen's pending main-thread work so its views are ready before the search
        // button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.main_search).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        EditText field = search.findViewById(R.id.search_text);

        // With the field still empty, the only visible result is the toast checked below.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Please enter text to search", ShadowToast.getTextOfLatestToast());

        // The lowercase word must match a title written as "Maths", so the search is expected to
        // ignore case.
        field.setText("maths");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = search.findViewById(R.id.search_list);
        // Polls up to 50 times, 100 ms apart (about 5 s in all). The real sleep lets the network
        // call finish, and idleFor then runs the main looper's delayed tasks. It stops as soon as
        // a row is laid out.
        for (int i = 0; i < 50 && list.getChildCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // Only one of the server's courses holds the word.
        assertEquals(1, list.getChildCount());
        TextView title = list.getChildAt(0).findViewById(R.id.title);
        assertEquals("Free Maths Crash Course", title.getText().toString());

        field.setText("no such course");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        View noData = search.findViewById(R.id.search_no_data);
        // Same polling as above, ending once the no-data view becomes visible.
        for (int i = 0; i < 50 && noData.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(View.VISIBLE, noData.getVisibility());
        // The adapter is emptied as well, so the course from the previous search is not left in
        // the list.
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
