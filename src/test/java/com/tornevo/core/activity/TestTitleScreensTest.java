/*
 * Robolectric tests that check which screen FolderCoursesContentsActivity starts when handed a
 * test or quiz title. Each test builds the screen with screen(), calls one show method, and reads
 * the resulting intent through started(). Titles are parsed from JSON by Gson, so only the fields
 * written in each string are set. One test runs a signed-in stub API server, which it must stop
 * and clear its base URL property for afterwards.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A test or quiz title handed to a player or folder screen opens the screen that plays it. */
@RunWith(RobolectricTestRunner.class)
public class TestTitleScreensTest {

    /** The folder contents screen of the folder course a list chose. */
    private FolderCoursesContentsActivity screen() {
        // The folder course entry is stored before the activity is built, so it is already in
        // preferences when setup() runs the activity's creation.
        app.util.AppUtils.getPrefs(org.robolectric.RuntimeEnvironment.getApplication()).edit()
                .putString("SELECTED_FOLDER_COURSE", "{\"id\":\"1\",\"course_name\":\"SSC CGL Complete Batch\",\"is_paid\":\"1\"}").apply();
        return Robolectric.buildActivity(FolderCoursesContentsActivity.class).setup().get();
    }

    private static TestTitleModel title(String json) {
        return new Gson().fromJson(json, TestTitleModel.class);
    }

    private static Intent started(FolderCoursesContentsActivity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call reads the next
        // started screen or null.
        return org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void knownUiTypeOpensTheTestScreenAndUnknownOneTheWebAttempt() {
        FolderCoursesContentsActivity activity = screen();
        // ui_type CTET is expected to start TestActivity directly.
        activity.showTestTitle(title("{\"id\":\"7\",\"ui_type\":\"CTET\",\"show_section_selector\":\"0\"}"));
        assertEquals(TestActivity.class.getName(), started(activity).getComponent().getClassName());

        activity.showTestTitle(title("{\"id\":\"8\",\"test_series_id\":\"3\",\"ui_type\":\"board-exam\"}"));
        Intent web = started(activity);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The attempt URL carries the title's series id 3, test id 8 and its ui_type, which has no
        // native screen.
        assertTrue(web.getStringExtra("url").contains("test-attempt?testSeriesId=3&testId=8&uiType=board-exam"));

        // A PDF the attempt page offers is saved to Downloads, and the page (opened to go back) returns.
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, web).setup().get();
        // The download listener is called directly with a PDF mime type, empty user agent and
        // disposition, and a length of 100.
        org.robolectric.Shadows.shadowOf((android.webkit.WebView) page.findViewById(com.lets.learn.ajay.sir.R.id.webView)).getDownloadListener()
                .onDownloadStart(web.getStringExtra("url"), "", "", "application/pdf", 100);
        android.app.DownloadManager downloads = (android.app.DownloadManager) page.getSystemService(android.content.Context.DOWNLOAD_SERVICE);
        assertEquals(1, org.robolectric.Shadows.shadowOf(downloads).getRequestCount());
        assertTrue(page.isFinishing());
    }

    @Test
    public void aTitleWithNoAttemptsLeftOpensTheUsersResult() throws Exception {
        stubs.server.ApiServer server = HomeTabsTest.startSignedIn();
        try {
            // A completed attempt for test 7 by user 1 is stored before the screen asks the
            // server, so no attempts remain.
            server.store().insert("test_attempts", com.google.gson.JsonParser.parseString(
                    "{\"test_id\":\"7\",\"user_id\":\"1\",\"marks\":\"3\",\"completed\":\"1\"}").getAsJsonObject());
            FolderCoursesContentsActivity activity = screen();
            activity.showTestTitleFlag(title("{\"id\":\"7\",\"title\":\"Mock 7\",\"show_result\":\"1\"}"), false);
            Intent test = PlayersTest.waitFor(() -> {
                Intent next = started(activity);
                // A null intent becomes an empty list and a started one a one-element list; get(0)
                // then reads that intent.
                return next == null ? java.util.List.<Intent>of() : java.util.List.of(next);
            }).get(0);
            assertEquals(TestActivity.class.getName(), test.getComponent().getClassName());
            // the test screen of the fetched, completed attempt opens its result
            TestActivity screen = Robolectric.buildActivity(TestActivity.class, test).setup().get();
            assertEquals(TestResultActivity.class.getName(),
                    org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Stopping the server and clearing the property in finally keeps them from reaching
            // later tests even when an assertion fails.
            server.stop();
            System.clearProperty("api.base.url");
        }
    }

    @Test
    public void quizTitleOpensTheQuizAttempt() {
        FolderCoursesContentsActivity activity = screen();
        // Parsing "{}" leaves every field unset; only the started class and the extra's type are
        // checked.
        QuizTitleModel quiz = new Gson().fromJson("{}", QuizTitleModel.class);
        activity.showTestQuizTitle(quiz);
        Intent intent = started(activity);
        assertEquals(VideoQuizAttemptActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getSerializableExtra("quizTitleModel") instanceof QuizTitleModel);
    }
}
