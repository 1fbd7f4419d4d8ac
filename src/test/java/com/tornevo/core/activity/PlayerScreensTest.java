/*
 * Robolectric tests that open the app's class-player screens against a local ApiServer and the
 * Firebase database, then check what those screens show, which activity they start and what they
 * write back. setUp gives every test a fresh server on a free port, points the api.base.url
 * property at it, and signs a user in so screens see a session. Tests fill the server's store or
 * the database first, open a screen through its caller or with the intent or selected record that
 * caller builds, then read results from views, started intents, store rows or database paths.
 * Background work reaches the main thread only when idle() or a waitFor helper drives the paused
 * main looper, so every check after an asynchronous step sits behind one of them.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.viewmodel.VideoRecordViewModel;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapter.LiveClassAdapter;
import app.network.ApiClient;
import app.util.AppUtils;
import app.util.UserSession;
import stubs.server.ApiServer;

/** The player screens their callers open: the live classes list, all comments of a video. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {
    /**
     * Created anew in setUp and stopped in tearDown; tests insert rows into its store before
     * opening a screen, so those rows are in place for the screen's first request.
     */
    private ApiServer server;

    /**
     * Runs before each test in a fixed order: clear the cached ViewModel factory, start the
     * server, publish its URL, init the app utilities, then sign in. The URL property is set
     * before this method makes its first API call.
     */
    @Before
    public void setUp() throws Exception {
        // AndroidViewModelFactory caches its instance, and the Application it holds, in the static
        // sInstance. Robolectric builds a new Application for each test, so this reflection nulls
        // the cache and lets the next lookup bind to the current one.
        java.lang.reflect.Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Port 0 lets the OS pick a free port, and baseUrl() reports the real one, so tests never
        // collide on a fixed port.
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        AppUtils.init(RuntimeEnvironment.getApplication());
        // Reloads the session before the sign-in, so nothing a previous test saved is in it.
        UserSession.refresh();
        // execute() blocks until the server answers. If sign-in fails, body() or getData() gives
        // null and the next call throws, so setUp fails before any test body runs.
        GeneralModel user = ApiClient.getInstance().getApi().signIn("asha@example.com", "asha-pass", "t", "d")
                .execute().body().getData();
        // Stores the signed-in id, name, email, phone and token, with an empty fifth field, so
        // screens opened later find a signed-in user and later tests can read the id back.
        UserSession.getInstance().saveUser(user.getId(), user.getName(), user.getEmail(), user.getPhone(), "", user.getToken());
    }

    @After
    public void tearDown() {
        // Clears the property as well as stopping the server, so a test that pointed it elsewhere,
        // such as the unreachable-server one, leaves nothing behind.
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Runs every main-looper task due within the next virtual second. Posted callbacks, listener
     * events and layout passes don't run under the paused looper until this is called.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** What the database stand-in holds at the path, read once after the main thread ran. */
    private static com.google.firebase.database.DataSnapshot read(String path) {
        // The holder is written from inside the listener and read after it. It stays null if no
        // snapshot arrives within the idle call, or if the read is cancelled.
        java.util.concurrent.atomic.AtomicReference<com.google.firebase.database.DataSnapshot> read = new java.util.concurrent.atomic.AtomicReference<>();
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(
                new com.google.firebase.database.ValueEventListener() {
                    @Override
                    public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                        read.set(snapshot);
                    }

                    @Override
                    public void onCancelled(com.google.firebase.database.DatabaseError error) {
                    }
                });
        // The snapshot is delivered on the main looper, so it is only in the holder once this idle
        // has run.
        idle();
        return read.get();
    }

    /** The home's live classes tile (the server's FEATURED_CLASSES) opens the list; a class's Watch plays it. */
    @Test
    public void liveClassesListOpensTheTappedClassInThePlayer() throws Exception {
        // The helper opens the home screen, taps the server's tile with that key and returns the
        // started activity as the given class.
        NavigationLiveClassActivity activity = HomeHubTest.openServerTile(server, "FEATURED_CLASSES", NavigationLiveClassActivity.class);
        // waitFor polls until the supplier returns a non-empty list, then returns it. Checking for
        // a LiveClassAdapter means the server's classes have been bound, not just the view
        // inflated.
        RecyclerView list = PlayersTest.waitFor(() -> {
            RecyclerView found = activity.findViewById(R.id.live_class_list);
            return found.getAdapter() instanceof LiveClassAdapter ? List.of(found) : List.<RecyclerView>of();
        }).get(0);
        // Lets the bound rows lay out so their texts and view holders can be read.
        idle();
        List<String> shown = PlayersTest.texts(list);
        // The message shows the listed texts when the check fails, for both the live and the
        // upcoming entry.
        assertTrue(shown.toString(), shown.contains("Live: Profit and Loss") && shown.contains("Upcoming: Time and Work"));
        LiveClassAdapter.LiveClassViewHolder row = (LiveClassAdapter.LiveClassViewHolder) list.findViewHolderForAdapterPosition(0);
        // The first row's height must stay below the list's height, so a row wraps its content
        // instead of filling the whole list.
        assertTrue(row.itemView.getHeight() < list.getHeight());
        row.layout.performClick();
        // getNextStartedActivity removes the intent it returns, so it can be read only once.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlayer2Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("v21", started.getStringExtra("videoId"));
        // Builds the player from that exact intent, so the title check tests the extras the list
        // put in.
        YoutubePlayer2Activity player = Robolectric.buildActivity(YoutubePlayer2Activity.class, started).setup().get();
        assertEquals("Live: Profit and Loss", player.binding.titleView.getText().toString());
    }

    /** With no server to answer, the live classes list's loading dialog closes with the error. */
    @Test
    public void liveClassesListEndsItsLoadingWhenTheServerIsUnreachable() throws Exception {
        // Overrides the URL from setUp with a local address where the request can't connect.
        // tearDown clears it again.
        System.setProperty("api.base.url", "http://localhost:1/");
        NavigationLiveClassActivity activity = Robolectric.buildActivity(NavigationLiveClassActivity.class).setup().get();
        // The list's fragment is the one in R.id.content. Its progressDialog is the loading dialog
        // under test.
        app.ui.NavigationLiveClassFragment list = (app.ui.NavigationLiveClassFragment)
                activity.getSupportFragmentManager().findFragmentById(R.id.content);
        // Waits for the toast that the error path shows. Only once it has appeared is the dialog's
        // state read.
        CourseBuyingTest.waitFor(() -> "No internet connection".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertFalse(list.progressDialog.isShowing());
    }

    /** Scrolled to near its end, the live classes list adds the server's further classes below the ones it lists. */
    @Test
    public void liveClassesListAddsTheNextPageBelowItsClasses() throws Exception {
        // The first stored live class serves as a template. Its id is removed so each copy is
        // inserted without the template's id.
        com.google.gson.JsonObject row = server.store().select("live_classes", r -> true).get(0);
        row.remove("id");
        // deepCopy gives each insert its own object, so the later change to the title doesn't
        // reach the ten copies.
        for (int i = 0; i < 10; i++) server.store().insert("live_classes", row.deepCopy());
        NavigationLiveClassActivity activity = Robolectric.buildActivity(NavigationLiveClassActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.live_class_list);
        // 13 items is the first page: the store's three earlier classes plus the ten copies.
        CourseBuyingTest.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 13);
        row.addProperty("title", "Next page class");
        // This insert uses the template itself, so only this one row carries the new title. It is
        // in the store before the scroll asks for more.
        server.store().insert("live_classes", row);
        // Scrolling near the end of the 13 items is what makes the list request the next page.
        list.scrollToPosition(10);
        CourseBuyingTest.waitFor(() -> list.getAdapter().getItemCount() != 13);
        LiveClassAdapter adapter = (LiveClassAdapter) list.getAdapter();
        // 13 + 1 = 14: the next page adds only the one new class, and the first page stays in
        // place.
        assertEquals(14, adapter.getItemCount());
        assertEquals("Live: Profit and Loss", adapter.liveClasses.get(0).getTitle());
        // Index 13 is the first slot after the earlier 13, so the new class is appended, not
        // merged in.
        assertEquals("Next page class", adapter.liveClasses.get(13).getTitle());
    }

    /** The recorded player's All comments opens every comment of the video, the others' too, newest first. */
    @Test
    public void allCommentsListsTheVideosCommentsFromTheDatabase() {
        // Writes another user's comment straight to the video's path under a push key, with a
        // fixed posted_at, before the player opens.
        FirebaseDatabase.getInstance().getReference("recorded_comments/601").push().setValue(Map.of(
                "user_id", "2", "user_name", "Ravi", "user_comment", "Is this in the exam?", "posted_at", 1765000000000L));
        // yt_flag 0 with a file_link on the server selects the StreamingActivity player used
        // below.
        AllRecordModel record = new Gson().fromJson("{\"id\":\"601\",\"course_id\":\"41\",\"title\":\"Kinematics\",\"yt_flag\":0,"
                + "\"file_link\":\"" + server.baseUrl() + "videos/kinematics.mp4\"}", AllRecordModel.class);
        // StreamingActivity gets no extras here. It takes the video from what this call selects,
        // so the selection must come before the activity is built.
        new VideoRecordViewModel(RuntimeEnvironment.getApplication()).setSelectedRecordVideo(record);
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StreamingActivity.class)).setup().get();
        player.binding.commentInput.setText("Which formula for free fall?");
        // Sends the test user's own comment. The idle lets the database write and any listener
        // callbacks run before the next screen opens.
        player.binding.sendCommentButton.performClick();
        idle();

        // Clicking starts AllCommentsActivity, and the test builds it from that intent so the
        // video's id and title travel as the caller sets them.
        player.binding.allCommentsButton.performClick();
        Intent started = shadowOf(player).getNextStartedActivity();
        assertEquals(AllCommentsActivity.class.getName(), started.getComponent().getClassName());
        AllCommentsActivity all = Robolectric.buildActivity(AllCommentsActivity.class, started).setup().get();
        idle();
        assertEquals("Kinematics", ((TextView) all.findViewById(R.id.all_comments_title)).getText().toString());
        List<String> shown = PlayersTest.texts(all.findViewById(R.id.all_comments_list));
        int mine = shown.indexOf("Which formula for free fall?");
        int ravi = shown.indexOf("Is this in the exam?");
        // The own comment, written during the test, must come before the other user's earlier one,
        // and the other user's name must be shown.
        assertTrue(shown.toString(), mine >= 0 && ravi > mine && shown.contains("Ravi"));
    }

    /**
     * A YouTube class chosen with the content row's first player (the record saved, no extras) plays in its
     * embed page; a comment reaches the database and is listed, a rating the server, the download button
     * hands the class's file to the Downloads tab.
     */
    @Test
    public void youtubeClassPlayerPlaysTakesACommentARatingAndADownload() throws Exception {
        String file = server.baseUrl() + "videos/optics-yt.mp4";
        // video_id is a full watch URL; the page check below shows the player extracts the
        // eleven-character id from it.
        AllRecordModel record = new Gson().fromJson("{\"id\":\"701\",\"course_id\":\"41\",\"title\":\"Optics live recap\",\"yt_flag\":1,"
                + "\"video_id\":\"https://www.youtube.com/watch?v=abcdefghijk\",\"download_link\":\"" + file + "\"}", AllRecordModel.class);
        new VideoRecordViewModel(RuntimeEnvironment.getApplication()).setSelectedRecordVideo(record);
        VideoDownloadActivity player = Robolectric.buildActivity(VideoDownloadActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoDownloadActivity.class)).setup().get();
        assertEquals("Optics live recap", player.binding.titleText.getText().toString());
        // Reads the URL the player's internal WebView loaded last, which is the embed page for
        // that id.
        String page = shadowOf(((com.tornevo.core.youtube.YTubePlayerView) player.binding.youtubePlayerView).webView).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://www.youtube.com/embed/abcdefghijk"));
        // Seeking back (action 1) moves the playing video ten seconds back and loads no other one.
        new app.listeners.VideoDownloadClickListener2(player, 1).onClick(null);
        // The shadow is fetched again so its state after the seek is read.
        org.robolectric.shadows.ShadowWebView web = shadowOf(((com.tornevo.core.youtube.YTubePlayerView) player.binding.youtubePlayerView).webView);
        assertEquals(page, web.getLastLoadedUrl());
        // The check reads only the last script evaluated, so it holds only if the seek's script is
        // the most recent one.
        assertTrue(web.getLastEvaluatedJavascript(), web.getLastEvaluatedJavascript().contains("currentTime+(-10)"));

        // Posts a comment, then idles so the database write and the listing both happen before the
        // checks.
        player.binding.commentInput.setText("Where is the lens formula derived?");
        player.binding.submitButton.performClick();
        idle();
        assertTrue(PlayersTest.texts(player.binding.commentsList).contains("Where is the lens formula derived?"));
        // Takes the first child under the video's path. It is the only comment this test writes
        // there, so its user_comment must be the text sent.
        Object stored = read("recorded_comments/701").getChildren().iterator().next().child("user_comment").getValue();
        assertEquals("Where is the lens formula derived?", stored);

        player.binding.rateButton.performClick();
        assertTrue(player.ratingDialog.isShowing());
        player.ratingBinding.ratingBar.setRating(5);
        // Submitting sends the rating to the server. waitFor polls the store until a row for video
        // 701 appears.
        player.ratingBinding.submitButton.performClick();
        List<com.google.gson.JsonObject> ratings = PlayersTest.waitFor(() -> server.store().select("video_ratings",
                r -> r.has("video_id") && "701".equals(r.get("video_id").getAsString())));
        assertEquals(1, ratings.size());
        assertEquals("5", ratings.get(0).get("rating").getAsString());
        // Exactly one rating row, with rating "5" from the bar and course_id "41" taken from the
        // selected record.
        assertEquals("41", ratings.get(0).get("course_id").getAsString());

        player.binding.downloadButton.performClick();
        // A new NewDownloadViewModel instance still returns the download link, so the hand-off
        // outlives the player's own view model.
        assertEquals(file, new com.tornevo.core.viewmodel.NewDownloadViewModel(RuntimeEnvironment.getApplication())
                .getLatestVideoDownloadModel().getDownloadLink());
    }

    /**
     * A course's live class, opened with the extras the live/upcoming list builds: it plays; a message from the
     * chat bar and one from the comment dialog reach the class's chat room and are listed under the player.
     */
    @Test
    public void liveClassChatSendsAndListsMessages() {
        String stream = server.baseUrl() + "live/31/index.m3u8";
        String hd = server.baseUrl() + "live/31/720p.m3u8";
        // the live list keeps the class's qualities for the player
        AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit()
                .putString("VIDEO_QUALITIES", "[{\"quality\":\"720p\",\"url\":\"" + hd + "\"}]").apply();
        // chatID names the chat path (live_chat/sched-31) checked below. url is the default stream
        // the player starts with.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoLiveActivity.class)
                .putExtra("url", stream).putExtra("title", "Live: Ratios").putExtra("chatID", "sched-31")
                .putExtra("courseID", "41").putExtra("liveCourseID", "31").putExtra("chat_status", "1");
        ExoLiveActivity live = Robolectric.buildActivity(ExoLiveActivity.class, intent).setup().get();
        assertEquals("Live: Ratios", live.binding.titleText.getText().toString());
        // Before any choice, the player's current item is the url extra.
        assertEquals(stream, live.player.getCurrentMediaItem().localConfiguration.uri.toString());
        // The settings' stream option lists the default stream and the class's qualities; a quality plays.
        live.findViewById(R.id.exo_live_settings).performClick();
        live.settingsBinding.optionLayout.performClick();
        assertTrue(live.optionsDialog.isShowing());
        // laidOut makes the list lay out, so its rows and view holders exist to be read and
        // clicked.
        RecyclerView qualities = (RecyclerView) CourseBuyingTest.laidOut(live.optionsBinding.optionsList);
        // "Auto" comes first for the default stream, then each quality from the saved list, giving
        // two entries here.
        assertEquals(List.of("Auto", "720p"), PlayersTest.texts(qualities));
        // Position 1 is the 720p entry; clicking it swaps the player's item to that quality's URL.
        qualities.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(hd, live.player.getCurrentMediaItem().localConfiguration.uri.toString());

        ((TextView) live.binding.chatLayout.chatInput).setText("Good evening sir");
        live.findViewById(R.id.exo_live_chat_layout_chat_send).performClick();
        idle();
        // The comment bar opens a second input, a dialog, which writes to the same chat room.
        live.binding.playerLayout.commentBar.performClick();
        assertTrue(live.commentDialog.isShowing());
        live.commentDialogBinding.commentInput.setText("Please repeat the last ratio");
        live.commentDialogBinding.sendButton.performClick();
        idle();

        java.util.List<String> stored = new java.util.ArrayList<>();
        // Children are iterated in push-key order, which follows the order of writing, so the list
        // must match the two sends in order.
        for (com.google.firebase.database.DataSnapshot child : read("live_chat/sched-31").getChildren()) {
            // String.valueOf turns a missing comment into the text "null", which fails the
            // equality check below instead of throwing.
            stored.add(String.valueOf(child.getValue(com.tornevo.core.model.LiveChatModel.class).getUserComment()));
        }
        assertEquals(List.of("Good evening sir", "Please repeat the last ratio"), stored);
        List<String> shown = PlayersTest.texts((android.view.View) live.binding.chatLayout.chatList);
        // Both must be listed, with the chat bar's message above the dialog's.
        assertTrue(shown.toString(), shown.indexOf("Good evening sir") >= 0
                && shown.indexOf("Good evening sir") < shown.indexOf("Please repeat the last ratio"));
    }

    /** The Audio tile's screen (the server's AUDIO tile) lists the server's audio classes; a row's play opens the player with it. */
    @Test
    public void audioClassesListPlaysTheChosenAudio() throws Exception {
        String link = server.baseUrl() + "audio/ratios.mp3";
        // The audio row's decrypted_download_link is the URL the player must end up playing.
        server.store().insert("audios", new Gson().fromJson("{\"id\":\"81\",\"title\":\"Ratios in five minutes\","
                + "\"date_and_time\":\"2026-12-10 09:00:00\",\"decrypted_download_link\":\"" + link + "\"}", com.google.gson.JsonObject.class));
        AudioActivity audio = HomeHubTest.openServerTile(server, "AUDIO", AudioActivity.class);
        // Waits until the screen has set an adapter on its list, which happens once the server's
        // audios arrive.
        RecyclerView list = PlayersTest.waitFor(() -> audio.audioList.getAdapter() == null ? List.<RecyclerView>of() : List.of(audio.audioList)).get(0);
        idle();
        assertTrue(PlayersTest.texts(list).toString(), PlayersTest.texts(list).contains("Ratios in five minutes"));
        // The click goes to the row's play button, not the whole row, and it starts
        // StreamingActivity with this audio.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.play).performClick();
        Intent started = shadowOf(audio).getNextStartedActivity();
        assertEquals(StreamingActivity.class.getName(), started.getComponent().getClassName());
        StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, started).setup().get();
        assertEquals("Ratios in five minutes", player.binding.titleView.getText().toString());
        // The player's current media item must be the audio's link, taken from the intent the row
        // built.
        assertEquals(link, player.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
    }

    /**
     * A live class with a player token, opened with the extras the live row's player choice (DialogController) builds:
     * its page loads, a message from the chat panel reaches the chat room and is listed, the panel hides.
     */
    @Test
    public void webLiveClassChatSendsAndListsMessages() {
        String page = server.baseUrl() + "player/live/32";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewPlayerActivityLiveNew.class)
                .putExtra("url", page).putExtra("title", "Live: Mixtures").putExtra("chatID", "sched-32")
                .putExtra("courseID", "41").putExtra("isVideoSeekable", "false").putExtra("chat_status", "1");
        WebViewPlayerActivityLiveNew live = Robolectric.buildActivity(WebViewPlayerActivityLiveNew.class, intent).setup().get();
        // The activity loads the url extra into its WebView unchanged.
        assertEquals(page, shadowOf(live.binding.webView).getLastLoadedUrl());

        ((TextView) live.binding.liveChat.commentBox).setText("Is the mixture rule on the syllabus?");
        live.binding.liveChat.sendButton.performClick();
        idle();
        // Only one message is sent to sched-32, so the first child is that message.
        Object stored = read("live_chat/sched-32").getChildren().iterator().next().child("user_comment").getValue();
        assertEquals("Is the mixture rule on the syllabus?", stored);
        assertTrue(PlayersTest.texts(live.binding.liveChat.chatList).contains("Is the mixture rule on the syllabus?"));

        live.binding.liveChat.hideText.performClick();
        // After hiding, the toggle's label becomes the show string, so the same control reopens
        // the panel.
        assertEquals(live.getString(R.string.show), live.binding.liveChat.hideText.getText().toString());
    }

    /** The YouTube class player's Notes open the class's PDF in its panel; the panel's close returns to the class. */
    @Test
    public void youtubeClassPlayerOpensAndClosesItsNotes() throws Exception {
        // Builds a one-page PDF in memory with PDFBox so the notes download returns a real PDF.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try (org.apache.pdfbox.pdmodel.PDDocument notes = new org.apache.pdfbox.pdmodel.PDDocument()) {
            notes.addPage(new org.apache.pdfbox.pdmodel.PDPage());
            notes.save(out);
        }
        byte[] pdf = out.toByteArray();
        // A second HTTP server on loopback with port 0 gets a free port. Backlog 0 leaves the
        // queue length to the system default.
        com.sun.net.httpserver.HttpServer files = com.sun.net.httpserver.HttpServer.create(
                new java.net.InetSocketAddress(java.net.InetAddress.getLoopbackAddress(), 0), 0);
        // Replies 200 with the exact byte length, writes the PDF and closes the exchange, for any
        // request to this path.
        files.createContext("/notes/lens.pdf", ex -> {
            ex.sendResponseHeaders(200, pdf.length);
            ex.getResponseBody().write(pdf);
            ex.close();
        });
        files.start();
        // The finally block stops the file server whether or not the checks pass.
        try {
            String link = "http://localhost:" + files.getAddress().getPort() + "/notes/lens.pdf";
            AllRecordModel record = new Gson().fromJson("{\"id\":\"702\",\"course_id\":\"41\",\"title\":\"Lenses\",\"yt_flag\":1,"
                    + "\"video_id\":\"abcdefghijk\",\"pdf_link\":\"" + link + "\"}", AllRecordModel.class);
            new VideoRecordViewModel(RuntimeEnvironment.getApplication()).setSelectedRecordVideo(record);
            VideoDownloadActivity player = Robolectric.buildActivity(VideoDownloadActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), VideoDownloadActivity.class)).setup().get();
            player.binding.pdfButton.performClick();
            app.ui.binding.PdfOverlayBinding overlay = player.binding.overlay;
            // The overlay's commentBox turns visible only after the notes are shown, so waiting on
            // it covers the download and rendering.
            PlayersTest.waitFor(() -> overlay.commentBox.getVisibility() == android.view.View.VISIBLE ? List.of(overlay) : List.of());
            assertEquals(android.view.View.VISIBLE, player.binding.pdfOverlay.getRelativeLayout().getVisibility());
            // While the notes are open, the class content is hidden and the overlay's own
            // rootLayout is gone.
            assertEquals(android.view.View.GONE, player.binding.contentLayout.getVisibility());
            assertEquals(android.view.View.GONE, overlay.rootLayout.getVisibility());

            // In this overlay, commentBox acts as the close control: it brings back the content
            // and hides the PDF panel.
            overlay.commentBox.performClick();
            assertEquals(android.view.View.VISIBLE, player.binding.contentLayout.getVisibility());
            assertEquals(android.view.View.GONE, player.binding.pdfOverlay.getRelativeLayout().getVisibility());
        } finally {
            // Stops the file server with no delay.
            files.stop(0);
        }
    }

    /** A course's past live classes, opened with the extras the course's live tab builds, are listed; pulling refreshes them without repeats. */
    @Test
    public void previousLiveClassesAreListedAndRefreshed() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviousLiveActivity.class)
                .putExtra("courseid", "1").putExtra("isPurchased", "1").putExtra("isFolderCourse", false);
        PreviousLiveActivity past = Robolectric.buildActivity(PreviousLiveActivity.class, intent).setup().get();
        // Waits until the first load has filled records.
        PlayersTest.waitFor(() -> past.records.isEmpty() ? List.<Object>of() : List.<Object>of(past));
        idle();
        RecyclerView list = past.findViewById(R.id.previous_live_list);
        List<String> shown = PlayersTest.texts(list);
        assertTrue(shown.toString(), shown.contains("Recorded: Averages"));
        int count = past.records.size();

        // Marks the refresh as running, then calls the listener directly; the wait below ends only
        // when the screen clears the flag.
        past.refresh.setRefreshing(true);
        new app.input.CourseRefreshListener(past, 9).onRefresh();
        PlayersTest.waitFor(() -> past.refresh.isRefreshing() ? List.<Object>of() : List.<Object>of(past));
        // The same count after the refresh means reloaded records replace the old ones instead of
        // being appended.
        assertEquals(count, past.records.size());
    }

    /**
     * A bought course's Live tab lists its live class; Watch fetches the class and, a YouTube-flagged class with
     * no download link, opens LivePlayer1Activity: two chat messages reach the database and are listed, its poll
     * shows and the answer is stored.
     */
    @Test
    public void aLiveClassOfABoughtCourseOpensFromItsLiveTabWithChatAndPoll() throws Exception {
        // The user id comes from the session setUp saved, so the purchase row below belongs to the
        // signed-in user.
        String userId = UserSession.getInstance().getUserId();
        server.store().insert("courses", CourseBuyingTest.row("{\"id\":\"41\",\"course_name\":\"Physics Batch\",\"is_paid\":\"1\","
                + "\"price\":\"800\",\"mrp\":\"1000\",\"course_description\":\"Motion.\",\"test_series_id\":\"\",\"course_thumbnail\":\"\","
                + "\"course_demo_pdf\":\"\",\"course_demo_video\":\"\",\"likes_count\":\"0\"}"));
        // item_type "1" with item_id "41" links the user to the course, so it shows under their
        // courses.
        server.store().insert("purchases", CourseBuyingTest.row("{\"user_id\":\"" + userId + "\",\"item_id\":\"41\",\"item_type\":\"1\"}"));
        // yt_flag "1" and no download_link are the two fields that send Watch to
        // LivePlayer1Activity.
        String live = "{\"id\":\"931\",\"course_id\":\"41\",\"title\":\"Live: Optics\",\"list\":\"live\",\"live_status\":\"1\","
                + "\"date_and_time\":\"2026-12-14 18:00:00\",\"video_id\":\"v931\",\"file_link\":\"" + server.baseUrl() + "live/931.m3u8\","
                + "\"yt_flag\":\"1\",\"material_type\":\"VIDEO\",\"quiz_title_id\":\"0\",\"chat_status\":\"1\",\"free_flag\":\"0\"}";
        server.store().insert("live_classes", CourseBuyingTest.row(live));
        // The same row goes into both tables: the Live tab lists from one and Watch fetches the
        // class from the other.
        server.store().insert("contents", CourseBuyingTest.row(live));
        // created_at is now and poll_duration is 60000 ms, so the poll is still running while the
        // test answers it. Option index 1 is the marked answer.
        Map<String, Object> poll = new java.util.HashMap<>(Map.of("created_at", System.currentTimeMillis(), "poll_duration", 60_000L,
                "question", "Which lens converges light?", "options", List.of("Concave", "Convex"), "answer", List.of(1L), "type", "single_correct"));
        // Polling is switched on through poll_config before the player opens, so the poll shows
        // with the chat.
        FirebaseDatabase.getInstance().getReference("live_polls/931").setValue(Map.of("active_poll_data", poll,
                "poll_config", Map.of("start_polling", "1", "enable_private_poll", true)));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my_courses);
        // laidOut forces layout on each poll, so the course row's text can be found once the list
        // binds.
        CourseBuyingTest.waitFor(() -> main.currentFragment.getView() != null
                && CourseBuyingTest.find(CourseBuyingTest.laidOut(main.currentFragment.getView()), "Physics Batch") != null);
        android.view.View row = CourseBuyingTest.find(main.currentFragment.getView(), "Physics Batch");
        while (!(row.getParent() instanceof RecyclerView)) row = (android.view.View) row.getParent();
        row.performClick();
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        idle();
        ((app.ui.CourseDetailFragment2) detail.getSupportFragmentManager().findFragmentById(R.id.content)).binding.footerLayout.performClick();
        MyCourseActivity contents = Robolectric.buildActivity(MyCourseActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        idle();
        app.ui.PurchasedCourseFragment tabs = (app.ui.PurchasedCourseFragment) contents.getSupportFragmentManager().findFragmentById(R.id.content);
        com.google.android.material.tabs.TabLayout tabLayout = (com.google.android.material.tabs.TabLayout) tabs.binding.overlayRoot;
        // The first tab must be the live-and-upcoming tab; selecting it creates the Live tab's
        // fragment.
        assertEquals(tabs.liveAndUpcomingTitle, tabLayout.getTabAt(0).getText().toString());
        tabLayout.getTabAt(0).select();
        idle();
        // The Live tab is a child fragment of the tabs fragment, picked out by its type.
        app.ui.LiveUpcomingCourseFragment liveTab = (app.ui.LiveUpcomingCourseFragment) tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.ui.LiveUpcomingCourseFragment).findFirst().get();
        CourseBuyingTest.waitFor(() -> ((android.view.ViewGroup) CourseBuyingTest.laidOut(liveTab.binding.cardContainer)).getChildCount() > 0);
        assertTrue(PlayersTest.texts(liveTab.binding.cardContainer).contains("Live: Optics"));
        idle();
        ((app.adapter.LiveVideoAdapter.LiveVideoViewHolder) liveTab.binding.cardContainer.findViewHolderForAdapterPosition(0)).binding.watch.performClick();
        // Each poll idles first, because the fetch's result reaches the main thread only when the
        // looper runs. peek leaves the intent for the get below.
        CourseBuyingTest.waitFor(() -> {
            idle();
            return shadowOf(contents).peekNextStartedActivity() != null;
        });
        Intent started = shadowOf(contents).getNextStartedActivity();
        assertEquals(LivePlayer1Activity.class.getName(), started.getComponent().getClassName());
        LivePlayer1Activity player = Robolectric.buildActivity(LivePlayer1Activity.class, started).setup().get();
        app.ui.binding.LiveChatBinding panel = (app.ui.binding.LiveChatBinding) player.binding.liveChatLayout;
        ((TextView) panel.commentInput).setText("Is the image real?");
        // Two sends in a row, with one idle after both, must still arrive and be listed in order.
        panel.sendButton.performClick();
        ((TextView) panel.commentInput).setText("Got it");
        panel.sendButton.performClick();
        idle();

        java.util.List<String> stored = new java.util.ArrayList<>();
        // Child order follows push keys, so the stored list must match the send order.
        for (com.google.firebase.database.DataSnapshot child : read("live_chat/931").getChildren()) {
            stored.add(String.valueOf(child.child("user_comment").getValue()));
        }
        assertEquals(List.of("Is the image real?", "Got it"), stored);
        List<String> listed = PlayersTest.texts((android.view.View) panel.chatList);
        assertTrue(listed.toString(), listed.indexOf("Is the image real?") >= 0 && listed.indexOf("Is the image real?") < listed.indexOf("Got it"));
        // The poll panel's binding is reached by cast. The question comes from the
        // active_poll_data written above.
        app.ui.binding.UpSellDialogBinding pollView = (app.ui.binding.UpSellDialogBinding) panel.liveClassPoll;
        assertEquals("Which lens converges light?", ((TextView) pollView.questionText).getText().toString());
        // Taps option index 1; the vote is counted under option_1 of this class's path.
        pollView.optionsList.getChildAt(1).performClick();
        idle();
        Object votes = read("live_poll_votes/931/option_1").getValue();
        // One vote from the tap, read back as a Number because the database returns integers as
        // Long.
        assertEquals(1L, ((Number) votes).longValue());
    }

    /** The Zoom Classes tile's screen (HomeFragment3 id 30, no extras) lists the server's Zoom classes; a row opens its Zoom link. */
    @Test
    public void zoomClassesAreListedAndARowOpensItsLink() throws Exception {
        server.store().insert("zoom_classes", new Gson().fromJson("{\"id\":\"5\",\"title\":\"Doubt session: Ratios\","
                + "\"datetime\":\"2026-12-10 17:00\",\"thumbnail\":\"\",\"zoomlink\":\"https://zoom.us/rec/share/ratios\"}", com.google.gson.JsonObject.class));
        // Opened with a bare intent, the way its caller opens it.
        ZoomRecordActivity zoom = Robolectric.buildActivity(ZoomRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ZoomRecordActivity.class)).setup().get();
        // Waits until the screen has set an adapter, meaning the server's zoom classes have
        // arrived.
        RecyclerView list = PlayersTest.waitFor(() -> zoom.zoomList.getAdapter() == null ? List.<RecyclerView>of() : List.of(zoom.zoomList)).get(0);
        idle();
        assertTrue(PlayersTest.texts(list).toString(), PlayersTest.texts(list).contains("Doubt session: Ratios"));
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.layout).performClick();
        Intent started = shadowOf(zoom).getNextStartedActivity();
        // The row opens its zoomlink in any app that handles ACTION_VIEW, not in an in-app player.
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://zoom.us/rec/share/ratios", started.getDataString());
    }
}
