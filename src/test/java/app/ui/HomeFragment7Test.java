/*
 * Tests the instructors home tab against a stub API server whose URL is set before AppUtils and
 * the session start. The test waits for the first page of teachers, then fires a scroll change by
 * hand to trigger the next-page request. It checks that the loading flag rises and the empty page
 * leaves the list unchanged. Finally it toggles the language and expects the host to finish and
 * restart itself.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.util.AppUtils;
import app.util.UserSession;
import stubs.server.ApiServer;

/**
 * The instructors home tab: it lists the server's teachers, reaching the end of the page asks for
 * the next page from the listed count (ScrollEndListener type 1), and the language toggle
 * (LayoutClickListener type 8) swaps English for Hindi and restarts the activity.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeFragment7Test {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        AppUtils.init(RuntimeEnvironment.getApplication());
        UserSession.refresh();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void listsTheTeachersPagesAtTheEndAndTogglesTheLanguage() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        HomeFragment7 home = new HomeFragment7();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();

        // Polls up to 500 times, 10 ms apart, until the adapter holds both teachers.
        for (int i = 0; i < 500 && home.instructorAdapter.getItemCount() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The server lists two teachers; the first page brings both and frees the next request.
        assertEquals(2, home.instructorAdapter.getItemCount());
        // The flag is false once the first page has landed, which is what lets the scroll below
        // start another request.
        assertFalse(home.instructorsLoading);
        // The toggle shows the current language, English, before it is clicked.
        assertEquals("EN", home.binding.languageHolder.getText().toString());

        // The short list fills the page, so any scroll change is at its end: the next page is
        // asked for (offset 2); it is empty, so the list stays and no further page is asked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // ViewTreeObserver.dispatchOnScrollChanged is hidden, so reflection fires the fragment's
        // scroll listener without a real scroll gesture.
        ReflectionHelpers.callInstanceMethod(home.binding.scrollLayout.getViewTreeObserver(), "dispatchOnScrollChanged");
        // The request flag is set in the same call, before any response arrives.
        assertTrue(home.instructorsLoading);
        // Gives the empty second page time to return; the count staying at 2 shows nothing was
        // appended or cleared.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(2, home.instructorAdapter.getItemCount());

        home.binding.languageHolder.performClick();
        // One click switches the stored language to Hindi.
        assertEquals("hi", home.settingViewModel.getLanguage());
        assertTrue(host.isFinishing());
        Intent restart = shadowOf(host).getNextStartedActivity();
        // The restart intent targets the same component as the finishing host, so the activity
        // relaunches in the new language.
        assertEquals(host.getIntent().getComponent(), restart.getComponent());
    }
}
