/*
 * Robolectric tests of the home screen's bottom tabs, together with startSignedIn, the sign-in
 * setup shared by the home test classes. startSignedIn resets the view-model factory, starts the
 * local API server, points the app at it with a system property, registers a token for user 1 and
 * stores that user in the local session. The tab test then selects tabs by id, lets the main
 * looper run the fetched results, and searches the view tree for expected text with shows.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;

import app.ui.GeneralFragment;
import app.ui.MyCourseFragment;
import app.util.UserSession;
import stubs.server.ApiServer;

/** The home screen's bottom navigation opens each tab's screen, filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    /**
     * Created per test by startSignedIn; tearDown stops it and clears the base-url property it
     * set.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = startSignedIn();
    }

    /**
     * A fresh view-model factory, the server stand-in started and the app pointed at it, and
     * asha@example.com (user 1) signed in as the sign-in form leaves her, with a token the server knows.
     */
    public static ApiServer startSignedIn() throws Exception {
        // AndroidViewModelFactory keeps a static sInstance; clearing it through reflection makes
        // the next request create a factory for the current test's application.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The returned server's baseUrl is published as the api.base.url system property, and
        // tearDown must clear that property after stopping it.
        ApiServer server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        // The server's token row ties the token to user 1, the same token saved to the local
        // session below, so authenticated requests resolve to that user.
        server.store().insert("tokens", CourseBuyingTest.row("{\"token\":\"asha-token\",\"user_id\":\"1\"}"));
        new UserSession(RuntimeEnvironment.getApplication()).saveUser("1", "Asha Verma", "asha@example.com", "9000000001", "", "asha-token");
        // Called after saveUser, so the session is reloaded with the user just saved before any
        // activity reads it.
        UserSession.refresh();
        return server;
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void tabsOpenTheirScreensWithTheUsersData() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setSelectedItemId goes through the bottom bar's selection listener just as a tap does.
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my_courses);
        // Two seconds of looper time cover the fragment switch and the delivery of the fetched
        // course list.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(main.currentFragment instanceof MyCourseFragment);
        assertTrue("my courses lists nothing", shows(main.currentFragment.getView(), "Free Maths Crash Course"));

        main.bottomNavigationView.setSelectedItemId(R.id.navigation_profile);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(main.currentFragment instanceof GeneralFragment);
        assertTrue("the profile shows no e-mail", shows(main.currentFragment.getView(), "asha@example.com"));
        assertEquals(R.id.navigation_profile, main.bottomNavigationView.getSelectedItemId());
    }

    /**
     * Depth-first search of the view tree for a TextView whose text equals the given string
     * exactly; contentEquals compares the characters, so styled text matches too.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
