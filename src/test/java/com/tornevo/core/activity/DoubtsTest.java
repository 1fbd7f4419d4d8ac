/*
 * Robolectric tests for the doubt screens, each run against its own stub ApiServer. setUp points
 * the API at the stub, signs in over the network and saves the returned user into UserSession, so
 * every screen acts as that user. Each test seeds the stub's store tables (doubts, doubt_comments,
 * live_doubts), drives an activity or fragment, and pumps the main looper until the server's reply
 * is drawn. It then checks both what is on screen and what rows the store received. shows and find
 * walk the window's view tree and are public static, so other test classes can call them.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.GeneralModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import app.network.ApiClient;
import app.ui.InstantDoubtFragment;
import app.util.AppUtils;
import app.util.UserSession;
import stubs.server.ApiServer;

/** A signed-in user posts a doubt from the add-doubt screen; a course's doubts stay locked until it is bought. */
@RunWith(RobolectricTestRunner.class)
public class DoubtsTest {
    /**
     * One stub per test: started in setUp, stopped in tearDown.
     */
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        // The stub's address goes into api.base.url before the sign-in below, which is the first
        // call made through ApiClient.
        System.setProperty("api.base.url", server.baseUrl());
        AppUtils.init(RuntimeEnvironment.getApplication());
        UserSession.refresh();
        // execute() runs the sign-in synchronously on the test thread. The returned user, token
        // included, is saved into the session with an empty fifth value, so later requests carry
        // this user's id and token.
        GeneralModel user = ApiClient.getInstance().getApi().signIn("asha@example.com", "asha-pass", "t", "d")
                .execute().body().getData();
        UserSession.getInstance().saveUser(user.getId(), user.getName(), user.getEmail(), user.getPhone(), "", user.getToken());
    }

    @After
    public void tearDown() {
        // Stopping the stub and clearing the property leaves the next test to start and point at a
        // fresh server.
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Up to 300 rounds of idling the main looper, each followed by a 10 ms sleep so network
     * threads can post their replies. It stops early once the screen is finishing and returns
     * quietly on timeout, so callers assert isFinishing themselves.
     */
    private void idleUntil(AddDoubtActivity screen) throws InterruptedException {
        for (int i = 0; i < 300 && !screen.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** A row of the server's doubts table, asked by the signed-in user. */
    private JsonObject doubt(String text) {
        JsonObject row = new JsonObject();
        row.addProperty("user_id", UserSession.getInstance().getUserId());
        row.addProperty("user_name", "Asha Verma");
        // course_id "-1" is the same course value that aPostedDoubtIsListedAndTheScreenCloses
        // passes to getDoubtList.
        row.addProperty("course_id", "-1");
        row.addProperty("doubt", text);
        row.addProperty("datetime", "2026-12-02 09:00:00");
        // The row the store returns is used by callers for its id, as in
        // aTappedDoubtShowsItsCommentsAndTakesNewOnes.
        return server.store().insert("doubts", row);
    }

    /** The drawer's My Doubts, clicked on the home screen. */
    private DoubtActivity myDoubts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeHubTest.clickDrawerEntry(main, "My Doubts");
        // The screen is built from the intent MainActivity actually started, so whatever extras
        // the drawer puts on it reach DoubtActivity.
        return Robolectric.buildActivity(DoubtActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** Runs the main thread until the screen shows the text (the server's reply came). */
    public static boolean shows(android.app.Activity screen, String text) throws InterruptedException {
        // Each round advances the main looper's clock by 20 ms, so delayed posts run as well as
        // ready ones, then searches the whole window. After 300 rounds it gives up and returns
        // false for the caller to assert.
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (find(screen.getWindow().getDecorView(), text) != null) return true;
            Thread.sleep(10);
        }
        return false;
    }

    /** Finds the text on screen; a list is laid out high enough for all its rows. */
    public static View find(View view, String text) {
        // A RecyclerView only creates row views when it is laid out, so it is measured and laid
        // out at exactly 1000 by 4000 px before its children are searched.
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1000, 4000);
        }
        // Only exact matches on non-editable TextViews count, so text still sitting in an input
        // box is never taken for a listed row.
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) return view;
        // Depth-first search in child order; the first match wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void myDoubtsListsTheUsersDoubtsFromTheServer() throws Exception {
        doubt("What is the LCM of 12 and 18?");
        doubt("How do I convert a fraction to a percentage?");
        // Both seeded doubts belong to the signed-in user, so both must appear in the list.
        DoubtActivity screen = myDoubts();
        assertTrue(shows(screen, "What is the LCM of 12 and 18?"));
        assertTrue(shows(screen, "How do I convert a fraction to a percentage?"));
        // another user's doubt is not among mine
        assertNull(find(screen.getWindow().getDecorView(), "How do I find successive percentage change?"));
    }

    @Test
    public void myDoubtsStayTheUsersAfterRecreation() throws Exception {
        doubt("What is the LCM of 12 and 18?");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeHubTest.clickDrawerEntry(main, "My Doubts");
        // recreate() destroys the activity and builds it again with the same intent before the
        // list is checked.
        DoubtActivity screen = Robolectric.buildActivity(DoubtActivity.class, shadowOf(main).getNextStartedActivity()).setup().recreate().get();
        assertTrue(shows(screen, "What is the LCM of 12 and 18?"));
        assertNull(find(screen.getWindow().getDecorView(), "How do I find successive percentage change?"));
    }

    @Test
    public void aDoubtPostedFromMyDoubtsIsListed() throws Exception {
        DoubtActivity screen = myDoubts();
        View teachers = screen.findViewById(R.id.teacher_layout);
        // The teacher section becomes visible once the server's teachers arrive, after up to 300
        // rounds; posting before then would find no teacher to pick.
        for (int i = 0; i < 300 && teachers.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // the server's teachers came: one is picked, as the screen asks
        ((EditText) screen.findViewById(R.id.ask_question)).setText("Is 1 a prime number?");
        ((Spinner) screen.findViewById(R.id.teacher_spinner)).setSelection(1);
        // Posting must add the text to the list, clear the input and store exactly one row with
        // that text.
        screen.findViewById(R.id.post_doubt).performClick();
        assertTrue(shows(screen, "Is 1 a prime number?"));
        assertEquals("", ((EditText) screen.findViewById(R.id.ask_question)).getText().toString());
        assertEquals(1, server.store().select("doubts", r -> "Is 1 a prime number?".equals(r.get("doubt").getAsString())).size());
    }

    @Test
    public void aTappedDoubtShowsItsCommentsAndTakesNewOnes() throws Exception {
        // The store gives the inserted row an id, which links the seeded comment and later the
        // posted ones to this doubt.
        String id = doubt("Why is 0! equal to 1?").get("id").getAsString();
        JsonObject comment = new JsonObject();
        comment.addProperty("doubt_id", id);
        comment.addProperty("user_name", "Ravi Kumar");
        comment.addProperty("comment", "There is one way to arrange nothing.");
        server.store().insert("doubt_comments", comment);
        DoubtActivity list = myDoubts();
        assertTrue(shows(list, "Why is 0! equal to 1?"));
        // the screen stored the server's exams (SSC), none of them this doubt's
        CourseBuyingTest.waitFor(() -> AppUtils.getPrefs(list).getString("DOUBT_EXAMS", null) != null);
        RecyclerView rows = list.findViewById(R.id.doubt_recycler);
        // The only seeded doubt is the first row; tapping it must start DoubtCommentActivity.
        rows.getChildAt(0).performClick();

        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(DoubtCommentActivity.class.getName(), next.getComponent().getClassName());
        DoubtCommentActivity screen = Robolectric.buildActivity(DoubtCommentActivity.class, next).setup().get();
        assertTrue(shows(screen, "Why is 0! equal to 1?"));
        // its exam label is blank, not "kotlin.Unit"
        assertFalse(((app.ui.CustomDoubtExpandedFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content)).binding.caption.isShown());
        assertTrue(shows(screen, "There is one way to arrange nothing."));
        // Each comment is typed and sent only after the previous one is shown.
        for (String text : new String[]{"Thanks, that helps.", "So 1! is 1 too?"}) {
            ((EditText) screen.findViewById(R.id.comment_input)).setText(text);
            screen.findViewById(R.id.send_comment).performClick();
            assertTrue(shows(screen, text));
        }
        // 3 rows: the seeded comment plus the two just sent.
        assertEquals(3, server.store().select("doubt_comments", r -> id.equals(r.get("doubt_id").getAsString())).size());

        // a picked audio file, with no text, is uploaded and the comment carries its address
        java.io.File clip = new java.io.File(screen.getCacheDir(), "question.3gp");
        // A three-byte file in the cache dir is enough for the upload; setting audioUri on the
        // fragment stands in for the picker.
        java.nio.file.Files.write(clip.toPath(), new byte[] {1, 2, 3});
        ((app.ui.CustomDoubtExpandedFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content)).audioUri = android.net.Uri.fromFile(clip);
        screen.findViewById(R.id.send_comment).performClick();
        // Waits until exactly one comment row carries an audio value under /uploads/doubt_audio.
        CourseBuyingTest.waitFor(() -> server.store().select("doubt_comments",
                r -> r.has("audio") && r.get("audio").getAsString().contains("/uploads/doubt_audio")).size() == 1);
    }

    @Test
    public void aPostedDoubtIsListedAndTheScreenCloses() throws Exception {
        AddDoubtActivity screen = Robolectric.buildActivity(AddDoubtActivity.class).setup().get();
        screen.binding.doubtInput.setText("How is compound interest worked out yearly?");
        screen.binding.post.performClick();
        // Posting finishes the screen once the server replies; idleUntil stops as soon as that
        // happens.
        idleUntil(screen);
        assertTrue(screen.isFinishing());

        String me = UserSession.getInstance().getUserId();
        // The list is read back through the API with "0", the user's id and "-1", the course_id
        // the doubt rows use.
        List<DoubtListDataModel> doubts = ApiClient.getInstance().getApi().getDoubtList("0", me, "-1").execute().body().getData();
        assertTrue(doubts.stream().anyMatch(d -> "How is compound interest worked out yearly?".equals(d.getDoubt())));
    }

    @Test
    public void aBlankDoubtIsNotPosted() throws Exception {
        AddDoubtActivity screen = Robolectric.buildActivity(AddDoubtActivity.class).setup().get();
        // Whitespace only counts as blank. The screen never finishes, so idleUntil runs all its
        // 300 rounds before the checks.
        screen.binding.doubtInput.setText("   ");
        screen.binding.post.performClick();
        idleUntil(screen);
        assertFalse(screen.isFinishing());
        assertEquals("Enter a doubt to post", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCourseNotBoughtKeepsItsInstantDoubtsLocked() {
        // A bare AppCompatActivity hosts the fragment in a FrameLayout with a generated id.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.setTheme(R.style.AppTheme);
        FrameLayout frame = new FrameLayout(host);
        frame.setId(View.generateViewId());
        host.setContentView(frame);
        InstantDoubtFragment doubts = new InstantDoubtFragment();
        Bundle args = new Bundle();
        args.putString("isPurchased", "0");
        doubts.setArguments(args);
        // commitNow attaches the fragment synchronously, so its binding is ready for the checks
        // below.
        host.getSupportFragmentManager().beginTransaction().add(frame.getId(), doubts).commitNow();

        assertEquals(View.VISIBLE, doubts.binding.lock.getVisibility());
        // the screen asks for the storage permission as it opens
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(host).getNextStartedActivity().getAction());
        doubts.binding.pickFromGallery.performClick();
        doubts.binding.takePhoto.performClick();
        assertEquals("You have to purchase the course to post doubts", ShadowToast.getTextOfLatestToast());
        // The permission request was already taken off the queue, so null means neither click
        // started anything.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void videoDoubtsMyDoubtsListsTheUsersVideoDoubtsAndASolvedOnePlaysAndIsRated() throws Exception {
        // Each entry is topic, status and owner; "u" rows belong to the signed-in user and the
        // rest to "999". The Algebra row is another user's and must stay off the list.
        for (String[] d : new String[][] {{"Ratio", "Pending", "u"}, {"Geometry", "Solved", "u"}, {"Algebra", "Pending", "other"}}) {
            JsonObject row = new JsonObject();
            row.addProperty("user_id", d[2].equals("u") ? UserSession.getInstance().getUserId() : "999");
            row.addProperty("exam", "SSC CGL");
            row.addProperty("subject", "Maths");
            row.addProperty("topic", d[0]);
            row.addProperty("status_text", d[1]);
            row.addProperty("photo", "");
            // The URL is built from the lower-cased topic, e.g. Geometry gives .../geometry.mp4,
            // which is what the player must load.
            row.addProperty("video_url", "https://localhost/solutions/" + d[0].toLowerCase() + ".mp4");
            row.addProperty("accepted_by_teacher_id", "T7");
            row.addProperty("doubt_key", "D2");
            server.store().insert("live_doubts", row);
        }
        // the home tile starts the video doubts screen with no extras
        VideoDoubtActivity video = Robolectric.buildActivity(VideoDoubtActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDoubtActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((app.ui.VideoDoubtFragment) video.getSupportFragmentManager().findFragmentById(R.id.content)).binding.avatarView.performClick();
        Intent next = shadowOf(video).getNextStartedActivity();
        // Skips started intents that are not VideoDoubtsUserActivity; intents without a component
        // compare as null.
        while (next != null && !VideoDoubtsUserActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            next = shadowOf(video).getNextStartedActivity();
        }
        VideoDoubtsUserActivity mine = Robolectric.buildActivity(VideoDoubtsUserActivity.class, next).setup().get();
        assertTrue(shows(mine, "Ratio"));
        assertTrue(shows(mine, "Geometry"));
        assertNull(find(mine.getWindow().getDecorView(), "Algebra"));

        // a solved doubt's solution plays, and the user rates the teacher who answered it
        View solved = find(mine.getWindow().getDecorView(), "Geometry");
        while (!(solved instanceof androidx.cardview.widget.CardView)) solved = (View) solved.getParent();
        solved.findViewById(R.id.view_solution).performClick();
        Intent play = shadowOf(mine).getNextStartedActivity();
        VideoDoubtPlayerActivity player = Robolectric.buildActivity(VideoDoubtPlayerActivity.class, play).setup().get();
        assertEquals("https://localhost/solutions/geometry.mp4",
                shadowOf((android.webkit.WebView) player.findViewById(R.id.video_doubt_web)).getLastLoadedUrl());
        player.findViewById(R.id.video_doubt_rate).performClick();
        android.app.Dialog rating = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.RatingBar) rating.findViewById(R.id.rating)).setRating(4);
        rating.findViewById(R.id.submit).performClick();
        // The rating is sent over the network; waits up to 300 rounds for a teacher_ratings row.
        for (int i = 0; i < 300 && server.store().select("teacher_ratings", r -> true).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        JsonObject sent = server.store().select("teacher_ratings", r -> true).get(0);
        // The four stars arrive as "4", with the teacher id and doubt key taken from the solved
        // row.
        assertEquals("4", sent.get("rating").getAsString());
        assertEquals("T7", sent.get("teacher_id").getAsString());
        assertEquals("D2", sent.get("doubt_key").getAsString());
    }

    @Test
    public void theVideoDoubtsLiveButtonOpensTheLiveDoubtsPhotoForm() throws Exception {
        VideoDoubtActivity video = Robolectric.buildActivity(VideoDoubtActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDoubtActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) ((app.ui.VideoDoubtFragment) video.getSupportFragmentManager().findFragmentById(R.id.content)).binding.recyclerView).performClick();
        Intent next = shadowOf(video).getNextStartedActivity();
        while (next != null && !CourseLiveDoubtsActivity.class.getName().equals(next.getComponent() == null ? null : next.getComponent().getClassName())) {
            next = shadowOf(video).getNextStartedActivity();
        }
        // The live screen is opened in video-doubt mode through the isVideoDoubt extra.
        assertTrue(next.getBooleanExtra("isVideoDoubt", false));
        CourseLiveDoubtsActivity live = Robolectric.buildActivity(CourseLiveDoubtsActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.ProfileImageFragment form = (app.ui.ProfileImageFragment) live.getSupportFragmentManager().findFragmentById(R.id.content);
        // The photo form shows its options and hides the lock.
        assertEquals(View.VISIBLE, form.binding.optionsLayout.getVisibility());
        assertEquals(View.GONE, form.binding.lockImage.getVisibility());

        // the cropped photo kept for upload (as the doubt forms keep it) is sent as the user's live doubt
        AppUtils.getPrefs(live).edit().putString("SAVED_IMAGE_BASE64", "cGhvdG8=").apply();
        form.binding.uploadButton.performClick();
        for (int i = 0; i < 300 && server.store().select("live_doubts", r -> true).isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // No live_doubts rows were seeded in this test, so the first row is the upload itself.
        JsonObject sent = server.store().select("live_doubts", r -> true).get(0);
        assertEquals("cGhvdG8=", sent.get("photo").getAsString());
        assertEquals(UserSession.getInstance().getUserId(), sent.get("user_id").getAsString());
    }
}
