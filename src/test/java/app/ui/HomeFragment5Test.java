/*
 * Tests the featured-courses home tab against a stub API server started for each test. The
 * server's URL is set as a system property before AppUtils is initialised and the session
 * refreshed, and it is cleared again after the server stops. Responses come back through the main
 * looper, so the test idles it and polls until both featured sections show. Then it checks the two
 * lists and the intent that "See all" starts.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.FolderCoursesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import app.util.AppUtils;
import app.util.UserSession;
import stubs.server.ApiServer;

/**
 * The featured-courses home tab: its refresh (DispatchRunnable tag 15, posted on resume) fills both
 * course sections from the server, and "See all" opens the course list under the section's title.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment5Test {
    /**
     * The stub server for one test, started in setUp and stopped in tearDown.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        // The property is set before AppUtils.init and UserSession.refresh, so both run after the
        // base URL points at this server.
        System.setProperty("api.base.url", server.baseUrl());
        AppUtils.init(RuntimeEnvironment.getApplication());
        UserSession.refresh();
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared so later tests in the same JVM do not reach a stopped server.
        System.clearProperty("api.base.url");
    }

    @Test
    public void resumeShowsTheFeaturedCoursesAndSeeAllOpensTheirList() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        HomeFragment5 home = new HomeFragment5();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        // Advances the clock 500 ms, so the refresh posted on resume gets to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // Polls up to 500 times with a 10 ms sleep, about five seconds at most, until both
        // sections are visible; the loop ends silently on timeout, and the assertions below then
        // fail.
        for (int i = 0; i < 500 && (home.binding.folderFeaturedLayout.getVisibility() != View.VISIBLE
                || home.binding.normalFeaturedLayout.getVisibility() != View.VISIBLE); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // The server marks two courses as featured.
        assertEquals(View.VISIBLE, home.binding.folderFeaturedLayout.getVisibility());
        // Each section holds both featured courses the server returns.
        assertEquals(2, home.binding.folderFeaturedRecycler.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, home.binding.normalFeaturedLayout.getVisibility());
        assertEquals(2, home.binding.normalFeaturedRecycler.getAdapter().getItemCount());

        home.binding.seeAllFolderCourses.performClick();
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(FolderCoursesActivity.class.getName(), next.getComponent().getClassName());
        // The started activity gets the section heading in its "title" extra.
        assertEquals("Featured courses", next.getStringExtra("title"));
        // The click also stores a course filter in the fragment's preferences for the list screen
        // it opens.
        assertTrue(home.sharedPreferences.contains("NEW_COURSE_FILTER"));
    }
}
