/*
 * Robolectric tests that drive the app's video and PDF screens end to end against a local API
 * server, which each test starts in setUp after signing a user in. recordsOfBoughtCourse seeds a
 * bought course with four content rows, walks from My Courses down to the content list and returns
 * that screen. playFromBoughtCourse taps its first video row, and downloadFromThePlayerAndOpen
 * downloads from the player and reopens the file from the Downloads tab. The tests then check the
 * title, the media source, comments read back from Firebase, ratings stored on the server, and
 * files reaching Downloads. The helpers use server and userId, so setUp must run first, and
 * waitFor polls by idling the main looper.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.CustomExoPlayerBundle;
import com.tornevo.core.model.GeneralModel;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.sun.net.httpserver.HttpServer;
import com.tornevo.core.model.NewDownloadModel;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.adapter.DownloadAdapterAlt;
import app.network.ApiClient;
import app.util.AppUtils;
import app.util.UserSession;
import stubs.server.ApiServer;

/** The video players play and title what their callers hand them, and take the user's comments and ratings. */
@RunWith(RobolectricTestRunner.class)
public class PlayersTest {
    /**
     * Started fresh for each test on a free port; its store() is where tests seed course rows and
     * read back ratings and key sessions.
     */
    private ApiServer server;
    /**
     * Id returned by sign-in; the seeded purchase uses it, and the stored comments and ratings are
     * checked against it.
     */
    private String userId;

    @Before
    public void setUp() throws Exception {
        // Resets the static AndroidViewModelFactory instance by reflection, so a factory cached in
        // an earlier test in the same JVM is not reused with this test's new Application.
        java.lang.reflect.Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Port 0 lets the system pick a free port, so tests never collide on a fixed one.
        server = ApiServer.start(0);
        // Published before the app is initialised and before the first API call below, so both see
        // this test's server address.
        System.setProperty("api.base.url", server.baseUrl());
        AppUtils.init(RuntimeEnvironment.getApplication());
        UserSession.refresh();
        // Signs in through the app's own API client; execute() runs the call synchronously, so the
        // user's data is available on the next line and a failed sign-in ends setUp with an
        // exception.
        GeneralModel user = ApiClient.getInstance().getApi().signIn("asha@example.com", "asha-pass", "t", "d")
                .execute().body().getData();
        userId = user.getId();
        // Saves the signed-in user's fields and token into the session, with an empty fifth field,
        // before any screen is built.
        UserSession.getInstance().saveUser(user.getId(), user.getName(), user.getEmail(), user.getPhone(), "", user.getToken());
    }

    @After
    public void tearDown() {
        // Clearing the property as well as stopping the server leaves no stale base URL for the
        // next test, whose setUp publishes a new one.
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void solutionVideoPlaysUnderItsTitle() {
        // The bundle carries the URL and title under the "model" extra; nothing serves that
        // address here, so only the title and the player wiring are checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomExoPlayerActivity.class)
                .putExtra("model", new CustomExoPlayerBundle("http://localhost:8765/videos/solution.mp4", "Solution of test 3"));
        CustomExoPlayerActivity activity = Robolectric.buildActivity(CustomExoPlayerActivity.class, intent).setup().get();
        assertEquals("Solution of test 3", ((TextView) activity.findViewById(R.id.player_title)).getText().toString());
        // The activity's player must be the one attached to the PlayerView, not a second instance.
        assertEquals(activity.player, ((com.google.android.exoplayer2.ui.PlayerView) activity.findViewById(R.id.player_view)).getPlayer());
    }

    @Test
    public void recordedClassPlaysListsTwoCommentsAndSendsARating() throws Exception {
        // baseUrl is concatenated without a separator, so it is expected to end in a slash.
        String link = server.baseUrl() + "videos/vectors.mp4";
        StreamingActivity activity = Robolectric.buildActivity(StreamingActivity.class,
                playFromBoughtCourse(link, "Vectors")).setup().get();

        assertEquals("Vectors", activity.binding.titleView.getText().toString());
        // The player's current item is the seeded file link of row 501, and it is set to start
        // playing.
        assertEquals(link, activity.exoPlayer.getCurrentMediaItem().localConfiguration.uri.toString());
        assertTrue(activity.exoPlayer.getPlayWhenReady());
        // The full-screen button fills the screen with the player; a second tap puts it back.
        activity.fullscreenButton.performClick();
        // In full screen the player view's height becomes MATCH_PARENT; the second tap must clear
        // isFullscreen and restore a positive fixed height.
        assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, activity.binding.playerView.getLayoutParams().height);
        activity.fullscreenButton.performClick();
        assertTrue(!activity.isFullscreen && activity.binding.playerView.getLayoutParams().height > 0);

        activity.binding.commentInput.setText("Why is the cross product a vector?");
        activity.binding.sendCommentButton.performClick();
        // Moves the simulated clock 30 seconds on, so the two sends happen at different times; the
        // list check below expects the later comment first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        activity.binding.commentInput.setText("Thanks, clear now");
        activity.binding.sendCommentButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Comments are read back from node 501, the id recordsOfBoughtCourse gives to the first,
        // played row.
        List<String> stored = new ArrayList<>();
        AtomicReference<DataSnapshot> node = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference("recorded_comments/501").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                node.set(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // Lets the single-value listener deliver its snapshot on the main looper; node stays null
        // if it has not, and the loop below then fails.
        shadowOf(Looper.getMainLooper()).idle();
        for (DataSnapshot child : node.get().getChildren()) {
            stored.add(String.valueOf(child.child("user_comment").getValue()));
            // Every stored comment must carry the signed-in user's id.
            assertEquals(userId, String.valueOf(child.child("user_id").getValue()));
        }
        assertEquals(List.of("Why is the cross product a vector?", "Thanks, clear now"), stored);
        List<String> listed = texts(activity.binding.commentsList);
        // The on-screen list shows newest first. If the older comment were missing, its indexOf
        // would be -1 and the second comparison would fail; the first comparison fails if the
        // newer one is missing.
        assertTrue(listed.toString(), listed.indexOf("Thanks, clear now") >= 0
                && listed.indexOf("Thanks, clear now") < listed.indexOf("Why is the cross product a vector?"));

        activity.binding.rateButton.performClick();
        // The rate button has to show the dialog before a rating can be set on its RatingBar.
        assertTrue(activity.ratingDialog.isShowing());
        ((RatingBar) activity.ratingDialogLayoutBinding.contentView).setRating(4);
        activity.ratingDialogLayoutBinding.button.performClick();
        // Polls the server store until a rating row for video 501 appears, since the submit is
        // sent off the main thread path checked here.
        List<JsonObject> ratings = waitFor(() -> server.store().select("video_ratings", r -> r.has("video_id") && "501".equals(r.get("video_id").getAsString())));
        assertEquals(1, ratings.size());
        assertEquals(userId, ratings.get(0).get("user_id").getAsString());
        // The course id comes from the seeded course 41, not from the video row itself.
        assertEquals("41", ratings.get(0).get("course_id").getAsString());
        assertEquals(4, ratings.get(0).get("rating").getAsInt());
    }

    /** A YouTube class of the contents opens, through the player choice, in the YouTube player: it takes a comment, a rating and a download. */
    @Test
    public void youtubeClassOfTheContentsTakesACommentARatingAndADownload() throws Exception {
        String link = server.baseUrl() + "videos/lenses.mp4";
        // yt_flag 1 plus a video_id is spliced into every seeded content row, so the row's click
        // offers the YouTube player choice.
        PaidCourseRecordActivity records = recordsOfBoughtCourse(link, "Lenses", "\"yt_flag\":1,\"video_id\":\"https://youtu.be/abcdefghijk\"");
        ((app.adapter.RecordListAdapter.RecordViewHolder) records.list.findViewHolderForAdapterPosition(0)).binding.contentLayout.performClick();
        // Each check idles the main looper itself, so the dialog posted by the click is shown
        // before its player2 option is looked up.
        CourseBuyingTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idle();
            return org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                    && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.player2) != null;
        });
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.player2).performClick();
        // getNextStartedActivity consumes the intent, so the player is built from the exact extras
        // the choice produced.
        Intent started = shadowOf(records).getNextStartedActivity();
        assertEquals(PlayerRecordYoutube2Activity.class.getName(), started.getComponent().getClassName());
        PlayerRecordYoutube2Activity player = Robolectric.buildActivity(PlayerRecordYoutube2Activity.class, started).setup().get();
        assertEquals("Lenses", player.binding.titleText.getText().toString());

        ((TextView) player.binding.commentInput).setText("Why is the image inverted?");
        player.binding.firstButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The sent comment must appear among the texts of the laid-out screen.
        assertTrue(texts(CourseBuyingTest.laidOut(player.binding.rootLayout)).contains("Why is the image inverted?"));
        AtomicReference<DataSnapshot> node = new AtomicReference<>();
        FirebaseDatabase.getInstance().getReference("recorded_comments/501").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                node.set(snapshot);
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        List<Object> stored = new ArrayList<>();
        node.get().getChildren().forEach(child -> stored.add(child.child("user_comment").getValue()));
        // Only membership is checked here, not the order or count of stored comments.
        assertTrue(stored.toString(), stored.contains("Why is the image inverted?"));

        // On this player the report button is the one that opens the rating dialog.
        player.binding.reportButton.performClick();
        assertTrue(player.ratingDialog.isShowing());
        player.ratingDialogLayoutBinding.ratingBar.setRating(4);
        player.ratingDialogLayoutBinding.submitButton.performClick();
        List<JsonObject> ratings = waitFor(() -> server.store().select("video_ratings", r -> r.has("video_id") && "501".equals(r.get("video_id").getAsString())));
        // The rating is read as a string; Gson gives "4" for both a JSON number 4 and the string
        // "4".
        assertEquals("4", ratings.get(0).get("rating").getAsString());
        assertEquals("41", ratings.get(0).get("course_id").getAsString());

        // The previous button starts the download; a fresh view model on the same Application then
        // sees the item the player queued, with the seeded download_link.
        player.binding.previousButton.performClick();
        assertEquals(link, new com.tornevo.core.viewmodel.NewDownloadViewModel(RuntimeEnvironment.getApplication())
                .getLatestVideoDownloadModel().getDownloadLink());
    }

    /** A class of the contents with an embed url opens in the web player: its notes button opens the class's PDF, its download button hands the file to the Downloads tab. */
    @Test
    public void embeddedClassOfTheContentsOpensItsNotesAndADownload() throws Exception {
        String link = server.baseUrl() + "videos/waves.mp4";
        // yt_flag 0 with an embed_url and current_url, both pointing at the server's embed/501,
        // routes the row to the web player.
        PaidCourseRecordActivity records = recordsOfBoughtCourse(link, "Waves", "\"yt_flag\":0,\"pdf_encryption_key\":\"\",\"embed_url\":\"" + server.baseUrl() + "embed/501\",\"current_url\":\"" + server.baseUrl() + "embed/501\"");
        ((app.adapter.RecordListAdapter.RecordViewHolder) records.list.findViewHolderForAdapterPosition(0)).binding.contentLayout.performClick();
        // peekNextStartedActivity leaves the intent in place, so the next line can still take it.
        CourseBuyingTest.waitFor(() -> shadowOf(records).peekNextStartedActivity() != null);
        Intent started = shadowOf(records).getNextStartedActivity();
        assertEquals(WebViewPlayerActivity.class.getName(), started.getComponent().getClassName());
        WebViewPlayerActivity player = Robolectric.buildActivity(WebViewPlayerActivity.class, started).setup().get();
        // The web view must have loaded the row's embed address.
        assertEquals(server.baseUrl() + "embed/501", shadowOf((android.webkit.WebView) player.binding.webPlayer).getLastLoadedUrl());

        // The notes button opens the PDF viewer on pdf_link of row 501, which the seeding builds
        // as notes/501.pdf.
        player.binding.okButton.performClick();
        Intent pdf = shadowOf(player).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(server.baseUrl() + "notes/501.pdf", pdf.getStringExtra("url"));

        // The storage permission is granted before the download button is pressed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        player.binding.retryButton.performClick();
        assertEquals(link, new com.tornevo.core.viewmodel.NewDownloadViewModel(RuntimeEnvironment.getApplication())
                .getLatestVideoDownloadModel().getDownloadLink());
    }

    /** A class of the contents with a player token opens in the token web player: its notes and download buttons work. */
    @Test
    public void tokenClassOfTheContentsOpensItsNotesAndADownload() throws Exception {
        String link = server.baseUrl() + "videos/sound.mp4";
        // A video_player_token and a current_url of play/501, with no embed_url, send this row to
        // the token web player instead.
        PaidCourseRecordActivity records = recordsOfBoughtCourse(link, "Sound", "\"yt_flag\":0,\"pdf_encryption_key\":\"\",\"video_player_token\":\"tok-501\",\"current_url\":\"" + server.baseUrl() + "play/501\"");
        ((app.adapter.RecordListAdapter.RecordViewHolder) records.list.findViewHolderForAdapterPosition(0)).binding.contentLayout.performClick();
        CourseBuyingTest.waitFor(() -> shadowOf(records).peekNextStartedActivity() != null);
        Intent started = shadowOf(records).getNextStartedActivity();
        assertEquals(WebViewPlayerActivityNew.class.getName(), started.getComponent().getClassName());
        WebViewPlayerActivityNew player = Robolectric.buildActivity(WebViewPlayerActivityNew.class, started).setup().get();
        // The token player loads current_url, not the file link.
        assertEquals(server.baseUrl() + "play/501", shadowOf((android.webkit.WebView) player.binding.webPlayerView).getLastLoadedUrl());

        // As in the embed player, one button opens the notes PDF and the other starts the
        // download.
        player.binding.primaryButton.performClick();
        Intent pdf = shadowOf(player).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(server.baseUrl() + "notes/501.pdf", pdf.getStringExtra("url"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ((View) player.binding.secondaryButton).performClick();
        assertEquals(link, new com.tornevo.core.viewmodel.NewDownloadViewModel(RuntimeEnvironment.getApplication())
                .getLatestVideoDownloadModel().getDownloadLink());
    }

    @Test
    public void aVideoDownloadedFromThePlayerIsListedInDownloadsAndPlaysOffline() throws Exception {
        // A repeated phrase gives a body of known length, so the download helper can tell when the
        // saved file is complete.
        byte[] video = "lesson bytes served from a local address ".repeat(64).getBytes();
        Intent offline = downloadFromThePlayerAndOpen("/videos/optics.mp4", video);
        // An mp4 download opens offline in ExoActivity, with the saved item passed as the "model"
        // extra.
        assertEquals(ExoActivity.class.getName(), offline.getComponent().getClassName());
        File saved = new File(((NewDownloadModel) offline.getSerializableExtra("model")).getSavedPath());
        ExoActivity exo = Robolectric.buildActivity(ExoActivity.class, offline).setup().get();
        // Offline playback must use the local file's URI, not the download link.
        assertEquals(android.net.Uri.fromFile(saved), exo.player.getCurrentMediaItem().localConfiguration.uri);
        exo.binding.fullscreenButton.performClick();
        assertEquals(android.view.ViewGroup.LayoutParams.MATCH_PARENT, exo.binding.playerView.getLayoutParams().height);
        exo.binding.fullscreenButton.performClick();
        // Full screen toggles on and back off just as in the streaming player.
        assertTrue(!exo.isFullscreen && exo.binding.playerView.getLayoutParams().height > 0);
        // The saved file must hold exactly the bytes the local server sent.
        assertEquals(new String(video), new String(Files.readAllBytes(saved.toPath())));
    }

    /** A listed download whose file is gone from the device shows the file error instead of opening a player. */
    @Test
    public void aDownloadWhoseFileIsGoneShowsTheFileErrorInsteadOfPlaying() throws Exception {
        // 13 characters repeated 200 times gives a 2,600-byte file.
        Intent offline = downloadFromThePlayerAndOpen("/videos/optics.mp4", "lesson bytes ".repeat(200).getBytes());
        // assertTrue makes sure the file was really removed before the row is tapped again.
        assertTrue(new File(((NewDownloadModel) offline.getSerializableExtra("model")).getSavedPath()).delete());
        ((DownloadAdapterAlt.DownloadViewHolder) downloadsList.findViewHolderForAdapterPosition(0)).binding.bodyLayout.performClick();
        // The row reached through the fields the helper left set shows a toast and starts no
        // activity.
        assertEquals(null, shadowOf(downloadsScreen).getNextStartedActivity());
        assertEquals("Download file error", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** A zipped class (a playlist and its parts) downloaded from the player plays offline: its key is asked for and a local server hands the page the files. */
    @Test
    public void aZipDownloadedFromThePlayerPlaysOfflineFromTheLocalFileServer() throws Exception {
        // Random(7) makes the 4,096 part bytes the same on every run.
        byte[] part = new byte[4096];
        new java.util.Random(7).nextBytes(part);
        java.io.ByteArrayOutputStream zipped = new java.io.ByteArrayOutputStream();
        // The zip holds a playlist entry that names part0.ts and the part itself, the shape the
        // offline player unpacks.
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(zipped)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("index.m3u8"));
            zip.write("#EXTM3U\n#EXTINF:4.0,\npart0.ts\n#EXT-X-ENDLIST\n".getBytes());
            zip.putNextEntry(new java.util.zip.ZipEntry("part0.ts"));
            zip.write(part);
        }
        Intent offline = downloadFromThePlayerAndOpen("/videos/optics.zip", zipped.toByteArray());
        // A zip download opens in VideoJsPlayer rather than ExoActivity.
        assertEquals(VideoJsPlayer.class.getName(), offline.getComponent().getClassName());
        // The controller is kept so the activity can be destroyed in the finally block.
        org.robolectric.android.controller.ActivityController<VideoJsPlayer> controller = Robolectric.buildActivity(VideoJsPlayer.class, offline).setup();
        VideoJsPlayer player = controller.get();
        // An empty list means the web view has loaded nothing yet, so waitFor keeps polling.
        waitFor(() -> shadowOf(player.getBinding().webView).getLastLoadedUrl() == null ? List.of() : List.of(player));
        // Opening the zip must record exactly one key session for video 501 on the server.
        assertEquals(1, server.store().select("key_sessions", r -> "501".equals(r.get("video_id").getAsString())).size());
        // The playlist is served by content id as 501.m3u8 from the player's download directory on
        // local port 8080.
        String address = "http://localhost:8080/" + new File(player.downloadDir, "501.m3u8");
        try {
            assertTrue(new String(new java.net.URL(address).openStream().readAllBytes()).contains("part0.ts"));
            // The part fetched through the local file server must match the zipped bytes exactly.
            assertTrue(java.util.Arrays.equals(part, new java.net.URL(address.replace("501.m3u8", "part0.ts")).openStream().readAllBytes()));
        } finally {
            // Destroying in finally tears the activity down even when a fetch or check fails.
            controller.destroy();
        }
    }

    /** The screen and the Downloads tab's list the last download was opened from. */
    private MainActivity downloadsScreen;
    /**
     * Set by downloadFromThePlayerAndOpen before it returns, so a test can tap the same row again;
     * null until that helper runs.
     */
    private RecyclerView downloadsList;

    /** Plays a video of a bought course, downloads it from the player (the file at path on a local address) and opens it from the Downloads tab. */
    private Intent downloadFromThePlayerAndOpen(String path, byte[] bytes) throws Exception {
        // A loopback server on a free port; every request under path gets status 200, the exact
        // body length and the bytes.
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext(path, ex -> {
            ex.sendResponseHeaders(200, bytes.length);
            ex.getResponseBody().write(bytes);
            ex.close();
        });
        files.start();
        // The try makes the file server stop whether the helper returns or fails.
        try {
            String link = "http://localhost:" + files.getAddress().getPort() + path;
            StreamingActivity player = Robolectric.buildActivity(StreamingActivity.class, playFromBoughtCourse(link, "Optics")).setup().get();
            // The high-quality download button queues the file link for download.
            player.binding.downloadHighButton.performClick();

            // A new main screen on the Downloads tab; idling one second lets the tab's fragment
            // build its list.
            MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            main.bottomNavigationView.setSelectedItemId(R.id.navigation_downloads);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            RecyclerView list = find(main.currentFragment.getView(), DownloadAdapterAlt.class);
            // Kept for tests that go back to the same screen and list after this helper returns.
            downloadsScreen = main;
            downloadsList = list;
            // The Downloads tab took the player's item into its list and fetches it.
            List<NewDownloadModel> listed = waitFor(() -> new com.tornevo.core.viewmodel.NewDownloadViewModel(RuntimeEnvironment.getApplication())
                    .getNewDownloadModelList("VIDEO_DOWNLOAD_LIST"));
            assertEquals(link, listed.get(0).getDownloadLink());
            File saved = new File(listed.get(0).getSavedPath());
            // Waits until the saved file's length equals the served length; waitFor gives up after
            // its poll limit and returns the empty list.
            waitFor(() -> saved.length() == bytes.length ? List.of(saved) : List.of());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The list row shows the course video title passed to playFromBoughtCourse.
            assertTrue(texts(list).toString(), texts(list).contains("Optics"));

            // A zip opens once the tab has unpacked it ("Preparing" until then).
            return waitFor(() -> {
                CourseBuyingTest.laidOut(list);
                ((DownloadAdapterAlt.DownloadViewHolder) list.findViewHolderForAdapterPosition(0)).binding.bodyLayout.performClick();
                Intent started = shadowOf(main).getNextStartedActivity();
                return started == null ? List.<Intent>of() : List.of(started);
            }).get(0);
        } finally {
            // stop(0) ends the server at once, since the file has already been fully saved.
            files.stop(0);
        }
    }

    @Test
    public void aPdfDownloadedFromItsViewerIsListedInDownloadsAndOpensOffline() throws Exception {
        // PDFBox builds a two-page document, so the page count can be checked after it reopens.
        java.io.ByteArrayOutputStream pages = new java.io.ByteArrayOutputStream();
        try (org.apache.pdfbox.pdmodel.PDDocument doc = new org.apache.pdfbox.pdmodel.PDDocument()) {
            for (int i = 0; i < 2; i++) doc.addPage(new org.apache.pdfbox.pdmodel.PDPage());
            doc.save(pages);
        }
        byte[] pdf = pages.toByteArray();
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/notes/optics.pdf", ex -> {
            ex.sendResponseHeaders(200, pdf.length);
            ex.getResponseBody().write(pdf);
            ex.close();
        });
        files.start();
        String link = "http://localhost:" + files.getAddress().getPort() + "/notes/optics.pdf";
        // The extras the content row's PDF click builds (FolderContentAdapter), for a PDF that may be saved.
        Intent row = new Intent(RuntimeEnvironment.getApplication(), PdfViewerActivity.class)
                .putExtra("url", link).putExtra("title", "Optics notes").putExtra("save_flag", "1");
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, row).setup().get();
        // Polls until the viewer reports the PDF as loaded before the save button is checked.
        waitFor(() -> viewer.pdfLoaded ? List.of(viewer) : List.of());
        assertEquals(View.VISIBLE, viewer.binding.secondaryFab.getVisibility());
        // Pressing the visible save button adds the PDF to the PDF download list.
        viewer.binding.secondaryFab.performClick();

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_downloads);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        List<NewDownloadModel> listed = new com.tornevo.core.viewmodel.NewDownloadViewModel(RuntimeEnvironment.getApplication())
                .getNewDownloadModelList("PDF_DOWNLOAD_LIST");
        assertEquals(link, listed.get(0).getDownloadLink());
        File saved = new File(listed.get(0).getSavedPath());
        // Waits until the saved file is as long as the served PDF.
        waitFor(() -> saved.length() == pdf.length ? List.of(saved) : List.of());
        files.stop(0);
        // Both servers are stopped, so reopening below can only use the saved file.
        server.stop();
        // The user taps the PDFs tab.
        ((com.google.android.material.tabs.TabLayout) main.currentFragment.getView().findViewById(R.id.tab_layout)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView list = find(main.currentFragment.getView(), app.adapter.DownloadAdapter.class);
        assertTrue(texts(list).toString(), texts(list).contains("Optics notes"));

        ((DownloadAdapterAlt.DownloadViewHolder) list.findViewHolderForAdapterPosition(0)).binding.bodyLayout.performClick();
        Intent offline = shadowOf(main).getNextStartedActivity();
        // The offline intent's "url" extra is the saved file path, not the download link.
        assertEquals(saved.getPath(), offline.getStringExtra("url"));
        PdfViewerActivity opened = Robolectric.buildActivity(PdfViewerActivity.class, offline).setup().get();
        waitFor(() -> opened.pdfLoaded ? List.of(opened) : List.of());
        assertEquals(saved, opened.pdfFile);
        // the viewer shows the PDF's two pages
        assertEquals(2, ((com.github.barteksc.pdfviewer.PDFView) opened.binding.pdfView).getPageCount());
        CourseBuyingTest.laidOut(opened.getWindow().getDecorView());
        // The PDF view's first child holds the rendered page view as its own first child.
        View page = ((ViewGroup) ((ViewGroup) opened.binding.pdfView).getChildAt(0)).getChildAt(0);
        // The page must be shown with a non-zero size after layout.
        assertTrue(page.isShown() && page.getWidth() > 0 && page.getHeight() > 0);
    }

    /**
     * The user's bought course 41 (subject, topic and concept of one each) holds two videos and
     * two PDFs: My Courses, the course, "View course", its Content tab and subject list them; a
     * PDF row opens the viewer; returns the intent the video's row starts.
     */
    private Intent playFromBoughtCourse(String link, String title) throws Exception {
        // yt_flag 0 with no embed_url or token gives rows that open in StreamingActivity.
        PaidCourseRecordActivity records = recordsOfBoughtCourse(link, title, "\"yt_flag\":0");
        ((app.adapter.RecordListAdapter.RecordViewHolder) records.list.findViewHolderForAdapterPosition(0)).binding.contentLayout.performClick();
        CourseBuyingTest.waitFor(() -> shadowOf(records).peekNextStartedActivity() != null);
        Intent player = shadowOf(records).getNextStartedActivity();
        // The intent is returned unbuilt, so callers build StreamingActivity themselves.
        assertEquals(StreamingActivity.class.getName(), player.getComponent().getClassName());
        return player;
    }

    /** A bought course's contents (a video titled title playing link, its notes, another video and notes), reached from My Courses. */
    private PaidCourseRecordActivity recordsOfBoughtCourse(String link, String title, String videoFields) throws Exception {
        // Course 41 is paid, and the purchase row below marks it bought by the signed-in user.
        server.store().insert("courses", CourseBuyingTest.row("{\"id\":\"41\",\"course_name\":\"Physics Batch\",\"is_paid\":\"1\","
                + "\"price\":\"800\",\"mrp\":\"1000\",\"course_description\":\"Motion.\",\"test_series_id\":\"\",\"course_thumbnail\":\"\","
                + "\"course_demo_pdf\":\"\",\"course_demo_video\":\"\",\"likes_count\":\"0\"}"));
        server.store().insert("purchases", CourseBuyingTest.row("{\"user_id\":\"" + userId + "\",\"item_id\":\"41\",\"item_type\":\"1\"}"));
        // Shared fragment placing each row in course 41, subject 7 and topic 8, matching the
        // seeded subject and topic.
        String at = "\"courseid\":\"41\",\"subjectid\":\"7\",\"topicid\":\"8\"";
        server.store().insert("subjects", CourseBuyingTest.row("{\"courseid\":\"41\",\"subjectid\":\"7\",\"subject_name\":\"Mechanics\"}"));
        server.store().insert("topics", CourseBuyingTest.row("{\"courseid\":\"41\",\"subjectid\":\"7\",\"topicid\":\"8\",\"topic_name\":\"Kinematics\"}"));
        server.store().insert("concepts", CourseBuyingTest.row("{" + at + ",\"conceptid\":\"9\",\"concept_name\":\"Vectors\"}"));
        // Ids 501, 503, 504 and 505, alternating VIDEO and PDF; only the first row takes the
        // caller's title.
        String[][] rows = {{"501", "VIDEO", title}, {"503", "PDF", "Vector notes"}, {"504", "VIDEO", "Projectiles"}, {"505", "PDF", "Projectile notes"}};
        for (String[] r : rows) {
            // Every row gets videoFields spliced in and the same file and download link; pdf_link
            // is notes/<id>.pdf, so row 501's notes are at notes/501.pdf.
            server.store().insert("contents", CourseBuyingTest.row("{\"id\":\"" + r[0] + "\"," + at + ",\"course_id\":\"41\",\"material_type\":\"" + r[1]
                    + "\",\"title\":\"" + r[2] + "\"," + videoFields + ",\"live_status\":\"1\",\"free_flag\":\"0\",\"date_and_time\":\"\",\"quiz_title_id\":\"0\","
                    + "\"file_link\":\"" + link + "\",\"download_link\":\"" + link + "\",\"pdf_link\":\"" + server.baseUrl() + "notes/" + r[0] + ".pdf\"}"));
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my_courses);
        // Waits until My Courses has laid out a view showing "Physics Batch".
        CourseBuyingTest.waitFor(() -> main.currentFragment.getView() != null
                && CourseBuyingTest.find(CourseBuyingTest.laidOut(main.currentFragment.getView()), "Physics Batch") != null);
        View row = CourseBuyingTest.find(main.currentFragment.getView(), "Physics Batch");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();
        // The loop climbs to the list's item view, so the click reaches the row's own click
        // handler.
        row.performClick();
        CourseDetailActivity detail = Robolectric.buildActivity(CourseDetailActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((app.ui.CourseDetailFragment2) detail.getSupportFragmentManager().findFragmentById(R.id.content)).binding.footerLayout.performClick();

        MyCourseActivity contents = Robolectric.buildActivity(MyCourseActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        app.ui.PurchasedCourseFragment tabs = (app.ui.PurchasedCourseFragment) contents.getSupportFragmentManager().findFragmentById(R.id.content);
        com.google.android.material.tabs.TabLayout tabLayout = (com.google.android.material.tabs.TabLayout) tabs.binding.overlayRoot;
        // Tab 1 of the purchased course is Content; selecting it shows the subject list.
        assertEquals("Content", tabLayout.getTabAt(1).getText().toString());
        tabLayout.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the visible CourseSubjectFragment is taken; get() throws if none is visible.
        RecyclerView subjects = (RecyclerView) ((app.ui.CourseSubjectFragment) tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof app.ui.CourseSubjectFragment && f.isVisible()).findFirst().get()).binding.primaryView;
        CourseBuyingTest.waitFor(() -> ((ViewGroup) CourseBuyingTest.laidOut(subjects)).getChildCount() > 0);
        assertTrue(texts(subjects).contains("Mechanics"));
        ((View) ((app.adapter.SubjectAdapter3.GridItemViewHolder) subjects.findViewHolderForAdapterPosition(0)).binding.subjectCard).performClick();
        CourseBuyingTest.waitFor(() -> shadowOf(contents).peekNextStartedActivity() != null);

        PaidCourseRecordActivity records = Robolectric.buildActivity(PaidCourseRecordActivity.class, shadowOf(contents).getNextStartedActivity()).setup().get();
        // All four seeded contents must be laid out before their holders are read.
        CourseBuyingTest.waitFor(() -> ((ViewGroup) CourseBuyingTest.laidOut(records.list)).getChildCount() == 4);
        // Videos use RecordViewHolder at positions 0 and 2 and PDFs use PdfViewHolder at 1 and 3,
        // so each title is read from that holder's own view.
        assertEquals(List.of(title, "Vector notes", "Projectiles", "Projectile notes"), List.of(
                ((TextView) ((app.adapter.RecordListAdapter.RecordViewHolder) records.list.findViewHolderForAdapterPosition(0)).binding.extraView).getText().toString(),
                ((TextView) ((app.adapter.RecordListAdapter.PdfViewHolder) records.list.findViewHolderForAdapterPosition(1)).binding.review).getText().toString(),
                ((TextView) ((app.adapter.RecordListAdapter.RecordViewHolder) records.list.findViewHolderForAdapterPosition(2)).binding.extraView).getText().toString(),
                ((TextView) ((app.adapter.RecordListAdapter.PdfViewHolder) records.list.findViewHolderForAdapterPosition(3)).binding.review).getText().toString()));

        // Tapping the first PDF row opens the viewer on notes/503.pdf; that intent is consumed, so
        // callers see only what they start next.
        records.list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent pdf = shadowOf(records).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), pdf.getComponent().getClassName());
        assertEquals(server.baseUrl() + "notes/503.pdf", pdf.getStringExtra("url"));
        return records;
    }

    /** The first list under view whose adapter is of the given type. */
    static RecyclerView find(View view, Class<?> adapter) {
        // Depth-first and pre-order: a matching list is returned before its children are searched,
        // and a list with no adapter never matches, since isInstance(null) is false.
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = find(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        // Null when no list under view has an adapter of that type.
        return null;
    }

    /**
     * Polls until the supplier returns a non-empty list and returns it; tests use an empty list as
     * "not yet".
     */
    public static <T> List<T> waitFor(Supplier<List<T>> rows) throws InterruptedException {
        List<T> found = rows.get();
        // Each of up to 300 tries idles the main looper and sleeps 10 ms, about three seconds of
        // sleep in all; after that the last, possibly empty, list is returned.
        for (int i = 0; i < 300 && found.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            found = rows.get();
        }
        return found;
    }

    /** The texts shown under a view, in order. */
    public static List<String> texts(View view) {
        // Pre-order, so a parent's text comes before its children's; buttons and edit texts count
        // too, as they are TextViews.
        List<String> out = new ArrayList<>();
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
