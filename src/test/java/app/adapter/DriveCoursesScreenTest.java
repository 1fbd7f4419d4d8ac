/*
 * Starts a stub API server on a free port, points the app's base URL property at it and seeds two
 * drive courses: one with published_at and one without. The test hosts the course fragment in the
 * drive course activity and waits for both courses to load. It then builds and clicks real rows:
 * the unpublished row must only toast, and the published row must put a detail fragment showing
 * its title into the content container. setUp starts the server and sets the property, and
 * tearDown stops the server and clears the property, so no test leaves either behind.
 */
package app.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.activity.GoogleDriveCourseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.ui.CouponFragment;
import app.util.AppUtils;
import stubs.server.ApiServer;

/**
 * The recorded (Google Drive) course list: a tap on a published course's row opens its detail
 * screen; a tap on a course not published yet only says it is not live now.
 */
@RunWith(RobolectricTestRunner.class)
public class DriveCoursesScreenTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port, and baseUrl reports the port actually bound,
        // so the property never points at a fixed, possibly busy port.
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        AppUtils.init(RuntimeEnvironment.getApplication());
        server.store().insert("gd_courses", course("Revision Maths", "2024"));
        server.store().insert("gd_courses", course("Revision Physics", null));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Builds one course row the way the store holds it. When no date is given, published_at is
     * left out entirely rather than stored as null, and that absence is what marks the second
     * course as unpublished.
     */
    private static JsonObject course(String title, String publishedAt) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("is_paid", "0");
        row.addProperty("price", "999");
        row.addProperty("discount_price", "499");
        row.addProperty("teacher_name", "A. Teacher");
        if (publishedAt != null) row.addProperty("published_at", publishedAt);
        return row;
    }

    /** The row the list builds for a position, bound to its course. */
    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder row(DriveCoursesFragment screen, int position) {
        RecyclerView list = screen.recyclerView;
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void aPublishedRowOpensTheCourseAndAnUnpublishedOneIsNotLive() throws Exception {
        GoogleDriveCourseActivity activity = Robolectric.buildActivity(GoogleDriveCourseActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        DriveCoursesFragment screen = new DriveCoursesFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        // The courses arrive asynchronously, so the loop alternates idling the main looper, which
        // runs posted results, with 10 ms sleeps. It stops after 500 rounds, about five seconds,
        // and the assertion below then reports a timeout as a wrong count.
        for (int i = 0; i < 500 && screen.courses.size() < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(2, screen.courses.size());

        // Position 1 is the course seeded without published_at, so the test relies on the list
        // keeping the store's insertion order.
        row(screen, 1).itemView.performClick();
        assertEquals(activity.getString(R.string.video_not_live_now), ShadowToast.getTextOfLatestToast());

        row(screen, 0).itemView.performClick();
        // Idling runs anything the click posted, such as a fragment transaction, before the
        // content container is queried for the detail screen.
        shadowOf(Looper.getMainLooper()).idle();
        CouponFragment detail = (CouponFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertEquals("Revision Maths", detail.nameText.getText().toString());
        assertTrue(detail.isAdded());
    }
}
