/*
 * Exercises the shorts feed against a stub ApiServer. setUp starts the server with a signed-in
 * user, and each test inserts rows into its "shorts" store. The test then opens the screen as the
 * home's shorts tile does and polls the main looper until the adapter holds the expected count. A
 * row is checked by binding it by hand and reading the path that Robolectric's VideoView shadow
 * recorded. An empty store must show the empty-state view instead of the pager. tearDown stops the
 * server and clears api.base.url, the setting AppUtils reads for the API address.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.ShortsAdapter;
import app.util.AppUtils;

import com.google.gson.JsonObject;
import com.tornevo.core.Appx;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import com.tornevo.core.activity.ShortsActivity;

import stubs.server.ApiServer;

/** The shorts feed: the server's shorts fill the pager, a cached short plays from its file. */
@RunWith(RobolectricTestRunner.class)
public class ShortsTest {
    /**
     * One server per test: created in setUp, stopped in tearDown.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // AppUtils is initialised after the server is up, so its helpers see the signed-in state
        // that startSignedIn set up.
        server = com.tornevo.core.activity.HomeTabsTest.startSignedIn();
        AppUtils.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /** The screen of the home's shorts tile, as a click on the tile opens it. */
    private ShortsFragment open() throws Exception {
        ShortsActivity host = com.tornevo.core.activity.HomeHubTest.openServerTile(server, "SHORTS", ShortsActivity.class);
        // Idling runs the pending fragment transaction, so the fragment can be found by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (ShortsFragment) host.getSupportFragmentManager().findFragmentByTag("ShortsFragment");
    }

    /**
     * Polls for up to 500 rounds of about 10 ms each, roughly five seconds. The sleep lets replies
     * from background threads reach the looper, and idle delivers them. On timeout it returns
     * silently, leaving the assertion that follows to fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private void addShort(String video) {
        JsonObject row = new JsonObject();
        row.addProperty("image_url", "");
        row.addProperty("video_url", video);
        server.store().insert("shorts", row);
    }

    @Test
    public void theServersShortsFillThePagerAndACachedOnePlaysFromItsFile() throws Exception {
        // Only the first URL gets a file in the cache below; the second stays uncached, showing
        // the two outcomes side by side.
        String cached = "http://localhost:8080/shorts/one.mp4";
        String streamed = "http://localhost:8080/shorts/two.mp4";
        addShort(cached);
        addShort(streamed);
        addShort("http://localhost:8080/shorts/three.mp4");
        ShortsFragment fragment = open();
        // All three inserted rows should arrive in one reply.
        waitFor(() -> fragment.shortsAdapter.getItemCount() == 3);
        assertEquals(3, fragment.shortsAdapter.getItemCount());
        assertEquals(View.VISIBLE, fragment.binding.pager.getVisibility());

        // The fragment made the shared cache on the application; a file in it stands for a cached video.
        File file = ((Appx) RuntimeEnvironment.getApplication()).fileCache.fileFor(cached);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), new byte[]{1, 2, 3});

        // The cached row plays the local file URI; the uncached row gets its URL unchanged.
        assertEquals(Uri.fromFile(file).toString(), pathOfRow(fragment, 0));
        assertEquals(streamed, pathOfRow(fragment, 1));
    }

    @Test
    public void twoShortsGiveTwoPages() throws Exception {
        addShort("http://localhost:8080/shorts/one.mp4");
        addShort("http://localhost:8080/shorts/two.mp4");
        ShortsFragment fragment = open();
        waitFor(() -> fragment.shortsAdapter.getItemCount() == 2);
        // the first page asks for the next one: its reply (none left) must add no page
        for (int i = 0; i < 100 && fragment.shortsAdapter.getItemCount() == 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        ViewPager2 pager = (ViewPager2) fragment.binding.pager;
        // The pager is measured and laid out by hand at a fixed size, so isShown and a positive
        // height can be checked.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 1080, 1920);
        assertTrue(pager.isShown() && pager.getHeight() > 0);
        assertEquals(2, pager.getAdapter().getItemCount());
    }

    @Test
    public void anEmptyFeedShowsNoShorts() throws Exception {
        // No rows are inserted, so the server's reply is an empty list.
        ShortsFragment fragment = open();
        app.ui.binding.EmptyStateBinding noData = (app.ui.binding.EmptyStateBinding) fragment.binding.noData;
        // Waits for the message text, since it is only set once the empty reply has been handled
        // on the main thread.
        waitFor(() -> "No Shorts".contentEquals(((TextView) noData.messageText).getText()));
        assertEquals(View.VISIBLE, noData.getRoot().getVisibility());
        assertEquals(View.GONE, fragment.binding.pager.getVisibility());
        assertEquals("No Shorts", ((TextView) noData.messageText).getText().toString());
        // The adapter's backing list stays empty, not just hidden behind the empty-state view.
        assertTrue(fragment.shortsAdapter.shorts.isEmpty());
    }

    /**
     * Builds a holder under a throwaway FrameLayout with view type 0, binds the given position,
     * and returns the path the VideoView shadow recorded from the bind.
     */
    private static String pathOfRow(ShortsFragment fragment, int position) {
        ShortsAdapter adapter = fragment.shortsAdapter;
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(fragment.requireContext()), 0);
        adapter.onBindViewHolder(holder, position);
        VideoView video = (VideoView) ((ShortsAdapter.ShortViewHolder) holder).binding.videoView;
        return shadowOf(video).getVideoPath();
    }
}
