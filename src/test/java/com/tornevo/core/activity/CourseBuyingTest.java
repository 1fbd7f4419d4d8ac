/*
 * Checks course detail, buying, My Purchases and an identity-document upload. Each test seeds the
 * stub API server's store with JSON rows and drives real activities built by Robolectric. setUp
 * starts a signed-in server and adds course 51 with a purchase row, so 51 counts as bought.
 * openFromCourseList adds the unbought course 52 and an "All courses" slide whose course list
 * leads to it. The static helpers are shared with other tests: row parses seed JSON, waitFor polls
 * the main looper until a condition holds, laidOut forces a tall layout so every list row exists,
 * and find and shown search a view tree for a text.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lets.learn.ajay.sir.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;
import com.paytm.pgsdk.PaytmPGService;
import com.tornevo.core.model.Paytm;
import app.ui.CourseDetailFragment2;
import app.ui.binding.PaymentDialogBinding;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import stubs.server.Store;
import stubs.server.ApiServer;

/** A course from My Courses: its detail, its contents and buying it. */
@RunWith(RobolectricTestRunner.class)
public class CourseBuyingTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Returns a server whose signed-in user the seeded rows refer to as user_id 1.
        server = HomeTabsTest.startSignedIn();
        // Course 51 has is_paid "0". The purchase row below, not this flag, is what the first two
        // tests rely on for 51 to show as bought.
        server.store().insert("courses", row("{\"id\":\"51\",\"course_name\":\"Geometry Batch\",\"is_paid\":\"0\",\"price\":\"499\","
                + "\"mrp\":\"999\",\"course_description\":\"Lines, angles and circles.\",\"test_series_id\":\"\",\"course_thumbnail\":\"\",\"course_demo_pdf\":\"\",\"course_demo_video\":\"\",\"likes_count\":\"0\",\"extended_validity\":\"0\",\"extended_validity_price\":\"0\"}"));
        // Carries the item id and type under both field spellings the store rows use.
        server.store().insert("purchases", row("{\"user_id\":\"1\",\"item_id\":\"51\",\"item_type\":\"1\",\"itemid\":\"51\",\"itemtypeid\":\"1\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void aBoughtCoursesDetailShowsViewCourseWhichOpensItsContents() throws Exception {
        // statusView shows the price field, 499, not the MRP of 999.
        CourseDetailFragment2 detail = openDetail("Geometry Batch");
        assertEquals("Lines, angles and circles.", detail.binding.descriptionView.getText().toString());
        assertEquals("499", detail.binding.statusView.getText().toString());
        // Tapping "View course" must start MyCourseActivity with courseid "51".
        tap(laidOut(detail.getView()), "View course");
        Intent contents = shadowOf(detail.requireActivity()).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), contents.getComponent().getClassName());
        assertEquals("51", contents.getStringExtra("courseid"));
    }

    @Test
    public void aBoughtCoursesDetailShowsViewCourseAndNoBuyNow() throws Exception {
        CourseDetailFragment2 detail = openDetail("Geometry Batch");
        View screen = laidOut(detail.getView());
        // shown returns null both for a missing label and for one whose view or ancestor is
        // hidden, so either case passes.
        assertNull("a bought course is offered for sale", shown(screen, "Buy Now"));
        View viewCourse = shown(screen, "View course");
        // After laidOut, the "View course" label must have a real size, not just exist.
        assertTrue(viewCourse != null && viewCourse.getWidth() > 0 && viewCourse.getHeight() > 0);
    }

    @Test
    public void theDetailsBuyNowOpensThePaymentSheet() throws Exception {
        CourseDetailFragment2 detail = openFromCourseList("Algebra Batch");
        // Course 52's price of 500 appears on the sheet as "₹ 500.00", with the rupee sign, a
        // space and two decimals.
        tap(laidOut(detail.getView()), "Buy Now");
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(detail.loaderBinding.total.isShown());
        assertEquals("\u20b9 500.00", detail.loaderBinding.total.getText().toString());
    }

    @Test
    public void aValidCouponLowersThePriceOfTheSheetTheFormAndTheUnpaidOrderAWrongOneIsRefused() throws Exception {
        CourseDetailFragment2 detail = openFromCourseList("Algebra Batch");
        // Clicking bodyLayout opens the same payment sheet, whose views are reached through
        // loaderBinding.
        detail.binding.bodyLayout.performClick();
        PaymentDialogBinding sheet = detail.loaderBinding;
        assertEquals("\u20b9 500.00", sheet.total.getText().toString());

        // The refused coupon gives some toast, which is all the wait checks. The discount row
        // stays hidden and the total stays 500.00.
        sheet.couponText.setText("NOPE");
        sheet.submitCoupon.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(View.GONE, sheet.discountLayout.getVisibility());
        assertEquals("\u20b9 500.00", sheet.total.getText().toString());

        // The accepted coupon takes the total from 500 to 450, so the discount row shows 50.00 and
        // becomes visible.
        sheet.couponText.setText("WELCOME10");
        sheet.submitCoupon.performClick();
        waitFor(() -> "\u20b9 450.00".equals(sheet.total.getText().toString()));
        assertEquals("\u20b9 50.00", sheet.discount.getText().toString());
        assertEquals(View.VISIBLE, sheet.discountLayout.getVisibility());

        // Choosing a payment option on the sheet posts an order and starts PaymentFormActivity.
        sheet.razorpayLayout.performClick();
        waitFor(() -> shadowOf(detail.requireActivity()).peekNextStartedActivity() != null);
        Intent form = shadowOf(detail.requireActivity()).getNextStartedActivity();
        assertEquals(PaymentFormActivity.class.getName(), form.getComponent().getClassName());
        PaymentFormActivity shown = Robolectric.buildActivity(PaymentFormActivity.class, form).setup().get();
        // The form carries the discounted price, shown as "₹450/-".
        assertEquals("\u20b9450/-", ((TextView) shown.findViewById(R.id.payment_item_price)).getText().toString());
        // There is exactly one order row for item 52: unpaid, with the coupon code and the amount
        // 450. No purchase row exists until the order is paid.
        List<JsonObject> orders = server.store().select("orders", r -> "52".equals(Store.text(r, "item_id")));
        assertEquals(1, orders.size());
        assertEquals("unpaid", Store.text(orders.get(0), "payment_status"));
        assertEquals("WELCOME10", Store.text(orders.get(0), "coupon_code"));
        assertEquals("450", Store.text(orders.get(0), "amount"));
        assertTrue(server.store().select("purchases", r -> "52".equals(Store.text(r, "item_id"))).isEmpty());
    }

    @Test
    public void theCourseIsBoughtOnlyOnceItsOrderIsPaidAndThenMyCoursesListsIt() throws Exception {
        // A new MainActivity is built after buying, so My Courses loads a list that includes
        // course 52.
        buyAlgebraBatch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my_courses);
        waitFor(() -> main.currentFragment.getView() != null
                && find(laidOut(main.currentFragment.getView().findViewById(R.id.course_list)), "Algebra Batch") != null);
        // The bought course's "View course" opens its contents.
        CourseDetailFragment2 bought = openDetail("Algebra Batch");
        // The activity is kept before the click because the started intent is read from it
        // afterward.
        android.app.Activity boughtDetail = bought.requireActivity();
        // footerLayout is the "View course" area. For a bought course its intent carries courseid
        // "52" and isPurchased "1".
        bought.binding.footerLayout.performClick();
        Intent contents = shadowOf(boughtDetail).getNextStartedActivity();
        assertEquals("52", contents.getStringExtra("courseid"));
        assertEquals("1", contents.getStringExtra("isPurchased"));
        MyCourseActivity screen = Robolectric.buildActivity(MyCourseActivity.class, contents).setup().get();
        // Idles so MyCourseActivity's tabs are built before the "Content" tab is searched for.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(find(screen.findViewById(R.id.fragment_tabs), "Content") != null);
    }

    /** My Purchases names the course just bought through the payment sheet and the user's other one, and its wait dialog closes. */
    @Test
    public void myPurchasesNamesTheBoughtCoursesAndItsWaitDialogCloses() throws Exception {
        buyAlgebraBatch();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeHubTest.clickDrawerEntry(main, "My Purchases");
        // The intent that the drawer entry started is used to build the purchases screen.
        MyPurchaseActivity purchases = Robolectric.buildActivity(MyPurchaseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits until the just-bought course appears. Both it and course 51 from setUp must then
        // have rows with height.
        waitFor(() -> find(laidOut(purchases.findViewById(R.id.rv_purchases)), "Algebra Batch") != null);
        for (String name : new String[] {"Algebra Batch", "Geometry Batch"}) {
            View row = find(purchases.findViewById(R.id.rv_purchases), name);
            assertTrue(name, row.isShown() && row.getHeight() > 0);
        }
        // The purchases screen's wait dialog must have closed once the list loaded.
        assertTrue("a wait dialog stays open", org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
    }

    /** Buys Algebra Batch through its payment sheet and form: refused while unpaid, bought once the test marks its order paid. */
    private void buyAlgebraBatch() throws Exception {
        // The flow below first runs payment while the order is unpaid, then marks the order paid
        // and runs it again. Only the second run may record a purchase.
        CourseDetailFragment2 detail = openFromCourseList("Algebra Batch");
        detail.binding.bodyLayout.performClick();
        detail.loaderBinding.razorpayLayout.performClick();
        waitFor(() -> shadowOf(detail.requireActivity()).peekNextStartedActivity() != null);
        PaymentFormActivity form = Robolectric.buildActivity(PaymentFormActivity.class,
                shadowOf(detail.requireActivity()).getNextStartedActivity()).setup().get();
        // disabledText shows the course name on the form.
        assertEquals("Algebra Batch", form.binding.disabledText.getText().toString());
        ((EditText) form.binding.commentBox).setText("12 Main Road");
        ((EditText) form.binding.infoLayout).setText("Pune");
        ((Spinner) form.binding.marginView2).setSelection(3);
        // The form's bottom section is laid out before its last field is filled and the form is
        // sent.
        laidOut(form.binding.bottomLayout);
        ((EditText) form.binding.liveChat).setText("411001");
        // Sending the form shows its payment options through paymentsBinding. Choosing one starts
        // PaytmActivity with a Paytm extra that holds the order.
        form.binding.sendButton.performClick();
        form.paymentsBinding.razorpayLayout.performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent payment = shadowOf(form).getNextStartedActivity();
        assertEquals(PaytmActivity.class.getName(), payment.getComponent().getClassName());

        // With no response scripted, this run finishes without a purchase row for 52.
        PaytmActivity unpaid = Robolectric.buildActivity(PaytmActivity.class, payment).setup().get();
        waitFor(unpaid::isFinishing);
        assertTrue(server.store().select("purchases", r -> "52".equals(Store.text(r, "item_id"))).isEmpty());

        // markOrderPaid returns true only when it finds the order id taken from the Paytm extra.
        assertTrue(server.markOrderPaid(((Paytm) payment.getSerializableExtra("paytm")).getOrderId()));
        Bundle paid = new Bundle();
        paid.putString("STATUS", "TXN_SUCCESS");
        paid.putString("TXNID", "TXN-1");
        // Scripts the payment SDK's next response as a success with a transaction id.
        PaytmPGService.setNextResponseForTest(paid);
        // A second PaytmActivity with the same intent now sees a paid order and a successful
        // response. The wait below ends once user 1 holds a purchase of 52.
        Robolectric.buildActivity(PaytmActivity.class, payment).setup();
        waitFor(() -> !server.store().select("purchases", r -> "52".equals(Store.text(r, "item_id"))
                && "1".equals(Store.text(r, "user_id"))).isEmpty());
    }

    @Test
    public void anInstalmentPricedOrderIsOfferedPayLaterWhichPostsAnUnpaidOrderAndOpensItsPage() throws Exception {
        // As a screen's checkout opens the form (CustomAppCompatActivity.startCustomOrderCheckout); no list of the app
        // gives an instalment price yet.
        Intent checkout = new Intent(RuntimeEnvironment.getApplication(), PaymentFormActivity.class).putExtra("customOrderModel",
                new com.tornevo.core.model.CustomOrderModel(53, "0", 1, "", "0", "0", "Physics Batch", "EMI - 999", "0"));
        // The form is built straight from the checkout intent. Its instalment price "EMI - 999"
        // later shows as a total of ₹ 999.00.
        PaymentFormActivity form = Robolectric.buildActivity(PaymentFormActivity.class, checkout).setup().get();
        ((EditText) form.binding.commentBox).setText("12 Main Road");
        ((EditText) form.binding.infoLayout).setText("Pune");
        ((Spinner) form.binding.marginView2).setSelection(3);
        laidOut(form.binding.bottomLayout);
        ((EditText) form.binding.liveChat).setText("411001");
        form.binding.sendButton.performClick();
        assertEquals("\u20b9 999.00", form.paymentsBinding.total.getText().toString());
        // This instalment option is visible for this order.
        assertEquals(View.VISIBLE, form.paymentsBinding.bharatxLayout.getVisibility());
        // Choosing it starts BharatXWebViewActivity. It also posts an order for 53 with amount 999
        // that stays unpaid, and no purchase row.
        form.paymentsBinding.bharatxLayout.performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(BharatXWebViewActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        List<JsonObject> orders = server.store().select("orders", r -> "53".equals(Store.text(r, "item_id")));
        assertEquals(List.of("999", "unpaid"), List.of(Store.text(orders.get(0), "amount"), Store.text(orders.get(0), "payment_status")));
        assertTrue(server.store().select("purchases", r -> "53".equals(Store.text(r, "item_id"))).isEmpty());
    }

    @Test
    public void myPurchasesListsTheUsersPurchasesWithAFolderCourseOne() throws Exception {
        // This purchase has item_type 10 and carries its course nested in a "course" array.
        server.store().insert("purchases", row("{\"user_id\":\"1\",\"item_id\":\"54\",\"item_type\":\"10\",\"itemid\":\"54\",\"itemtypeid\":\"10\","
                + "\"course\":[{\"id\":\"54\",\"course_name\":\"Chemistry Batch\"}]}"));
        server.store().insert("purchases", row("{\"user_id\":\"1\",\"item_id\":\"53\",\"item_type\":\"1\",\"itemid\":\"53\","
                + "\"itemtypeid\":\"1\",\"date_time\":\"2026-01-05 10:00:00\",\"enddatetime\":\"2027-01-05 10:00:00\","
                + "\"course\":[{\"id\":\"53\",\"course_name\":\"Physics Batch\",\"extended_validity\":\"0\",\"extended_validity_price\":\"0\"}]}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeHubTest.clickDrawerEntry(main, "My Purchases");
        Intent intent = shadowOf(main).getNextStartedActivity();
        MyPurchaseActivity purchases = Robolectric.buildActivity(MyPurchaseActivity.class, intent).setup().get();
        waitFor(() -> find(laidOut(purchases.findViewById(R.id.rv_purchases)), "Physics Batch") != null);
        // User 1 now has three purchases: 51 from setUp, 54 and 53. laidOut's 6000 px height lets
        // every row exist, so the child count must match the store's count.
        assertEquals(server.store().select("purchases", r -> "1".equals(Store.text(r, "user_id"))).size(),
                ((RecyclerView) purchases.findViewById(R.id.rv_purchases)).getChildCount());
    }

    @Test
    public void aCourseThatAsksForAadhaarOpensTheUploadWhoseDocumentIsSavedToTheUsersRecord() throws Exception {
        // is_aadhar_mandatory "1" makes the buy click open AadhaarActivity instead of the payment
        // sheet.
        server.store().insert("courses", row("{\"id\":\"55\",\"course_name\":\"Polity Batch\",\"is_paid\":\"0\",\"price\":\"300\",\"mrp\":\"600\","
                + "\"is_aadhar_mandatory\":\"1\",\"course_description\":\"The constitution.\",\"test_series_id\":\"\",\"course_thumbnail\":\"\",\"course_demo_pdf\":\"\",\"course_demo_video\":\"\",\"likes_count\":\"0\"}"));
        CourseDetailFragment2 detail = openFromCourseList("Polity Batch");
        detail.binding.bodyLayout.performClick();
        Intent next = shadowOf(detail.requireActivity()).getNextStartedActivity();
        assertEquals(AadhaarActivity.class.getName(), next.getComponent().getClassName());
        AadhaarActivity aadhaar = Robolectric.buildActivity(AadhaarActivity.class, next).setup().get();
        // The image-reading permission is granted before the pick is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        // reattemptButton starts an activity for a result, which is the pick answered below.
        aadhaar.binding.reattemptButton.performClick();
        // PDFBox writes a one-page PDF into the app's cache so the pick has a real file to return.
        java.io.File card = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "aadhaar.pdf");
        try (org.apache.pdfbox.pdmodel.PDDocument doc = new org.apache.pdfbox.pdmodel.PDDocument()) {
            doc.addPage(new org.apache.pdfbox.pdmodel.PDPage());
            doc.save(card);
        }
        // Answers the pending pick with RESULT_OK and the file's Uri.
        shadowOf(aadhaar).receiveResult(shadowOf(aadhaar).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.fromFile(card)));
        // A picked file makes dataLayout visible. thumbnailLayout then uploads the file, and the
        // screen finishes when the upload succeeds.
        assertEquals(View.VISIBLE, aadhaar.binding.dataLayout.getVisibility());
        aadhaar.binding.thumbnailLayout.performClick();
        waitFor(aadhaar::isFinishing);
        // User 1's aadhar_image must point under the server's uploads/ path and end in .pdf.
        String saved = Store.text(server.store().select("users", r -> "1".equals(Store.text(r, "id"))).get(0), "aadhar_image");
        assertTrue(saved, saved.startsWith(server.baseUrl() + "uploads/") && saved.endsWith(".pdf"));
    }

    /** A course of the list the home's "All courses" slide opens: its row is clicked and the screen its intent names opened. */
    private CourseDetailFragment2 openFromCourseList(String name) throws Exception {
        // Each call inserts course 52 and the slide again, so each test calls this method at most
        // once.
        server.store().insert("courses", row("{\"id\":\"52\",\"course_name\":\"Algebra Batch\",\"is_paid\":\"0\",\"price\":\"500\","
                + "\"mrp\":\"800\",\"course_description\":\"Equations.\",\"test_series_id\":\"\",\"course_thumbnail\":\"\",\"course_demo_pdf\":\"\",\"course_demo_video\":\"\",\"likes_count\":\"0\",\"extended_validity\":\"0\",\"extended_validity_price\":\"0\"}"));
        server.store().insert("sliders", row("{\"id\":\"9\",\"title\":\"All courses\",\"image\":\"\",\"typeflag\":\"4\",\"itemid\":\"\",\"url\":\"\"}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The slide inserted above is expected to be the last one, since the last slide is what
        // gets clicked.
        CourseListsTest.clickLastSlide(main);
        CourseActivity list = Robolectric.buildActivity(CourseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // listShowing waits until the list shows the name, and row gives the clickable row that
        // holds it.
        CourseListsTest.row(CourseListsTest.listShowing(list, name), name).performClick();
        return detailOf(shadowOf(list).getNextStartedActivity());
    }

    /** Taps the shown label of the text in a laid-out view; the label must have a size, and the view holding it takes the click. */
    static void tap(View view, String text) {
        // The label must be both shown and laid out with a non-zero size.
        View label = shown(view, text);
        assertTrue(text + " is not shown", label != null && label.getWidth() > 0 && label.getHeight() > 0);
        // The loop climbs to the nearest clickable ancestor, because the text view itself is often
        // not the view with the listener. If none is clickable, the topmost view gets the click.
        while (!label.isClickable() && label.getParent() instanceof View) {
            label = (View) label.getParent();
        }
        label.performClick();
        // Idles so whatever the click posted runs before the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view under view whose text is the given one. */
    public static View shown(View view, String text) {
        // A view that is not shown ends the search for its whole subtree. Hidden labels therefore
        // never match, which is how "Buy Now" can be absent.
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // The instanceof check in the condition makes the loop run zero times for a view that is
        // not a group. The first match in depth-first child order wins.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Signs in, opens My Courses, clicks the course's row and opens the screen its intent names. */
    private CourseDetailFragment2 openDetail(String name) throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.navigation_my_courses);
        // The wait lays out only the course_list subtree, but the search below runs over the whole
        // fragment view.
        waitFor(() -> main.currentFragment.getView() != null
                && find(laidOut(main.currentFragment.getView().findViewById(R.id.course_list)), name) != null);
        View row = find(main.currentFragment.getView(), name);
        // Climbs to the item view whose parent is the RecyclerView, since that view carries the
        // row's click listener.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        return detailOf(shadowOf(main).getNextStartedActivity());
    }

    private CourseDetailFragment2 detailOf(Intent intent) {
        // Fails unless the intent targets CourseDetailActivity. The activity is then built, idled,
        // and its fragment in R.id.content is returned.
        assertEquals(CourseDetailActivity.class.getName(), intent.getComponent().getClassName());
        CourseDetailActivity activity = Robolectric.buildActivity(CourseDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (CourseDetailFragment2) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /**
     * Parses seed JSON into a store row. Text that is not a JSON object throws here.
     */
    static JsonObject row(String json) {
        return JsonParser.parseString(json).getAsJsonObject();
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls up to 500 rounds, each advancing the looper clock by 50 ms and sleeping 10 ms of
        // real time: about 25 s of looper time and at least 5 s of real time. The condition is
        // then asserted once more, so a timeout fails with the message.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue("the server's reply never came", done.getAsBoolean());
    }

    /** Lays the screen out tall enough for every row of its lists. */
    static View laidOut(View view) {
        // requestLayout marks the tree dirty. The view is then measured and laid out at exactly
        // 1080×6000, tall enough that RecyclerViews bind every row instead of only those in a
        // phone-sized window.
        view.requestLayout();
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
        return view;
    }

    /**
     * Works like shown but ignores visibility, so it also finds labels in views that are not
     * shown.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
