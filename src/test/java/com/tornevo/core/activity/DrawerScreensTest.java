/*
 * Robolectric tests for the screens the home drawer and home tiles open, each run against its own
 * stub ApiServer and a signed-in user. setUp resets the shared ViewModel factory, starts the stub,
 * signs in and keeps the user's id for later checks. open builds a screen from a plain explicit
 * intent; the tile and drawer tests instead build screens from the intent the home screen started.
 * Tests seed store tables, click through the UI, wait on the main looper for replies, then check
 * started intents, list rows and what the store received. rowsOf waits for a list's adapter and
 * lays the list out so its rows exist.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProvider;

import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import app.network.ApiClient;
import app.util.AppUtils;
import app.util.UserSession;
import com.tornevo.core.model.GeneralModel;
import stubs.server.ApiServer;

/** The home part's screens the drawer opens, each started with the intent the drawer builds. */
@RunWith(RobolectricTestRunner.class)
public class DrawerScreensTest {
    private ApiServer server;
    /**
     * The signed-in id, compared with the referral text and the stored QR validation row.
     */
    private String userId;

    @Before
    public void setUp() throws Exception {
        // AndroidViewModelFactory keeps a static sInstance. Clearing it by reflection makes the
        // factory be built again for this test's application instead of reusing one cached by an
        // earlier test.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        AppUtils.init(RuntimeEnvironment.getApplication());
        UserSession.refresh();
        GeneralModel user = ApiClient.getInstance().getApi().signIn("asha@example.com", "asha-pass", "t", "d").execute().body().getData();
        userId = user.getId();
        UserSession.getInstance().saveUser(user.getId(), user.getName(), user.getEmail(), user.getPhone(), "", user.getToken());
    }

    @After
    public void tearDown() throws InterruptedException {
        // replies still on their way reach this test's screens, not the next test's
        for (int i = 0; i < 10; i++) {
            // Ten rounds of a 20 ms sleep and a looper idle, about 200 ms, run before the stub
            // stops.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        server.stop();
        System.clearProperty("api.base.url");
    }

    private static <T extends android.app.Activity> T open(Class<T> screen) {
        // setup() runs the activity through resume; one idle then runs the work it posted.
        T activity = Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void settingsChangePasswordAndLogout() {
        SettingActivity settings = open(SettingActivity.class);
        settings.findViewById(R.id.setting_change_password_text).performClick();
        assertEquals(ChangePasswordActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());

        settings.findViewById(R.id.setting_logout_text).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SignInActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        // A fresh UserSession reads the stored state, so this checks what logout left behind, not
        // an object still held in memory.
        assertFalse(new UserSession(settings).isLoggedIn());
    }

    @Test
    public void aTestimonialReachesTheServerAndTheReferralIsShared() throws Exception {
        TestimonialActivity testimonial = open(TestimonialActivity.class);
        ((RatingBar) testimonial.findViewById(R.id.testimonial_rating)).setRating(4);
        ((EditText) testimonial.findViewById(R.id.testimonial_review)).setText("Clear lessons");
        testimonial.findViewById(R.id.testimonial_submit).performClick();
        // Up to 50 rounds of a 100 ms sleep plus 100 ms of looper time, waiting for the review to
        // reach the store.
        for (int i = 0; i < 50 && server.store().select("testimonials", r -> r.toString().contains("Clear lessons")).isEmpty(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // The four stars are stored as the string "4".
        assertEquals(1, server.store().select("testimonials", r -> r.toString().contains("Clear lessons") && "4".equals(r.get("rating").getAsString())).size());

        ReferralActivity referral = open(ReferralActivity.class);
        referral.findViewById(R.id.referral_share).performClick();
        Intent shared = shadowOf(referral).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, shared.getAction());
        // The shared text carries "referral code " followed by the signed-in user's id.
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("referral code " + userId));
    }

    /** The home screen's Quick Links tile opens the list of the server's quick links; pulling it down lists them afresh; a link's View opens its picture. */
    @Test
    public void quickLinksListTheServersLinks() throws Exception {
        com.google.gson.JsonObject link = new com.google.gson.JsonObject();
        link.addProperty("title", "Exam calendar");
        link.addProperty("description", "Dates of this year's exams");
        link.addProperty("image", server.baseUrl() + "calendar.png");
        server.store().insert("quick_links", link);
        QuickLinksActivity screen = HomeHubTest.openServerTile(server, "QUICK_LINKS", QuickLinksActivity.class);
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.quick_links_list);
        // Round one checks the first load. The refresh listener is then read from
        // SwipeRefreshLayout's private mListener and called directly, standing in for a pull.
        // Round two must again show exactly one row, so a refresh does not append duplicates.
        for (int round = 0; round < 2; round++) {
            for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals(1, list.getAdapter().getItemCount());
            // Rows are only created by layout, so the list is laid out at 1080 by 1920 px before
            // row 0 is read.
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            assertEquals("Exam calendar", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
            Field pulled = androidx.swiperefreshlayout.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
            pulled.setAccessible(true);
            ((androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener) pulled.get(screen.findViewById(R.id.quick_links_refresh))).onRefresh();
        }
        // The View button opens FullImageViewActivity with the link's image URL as the image
        // extra.
        list.getChildAt(0).findViewById(R.id.view).performClick();
        Intent picture = shadowOf(screen).getNextStartedActivity();
        assertEquals(FullImageViewActivity.class.getName(), picture.getComponent().getClassName());
        assertEquals(server.baseUrl() + "calendar.png", picture.getStringExtra("image"));
    }

    /** The home screen's Timetable tile (TableActivity) lists the server's study materials of type 5 alone. */
    @Test
    public void theTimetableTileListsTheTimetablePdfs() throws Exception {
        // Two materials of types 5 and 1; only the type 5 one may be listed.
        for (String[] pdf : new String[][]{{"Exam timetable", "5"}, {"Algebra e-book", "1"}}) {
            com.google.gson.JsonObject row = new com.google.gson.JsonObject();
            row.addProperty("title", pdf[0]);
            row.addProperty("type", pdf[1]);
            row.addProperty("pdf_link", server.baseUrl() + "timetable.pdf");
            row.addProperty("free_status", "1");
            row.addProperty("save_flag", "1");
            server.store().insert("study_materials", row);
        }
        TableActivity screen = HomeHubTest.openServerTile(server, "PDF_TIMETABLE", TableActivity.class);
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(R.id.eBook_rcv);
        // Lays the list out every round, since a holder for position 0 exists only after a layout
        // that follows the data's arrival.
        for (int i = 0; i < 100 && (list.getAdapter() == null || list.findViewHolderForAdapterPosition(0) == null); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
        }
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Exam timetable", ((app.adapter.StudyModelAdapter.PdfItemViewHolder) list.findViewHolderForAdapterPosition(0))
                .binding.studyItemName.getText().toString());
    }

    @Test
    public void syllabusTimetableAndZoneHostTheirScreens() throws Exception {
        SyllabusActivity syllabus = open(SyllabusActivity.class);
        assertTrue(syllabus.getSupportFragmentManager().findFragmentById(R.id.content) instanceof app.ui.SyllabusFragment);
        TimeTableVideoActivity timetable = open(TimeTableVideoActivity.class);
        assertTrue(timetable.getSupportFragmentManager().findFragmentById(R.id.content) instanceof app.ui.TimeTableVideoFragment);
        ZoneActivity zone = HomeHubTest.openServerTile(server, "MY_ZONE", ZoneActivity.class);
        // The zone screen opened from its tile must show 3 tabs.
        assertEquals(3, ((com.google.android.material.tabs.TabLayout) zone.findViewById(R.id.tabs)).getTabCount());
    }

    /** Waits for the server's reply to fill the list, then lays it out so that its rows are drawn. */
    private static androidx.recyclerview.widget.RecyclerView rowsOf(android.app.Activity screen, int listId) throws InterruptedException {
        androidx.recyclerview.widget.RecyclerView list = screen.findViewById(listId);
        // Waits up to 100 rounds of 20 ms only for an adapter to be set, so callers rely on the
        // adapter arriving with its data. It then lays the list out once.
        for (int i = 0; i < 100 && list.getAdapter() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The drawer's App Category lists the server's app categories; a tap on a row opens the categories. */
    @Test
    public void appCategoryListsTheServersCategories() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeHubTest.clickDrawerEntry(main, "App Category");
        PreferenceCategoryActivity screen = Robolectric.buildActivity(PreferenceCategoryActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        androidx.recyclerview.widget.RecyclerView list = rowsOf(screen, R.id.preference_category_list);
        // 2 categories, "SSC" first; this test seeds none, so they come from the stub's own data.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("SSC", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
        // A positive height shows the row really went through layout.
        assertTrue(list.getChildAt(0).getHeight() > 0);
        list.getChildAt(0).performClick();
        assertEquals(PreferenceCategoryActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /** The drawer's Call Us dials the server's phone number on the first tap. */
    @Test
    public void callUsDialsOnTheFirstTap() throws Exception {
        server.store().insert("social_links", CourseBuyingTest.row("{\"type\":\"phone\",\"url\":\"9000000099\"}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until MainActivity has stored the social links, so the very first Call Us tap
        // already has the number.
        for (int i = 0; i < 300 && main.sharedPreferences.getString("SOCIAL_LINKS", null) == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        HomeHubTest.clickDrawerEntry(main, "Call Us");
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The stored url "9000000099" becomes the dial data "tel:9000000099".
        assertEquals("tel:9000000099", dial.getDataString());
    }

    /**
     * The drawer's Eligibility Calculator takes a state of the list alone, then the attempt history, and its result
     * lists the server's eligible course and test series; a row's button opens the course.
     */
    @Test
    public void theEligibilityCalculatorListsTheServersEligibleItems() throws Exception {
        EligibilityCalculatorActivity calculator = open(EligibilityCalculatorActivity.class);
        // A state not on the list keeps the attempt history hidden; "Delhi" shows it.
        calculator.stateInput.setText("Atlantis");
        calculator.findViewById(R.id.eligibility_state_next).performClick();
        assertEquals(android.view.View.GONE, calculator.attemptHistoryLayout.getVisibility());
        calculator.stateInput.setText("Delhi");
        calculator.findViewById(R.id.eligibility_state_next).performClick();
        assertEquals(android.view.View.VISIBLE, calculator.attemptHistoryLayout.getVisibility());
        calculator.findViewById(R.id.eligibility_submit).performClick();
        // Submitting with no attempt history picked must not leave the screen.
        assertFalse("no attempt history picked", calculator.isFinishing());
        calculator.findViewById(R.id.eligibility_first_attempt).performClick();
        calculator.findViewById(R.id.eligibility_submit).performClick();
        Intent result = shadowOf(calculator).getNextStartedActivity();
        assertEquals(EligibilityCalculatorResultActivity.class.getName(), result.getComponent().getClassName());

        EligibilityCalculatorResultActivity screen = Robolectric.buildActivity(EligibilityCalculatorResultActivity.class, result).setup().get();
        androidx.recyclerview.widget.RecyclerView list = rowsOf(screen, R.id.eligibility_result_list);
        // The result lists 2 rows, the course first; its Prepare Now button opens
        // SliderCourseActivity with id "1".
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("SSC CGL Complete Batch", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.listViewTitle)).getText().toString());
        list.getChildAt(0).findViewById(R.id.prepareNow).performClick();
        Intent course = shadowOf(screen).getNextStartedActivity();
        assertEquals(SliderCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("id"));
    }

    /** The home's QR Code tile: a picture with no code is refused; a picture of a code sends the code to the server, then lists the user's courses. */
    @Test
    public void aScannedQrCodeReachesTheServerAndListsTheCourses() throws Exception {
        QRScannerActivity scanner = HomeHubTest.openServerTile(server, "QR_CODE", QRScannerActivity.class);
        scanner.findViewById(R.id.qr_scan).performClick();
        // Scanning starts a camera capture for a result.
        Intent camera = shadowOf(scanner).getNextStartedActivityForResult().intent;
        assertEquals(android.provider.MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        android.graphics.Bitmap blank = android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888);
        blank.eraseColor(android.graphics.Color.WHITE);
        // An all-white 200 by 200 bitmap, returned as the data extra, holds no code and must raise
        // the qr_not_found toast.
        shadowOf(scanner).receiveResult(camera, android.app.Activity.RESULT_OK, new Intent().putExtra("data", blank));
        assertEquals(scanner.getString(R.string.qr_not_found), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // ZXing encodes "COURSE-3" into a 200 by 200 matrix.
        com.google.zxing.common.BitMatrix code = new com.google.zxing.qrcode.QRCodeWriter().encode("COURSE-3", com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(200, 200, android.graphics.Bitmap.Config.ARGB_8888);
        // Each set module is copied as a black pixel and each clear one as white, giving a picture
        // the scanner can decode.
        for (int x = 0; x < 200; x++)
            for (int y = 0; y < 200; y++) picture.setPixel(x, y, code.get(x, y) ? android.graphics.Color.BLACK : android.graphics.Color.WHITE);
        shadowOf(scanner).receiveResult(camera, android.app.Activity.RESULT_OK, new Intent().putExtra("data", picture));
        androidx.recyclerview.widget.RecyclerView list = rowsOf(scanner, R.id.qr_course_list);
        // Exactly one validation row must hold the decoded code with the signed-in user's id; the
        // courseid extra later reads "3".
        assertEquals(1, server.store().select("qr_validations", r -> "COURSE-3".equals(r.get("code").getAsString()) && userId.equals(r.get("user_id").getAsString())).size());
        assertEquals(1, list.getAdapter().getItemCount());
        ((android.view.View) ((app.adapter.CourseListAdapter6.CourseViewHolder) list.findViewHolderForAdapterPosition(0)).binding.titleLabel).performClick();
        Intent course = shadowOf(scanner).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("3", course.getStringExtra("courseid"));
    }

    /** Once the developer pin has turned screenshots on, the profile tab's developer access lists the access time the pin set. */
    @Test
    public void developerAccessShowsTheScreenshotAccessTime() throws Exception {
        // Both preferences are set before MainActivity is built, so the profile tab sees
        // screenshots turned on with access time 30.
        AppUtils.getPrefs(RuntimeEnvironment.getApplication()).edit().putBoolean("ACTIVATE_SCREENSHOT", true).putLong("SS_ACTIVATION_TIME", 30).apply();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_profile);
        // One second of looper time lets the tab switch finish before currentFragment is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((app.ui.GeneralFragment) main.currentFragment).binding.developerAccess.performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DeveloperAccessActivity.class.getName(), started.getComponent().getClassName());
        androidx.recyclerview.widget.RecyclerView list = rowsOf(Robolectric.buildActivity(DeveloperAccessActivity.class, started).setup().get(), R.id.developer_options);
        // The first option row joins its 1-based number, its label and the stored 30.
        assertEquals("1. Screenshot access time - 30", ((android.widget.TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }
}
