/*
 * Checks the PDF notes list of course 7 against a stub ApiServer that setUp seeds with two notes.
 * shownNotes hosts the fragment and uses waitFor to poll until the adapter holds the expected
 * count. Each test then drives the list, by a refresh or by scrolls at its end, and idles the main
 * looper a while longer before asserting, so any late or repeated load would already have changed
 * the count. setUp and tearDown pair the server with the api.base.url property, which has to be
 * set before the fragment makes its first request.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import app.util.AppUtils;
import stubs.server.ApiServer;

/**
 * The PDF notes list of a course (PdfNotesFragment): the notes the server holds are listed, a
 * pull to refresh loads them again in place of the old list rather than after it, and the end of
 * the list asks once for the next page.
 */
@RunWith(RobolectricTestRunner.class)
public class PdfNotesScreenTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // The URL is read from the running server rather than built here, and tearDown clears the
        // property so no later test reaches a stopped server.
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        Application app = RuntimeEnvironment.getApplication();
        AppUtils.init(app);
        server.store().insert("pdf_notes", note("Algebra notes"));
        server.store().insert("pdf_notes", note("Geometry notes"));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Category "7" is the course id that shownNotes creates the fragment with, so every row made
     * here belongs to that list.
     */
    private static JsonObject note(String title) {
        JsonObject row = new JsonObject();
        row.addProperty("category", "7");
        row.addProperty("title", title);
        row.addProperty("pdf_link", "notes.pdf");
        row.addProperty("price", "0");
        row.addProperty("free_status", "1");
        return row;
    }

    /** The notes screen of course 7, shown with the server's first two notes. */
    private static PdfNotesFragment shownNotes() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme goes on the host before the fragment is added, since the fragment's views
        // inflate from the host's context.
        host.setTheme(R.style.AppTheme);
        PdfNotesFragment screen = new PdfNotesFragment("7");
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        waitFor(screen, 2);
        return screen;
    }

    /**
     * Polls at most 500 times with a 10 ms sleep, about 5 seconds, running queued main-thread work
     * on each pass. On timeout it returns quietly, and the caller's assertEquals then reports the
     * count actually reached.
     */
    private static void waitFor(PdfNotesFragment screen, int count) throws InterruptedException {
        for (int i = 0; i < 500 && screen.adapter.getItemCount() != count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void theNotesAreListedAndAPullReloadsThemInPlace() throws Exception {
        PdfNotesFragment screen = shownNotes();
        assertEquals(2, screen.adapter.getItemCount());

        SwipeRefreshLayout refresh = (SwipeRefreshLayout) screen.binding.swipeRefresh;
        // A swipe gesture is not simulated; instead the listener kept in SwipeRefreshLayout's
        // private mListener field is read by reflection and called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        // Right after onRefresh, before any response, the adapter is already empty, so the old
        // rows are dropped first rather than once the reload lands.
        assertEquals(0, screen.adapter.getItemCount());
        waitFor(screen, 2);
        // Twenty more idle passes, about 200 ms, give a duplicate append time to show up; a count
        // of 4 instead of 2 would mean the reload went after the old rows.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, screen.adapter.getItemCount());
    }

    @Test
    public void scrollEventsAtTheEndWhileAPageLoadsAskForItOnce() throws Exception {
        PdfNotesFragment screen = shownNotes();
        // The third note is added after the first page is shown, so it can only arrive through the
        // next-page request.
        server.store().insert("pdf_notes", note("Trigonometry notes"));

        // the last row is shown, and the list reports two scrolls before the next page comes
        RecyclerView list = (RecyclerView) screen.binding.recyclerView;
        // Measuring and laying out at 1000 by 4000 pixels gives the list room for all its rows, so
        // the last row counts as shown when the scroll callbacks run.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 4000);
        // dispatchOnScrolled is not public, so it is reached through reflection; each call
        // delivers one downward scroll of 10 pixels to the list's listeners.
        Method scrolled = RecyclerView.class.getDeclaredMethod("dispatchOnScrolled", int.class, int.class);
        scrolled.setAccessible(true);
        scrolled.invoke(list, 0, 10);
        scrolled.invoke(list, 0, 10);
        waitFor(screen, 3);
        // Fifty more passes, about 500 ms, let a second page request finish if one was made; the
        // third note would then appear twice and the count would be 4.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(3, screen.adapter.getItemCount());
    }
}
