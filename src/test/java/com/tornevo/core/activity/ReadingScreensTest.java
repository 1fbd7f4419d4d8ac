/*
 * Drives each reading screen from the home hub against a local ApiServer. Every test seeds rows
 * into the server's store with row(), opens the tile through HomeHubTest.openServerTile and checks
 * that the titles appear. It then taps one title and checks the Intent or fragment that opens and
 * the URL it carries. setUp starts the server and publishes its address before the app utilities
 * and the session are initialised; tearDown stops it and clears the property, so each test starts
 * from an empty set of inserted rows. The broadcasts test does not use the ApiServer: it writes to
 * a Firebase reference and reaches its screen through the main screen's bottom navigation.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.activity.DoubtsTest.find;
import static com.tornevo.core.activity.DoubtsTest.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;
import com.tornevo.core.model.BroadcastModel;

import app.ui.BlogFragment;
import app.util.AppUtils;
import app.util.UserSession;
import stubs.server.ApiServer;

/** The reading tiles (current affairs, blogs, feed, job alerts, broadcasts) list the server's rows and open one. */
@RunWith(RobolectricTestRunner.class)
public class ReadingScreensTest {
    /**
     * A new server is created in setUp and stopped in tearDown, so rows inserted by one test never
     * reach another.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port; the address actually used is read back
        // through baseUrl().
        server = ApiServer.start(0);
        // Set before AppUtils.init and UserSession.refresh run, and cleared again in tearDown, so
        // the property always names the current test's server.
        System.setProperty("api.base.url", server.baseUrl());
        AppUtils.init(RuntimeEnvironment.getApplication());
        UserSession.refresh();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Builds one row from alternating name and value strings. For example, row("blogs", "title",
     * "A", "content_url", "u") inserts {title: "A", content_url: "u"}. Fields must come in pairs:
     * with an odd count the last name has no value and fields[i + 1] throws. Every value is added
     * as a JSON string, so a type of "1" is stored as text, not as a number.
     */
    private void row(String table, String... fields) {
        JsonObject row = new JsonObject();
        for (int i = 0; i < fields.length; i += 2) row.addProperty(fields[i], fields[i + 1]);
        server.store().insert(table, row);
    }

    /** Taps the row that shows the text: the nearest clickable view holding it. */
    private static void tap(Activity screen, String text) {
        // find searches the whole decor view for a view showing exactly this text. The loop then
        // climbs its parents to the nearest view with a click listener, so a tap on a title
        // reaches the handler set on its row.
        View view = find(screen.getWindow().getDecorView(), text);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }

    @Test
    public void currentAffairsListTheServersDailyNewsAndOpenOne() throws Exception {
        // The first link ends in .pdf and the second does not; the tap below uses the .pdf row and
        // expects PdfViewerActivity.
        row("current_affairs", "title", "GST council meets on Friday", "type", "1", "pdf_link", "https://localhost/pdf/ca-7.pdf");
        row("current_affairs", "title", "New metro line opens", "type", "1", "pdf_link", "https://localhost/ca/8");
        CurrentAffairsActivity screen = HomeHubTest.openServerTile(server, "CURRENT_AFFAIRS", CurrentAffairsActivity.class);
        // The test never inserts this title, so it comes from rows the server already holds; the
        // screen must list those together with the two added here.
        assertTrue(shows(screen, "RBI keeps the repo rate unchanged"));
        assertTrue(shows(screen, "New metro line opens"));
        assertTrue(shows(screen, "GST council meets on Friday"));

        tap(screen, "GST council meets on Friday");
        // getNextStartedActivity removes and returns the intent the tap started; if nothing
        // started, it is null and the next line fails.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), detail.getComponent().getClassName());
        // The url extra is the row's pdf_link, passed on unchanged.
        assertEquals("https://localhost/pdf/ca-7.pdf", detail.getStringExtra("url"));

        // the Blogs tab (the second) lists the rows too
        ((TabLayout) screen.findViewById(R.id.tabs)).getTabAt(1).view.performClick();
        // The Blogs tab's fragment lives in the child manager of the fragment in R.id.content, not
        // in the activity's own manager. get() throws if no BlogFragment has been added yet.
        Fragment blogs = screen.getSupportFragmentManager().findFragmentById(R.id.content).getChildFragmentManager()
                .getFragments().stream().filter(f -> f instanceof BlogFragment).findFirst().get();
        // The tab loads its rows asynchronously, so the test polls until the row exists before it
        // measures it.
        CourseBuyingTest.waitFor(() -> find(blogs.requireView(), "New metro line opens") != null);
        View row = find(blogs.requireView(), "New metro line opens");
        // Being in the view tree is not enough: the row must be shown and laid out with a non-zero
        // height.
        assertTrue(row.isShown() && row.getHeight() > 0);
        // Every dialog opened while the rows were loading must have been dismissed by the time
        // they arrived.
        assertTrue("a wait dialog stays open", ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void newBlogsListTheServersBlogsAndOpenOne() throws Exception {
        row("blogs", "title", "How I cleared SSC CGL", "content_url", "https://localhost/blogs/11", "thumbnail", "");
        row("blogs", "title", "A month of mock tests", "content_url", "https://localhost/blogs/12", "thumbnail", "");
        NewBlogActivity screen = HomeHubTest.openServerTile(server, "NEW_BLOG", NewBlogActivity.class);
        assertTrue(shows(screen, "How I cleared SSC CGL"));
        assertTrue(shows(screen, "A month of mock tests"));

        // The blog row opens a WebViewActivity whose url extra is the row's content_url.
        tap(screen, "A month of mock tests");
        Intent page = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("https://localhost/blogs/12", page.getStringExtra("url"));
    }

    @Test
    public void blogsListTheServersPostsAndOpenOne() throws Exception {
        // The Blog tile reads the current_affairs table. The rows have different types (1 and 2),
        // and both are expected on the screen.
        row("current_affairs", "title", "Five habits of toppers", "type", "1", "pdf_link", "https://localhost/blog/5");
        row("current_affairs", "title", "Reading the newspaper for GK", "type", "2", "pdf_link", "https://localhost/blog/6");
        BlogActivity screen = HomeHubTest.openServerTile(server, "BLOG", BlogActivity.class);
        assertTrue(shows(screen, "Five habits of toppers"));
        assertTrue(shows(screen, "Reading the newspaper for GK"));

        // Unlike the other screens, the tap opens the page inside this activity, as a fragment
        // tagged WebViewFragment. Its arguments carry the row's pdf_link under the key url.
        tap(screen, "Reading the newspaper for GK");
        shows(screen, "");
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("WebViewFragment"));
        assertEquals("https://localhost/blog/6", screen.getSupportFragmentManager().findFragmentByTag("WebViewFragment").requireArguments().getString("url"));
    }

    @Test
    public void theFeedListsTheServersPostsAndOpensOne() throws Exception {
        // Both posts have the same item_type of "5", so the tap below is expected to open a web
        // page.
        row("feed_posts", "title", "Mock test this Sunday", "item_type", "5", "url", "https://localhost/feed/mock", "added_on", "2026-12-01 10:00:00");
        row("feed_posts", "title", "New batch for Banking", "item_type", "5", "url", "https://localhost/feed/batch", "added_on", "2026-12-02 10:00:00");
        FeedActivity screen = HomeHubTest.openServerTile(server, "FEED", FeedActivity.class);
        assertTrue(shows(screen, "Mock test this Sunday"));
        assertTrue(shows(screen, "New batch for Banking"));

        tap(screen, "New batch for Banking");
        // A feed post opens a WebViewActivity with the row's url.
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://localhost/feed/batch", detail.getStringExtra("url"));
    }

    @Test
    public void jobAlertsListTheServersJobsAndOpenOne() throws Exception {
        // As on current affairs, the .pdf link is expected to open PdfViewerActivity, as checked
        // at the end of this test.
        row("job_notifications", "title", "IBPS PO 2027 notification", "category", "1", "image", "", "link", "https://localhost/jobs/ibps.pdf");
        row("job_notifications", "title", "Railway NTPC vacancies", "category", "1", "image", "", "link", "https://localhost/jobs/ntpc");
        JobAlertActivity screen = HomeHubTest.openServerTile(server, "JOB_ALERTS", JobAlertActivity.class);
        // This title is not inserted by the test either; it comes from rows the server already
        // holds.
        assertTrue(shows(screen, "SSC CGL 2027 notification out"));
        assertTrue(shows(screen, "IBPS PO 2027 notification"));
        assertTrue(shows(screen, "Railway NTPC vacancies"));

        tap(screen, "IBPS PO 2027 notification");
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("https://localhost/jobs/ibps.pdf", detail.getStringExtra("url"));
    }

    @Test
    public void aJobAlertsShareButtonSharesTheJob() throws Exception {
        row("job_notifications", "title", "IBPS PO 2027 notification", "category", "1", "image", "", "link", "https://localhost/jobs/ibps.pdf");
        JobAlertActivity screen = HomeHubTest.openServerTile(server, "JOB_ALERTS", JobAlertActivity.class);
        assertTrue(shows(screen, "IBPS PO 2027 notification"));

        // Climbs from the title to the first ancestor that contains share_layout, which is the row
        // holding this job's own share button.
        View row = find(screen.getWindow().getDecorView(), "IBPS PO 2027 notification");
        while (row.findViewById(R.id.share_layout) == null) row = (View) row.getParent();
        row.findViewById(R.id.share_layout).performClick();
        // The share goes out as a chooser that wraps an ACTION_SEND intent. Its text must hold
        // both the job's title and its link.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing was shared", chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("IBPS PO 2027 notification") && text.contains("https://localhost/jobs/ibps.pdf"));
    }

    @Test
    public void anEmptyJobAlertTabNamesItsCategory() throws Exception {
        // No job rows are inserted, so the Admit Card category has nothing to list.
        JobAlertActivity screen = HomeHubTest.openServerTile(server, "JOB_ALERTS", JobAlertActivity.class);
        // The label found is a text view inside the tab. The loop climbs to the TabView, because
        // that view selects the tab when clicked.
        View tab = find(screen.getWindow().getDecorView(), "Admit Card");
        while (!(tab instanceof com.google.android.material.tabs.TabLayout.TabView)) tab = (View) tab.getParent();
        tab.performClick();
        assertTrue(shows(screen, "Admit Card is empty"));
        // laidOut forces a layout pass, so the width and height checked next are real measured
        // sizes.
        View message = find(CourseBuyingTest.laidOut(screen.getWindow().getDecorView()), "Admit Card is empty");
        assertTrue(message.isShown() && message.getWidth() > 0 && message.getHeight() > 0);
    }

    @Test
    public void broadcastsListTheAdminsMessages() throws Exception {
        // Broadcasts are read from the Firebase "broadcasts" path. Each push() adds a child under
        // a new unique key.
        DatabaseReference broadcasts = FirebaseDatabase.getInstance().getReference("broadcasts");
        // ServerValue.TIMESTAMP is a placeholder that the database replaces with its own time when
        // the value is written.
        broadcasts.push().setValue(new BroadcastModel("admin", "Admin", "Classes are off on Monday", null, "0", "", ServerValue.TIMESTAMP, "0"));
        broadcasts.push().setValue(new BroadcastModel("admin", "Admin", "Live quiz at 7 pm", null, "0", "", ServerValue.TIMESTAMP, "0"));
        // the broadcasts entry of the bottom navigation (its menu holds five entries at most)
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Removing the notifications entry first leaves room for the broadcasts entry added next.
        main.bottomNavigationView.getMenu().removeItem(R.id.navigation_notifications);
        main.bottomNavigationView.getMenu().add(0, R.id.navigation_broadcast, 0, "Broadcasts");
        // Selecting the item runs the navigation listener, which must start BroadcastActivity.
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_broadcast);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(BroadcastActivity.class.getName(), started.getComponent().getClassName());
        // The screen is built from the intent that was actually started, so it gets the same
        // extras the app passed.
        BroadcastActivity screen = Robolectric.buildActivity(BroadcastActivity.class, started).setup().get();
        assertTrue(shows(screen, "Classes are off on Monday"));
        assertTrue(shows(screen, "Live quiz at 7 pm"));
    }
}
