/*
 * Drives the folder-course flows end to end against the stub server: opening a course from the
 * home screen's Courses tile or from a home slider page, applying coupons in the payment sheet,
 * paying for installments, and opening an invoice from My Purchases. setUp starts a signed-in
 * server and inserts two folder courses, one not yet bought and one bought, which the tests find
 * by name. Each buying test stops when the payment form screen opens, then checks the server
 * store: one order exists, it is still unpaid and carries the coupon, and no purchase row was
 * written. Helpers from CourseBuyingTest, CourseListsTest and HomeHubTest find rows and wait on
 * the main looper.
 */
package com.tornevo.core.activity;

import static com.tornevo.core.activity.CourseBuyingTest.row;
import static com.tornevo.core.activity.CourseBuyingTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;
import com.smarteist.autoimageslider.SliderView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.ui.CourseDetailFragment3;
import stubs.server.ApiServer;
import stubs.server.Store;

/** A folder course's detail screens, from the Courses tile and from the home slider, and buying the course there. */
@RunWith(RobolectricTestRunner.class)
public class FolderCourseBuyingTest {
    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // HomeTabsTest.startSignedIn hands back the running server; the address property it relies
        // on is cleared in tearDown here.
        server = HomeTabsTest.startSignedIn();
        // Course 61 has is_paid "0", so its detail offers a buy button; its price of 600 is what
        // the sheet charges, not the mrp of 900.
        server.store().insert("courses", row("{\"id\":\"61\",\"course_name\":\"Banking Batch\",\"is_paid\":\"0\",\"price\":\"600\",\"mrp\":\"900\","
                + "\"course_description\":\"Quant and reasoning.\",\"folder_wise_course\":\"1\",\"test_series_id\":\"\",\"course_thumbnail\":\"\","
                + "\"course_demo_pdf\":\"\",\"course_demo_video\":\"\",\"likes_count\":\"0\"}"));
        // Course 62 has is_paid "1", the bought case that the first test opens.
        server.store().insert("courses", row("{\"id\":\"62\",\"course_name\":\"SSC Batch\",\"is_paid\":\"1\",\"price\":\"400\",\"mrp\":\"400\","
                + "\"course_description\":\"Maths and English.\",\"folder_wise_course\":\"1\",\"test_series_id\":\"\",\"course_thumbnail\":\"\","
                + "\"course_demo_pdf\":\"\",\"course_demo_video\":\"\",\"likes_count\":\"0\"}"));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    @Test
    public void aBoughtCourseOfTheCoursesTileShowsItsDetailWithoutABuyButton() throws Exception {
        FolderCoursesActivity folders = openCoursesTile();
        View course = CourseListsTest.row(CourseListsTest.listShowing(folders, "SSC Batch"), "SSC Batch");
        // The row's view_course button only queues an intent; the test then builds the detail
        // screen from that intent itself.
        course.findViewById(R.id.view_course).performClick();

        Intent intent = shadowOf(folders).getNextStartedActivity();
        assertEquals(FolderCourseDetailActivity.class.getName(), intent.getComponent().getClassName());
        FolderCourseDetailActivity detail = Robolectric.buildActivity(FolderCourseDetailActivity.class, intent).setup().get();
        // fragmentOf idles first, so the detail fragment is attached before its binding is read.
        CourseDetailFragment3 shown = fragmentOf(detail);
        assertEquals("SSC Batch", shown.binding.title.getText().toString());
        assertEquals("Maths and English.", shown.binding.courseDetailDescription.getText().toString());
        // A bought course hides the buy button.
        assertEquals(View.GONE, shown.binding.courseDetailBuy.getVisibility());
    }

    @Test
    public void aCourseOfTheHomeSliderTakesAValidCouponRefusesAWrongOneAndItsOrderStaysUnpaid() throws Exception {
        // A slider page with itemid 61 points at course 61; it is inserted before MainActivity is
        // built so the home screen's request returns it.
        server.store().insert("sliders", row("{\"id\":\"9\",\"title\":\"Banking\",\"image\":\"\",\"typeflag\":\"7\",\"itemid\":\"61\",\"url\":\"\"}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        SliderView slider = main.findViewById(R.id.slider);
        // The teacher for course 61 is added after the home screen but before the detail screen
        // opens, and it later shows in the detail's faculty list.
        server.store().insert("teachers", row("{\"id\":\"71\",\"name\":\"Kiran Rao\",\"subject\":\"Quant\",\"image\":\"\",\"course_id\":\"61\"}"));
        // Waits until the slider's first child is a ViewPager whose adapter holds more than one
        // page.
        waitFor(() -> slider.getChildCount() > 0 && ((ViewPager) slider.getChildAt(0)).getAdapter() != null
                && ((ViewPager) slider.getChildAt(0)).getAdapter().getCount() > 1);
        ViewPager pages = (ViewPager) slider.getChildAt(0);
        // Jumps to the last page without animation, and the idle lets the pager lay it out, so its
        // last child view exists to be clicked.
        pages.setCurrentItem(pages.getAdapter().getCount() - 1, false);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        pages.getChildAt(pages.getChildCount() - 1).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(FolderNewCourseDetailActivity.class.getName(), intent.getComponent().getClassName());

        FolderNewCourseDetailActivity detail = Robolectric.buildActivity(FolderNewCourseDetailActivity.class, intent).setup().get();
        waitFor(() -> detail.getSupportFragmentManager().findFragmentById(R.id.content) != null);
        CourseDetailFragment3 shown = fragmentOf(detail);
        assertEquals("Quant and reasoning.", shown.binding.courseDetailDescription.getText().toString());
        // The price line shows the price field, 600, as "₹ 600/-".
        assertEquals("\u20b9 600/-", shown.binding.courseDetailPrice.getText().toString());
        assertEquals(View.VISIBLE, shown.binding.courseDetailBuy.getVisibility());
        // laidOut lays out the faculty list so its rows exist before the name is searched for.
        waitFor(() -> CourseBuyingTest.find(CourseBuyingTest.laidOut(shown.binding.facultyRecycler), "Kiran Rao") != null);

        shown.binding.courseDetailBuy.performClick();
        // The buy button opens the payment sheet as a dialog, and its total starts at the full
        // price, 600.00.
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView total = sheet.findViewById(R.id.total);
        assertEquals("\u20b9 600.00", total.getText().toString());
        ((EditText) sheet.findViewById(R.id.coupon_text)).setText("NOPE");
        sheet.findViewById(R.id.submit_coupon).performClick();
        // The wrong coupon only brings a toast: the discount row stays hidden and the total stays
        // 600.00.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(View.GONE, sheet.findViewById(R.id.discount_layout).getVisibility());
        assertEquals("\u20b9 600.00", total.getText().toString());

        ((EditText) sheet.findViewById(R.id.coupon_text)).setText("WELCOME10");
        sheet.findViewById(R.id.submit_coupon).performClick();
        // The valid coupon takes off a tenth, so 600.00 less 60.00 gives 540.00. This is waited
        // for because the check goes through the server.
        waitFor(() -> "\u20b9 540.00".equals(total.getText().toString()));
        assertEquals("\u20b9 60.00", ((TextView) sheet.findViewById(R.id.discount)).getText().toString());

        // Choosing this payment option places the order and then starts the payment form. The wait
        // uses peek, so the intent stays queued for the assertion after it.
        sheet.findViewById(R.id.razorpay_layout).performClick();
        waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(PaymentFormActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // Exactly one order for course 61, still unpaid because the payment form was never
        // completed, with item type "10" and the coupon code; no purchase row exists.
        List<JsonObject> orders = server.store().select("orders", r -> "61".equals(Store.text(r, "item_id")));
        assertEquals(1, orders.size());
        assertEquals("unpaid", Store.text(orders.get(0), "payment_status"));
        assertEquals("10", Store.text(orders.get(0), "item_type"));
        assertEquals("WELCOME10", Store.text(orders.get(0), "coupon_code"));
        assertTrue(server.store().select("purchases", r -> "61".equals(Store.text(r, "item_id"))).isEmpty());
    }

    @Test
    public void installmentsAreBoughtInTurnWithACouponAndTheirFolderCourseOrderStaysUnpaid() throws Exception {
        // Course 63 has three installments of 1000, 1200 and 800. The first is already paid and
        // cannot be selected; the second and third are unpaid and selectable.
        server.store().insert("courses", row("{\"id\":\"63\",\"course_name\":\"Railway Batch\",\"is_paid\":\"0\",\"price\":\"3000\","
                + "\"mrp\":\"3000\",\"show_emi_pay\":1,\"folder_wise_course\":\"1\",\"test_series_id\":\"\",\"course_thumbnail\":\"\",\"likes_count\":\"0\",\"installation_models\":["
                + "{\"ins_no\":1,\"ins_price\":\"1000\",\"ins_ispaid\":1,\"ins_canselect\":0,\"ins_expiry_date\":\"2027-01-05\"},"
                + "{\"ins_no\":2,\"ins_price\":\"1200\",\"ins_ispaid\":0,\"ins_canselect\":1,\"ins_validity\":\"1\"},"
                + "{\"ins_no\":3,\"ins_price\":\"800\",\"ins_ispaid\":0,\"ins_canselect\":1,\"ins_validity\":\"2\"}]}"));
        FolderCoursesActivity folders = openCoursesTile();
        View course = CourseListsTest.row(CourseListsTest.listShowing(folders, "Railway Batch"), "Railway Batch");
        // The row's installment button opens the installment screen instead of the detail.
        course.findViewById(R.id.installment).performClick();
        Intent intent = shadowOf(folders).getNextStartedActivity();
        assertEquals(CourseInstallmentActivity.class.getName(), intent.getComponent().getClassName());

        CourseInstallmentActivity installments = Robolectric.buildActivity(CourseInstallmentActivity.class, intent).setup().get();
        RecyclerView list = installments.findViewById(R.id.installment_list);
        // Picking installment 3 while installment 2 is unpaid is refused with a toast, since
        // installments must be bought in order.
        CourseListsTest.row(list, "Installment No : 3").performClick();
        assertEquals("Only consecutive installments can be selected", ShadowToast.getTextOfLatestToast());
        // Selecting installment 2 alone makes the sheet's total 1200.00; the coupon then takes off
        // the same tenth, 120.00, leaving 1080.00.
        CourseListsTest.row(list, "Installment No : 2").performClick();
        installments.findViewById(R.id.installment_pay).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView total = sheet.findViewById(R.id.total);
        assertEquals("\u20b9 1200.00", total.getText().toString());
        ((EditText) sheet.findViewById(R.id.coupon_text)).setText("WELCOME10");
        sheet.findViewById(R.id.submit_coupon).performClick();
        waitFor(() -> "\u20b9 1080.00".equals(total.getText().toString()));
        assertEquals("\u20b9 120.00", ((TextView) sheet.findViewById(R.id.discount)).getText().toString());

        sheet.findViewById(R.id.razorpay_layout).performClick();
        waitFor(() -> shadowOf(installments).peekNextStartedActivity() != null);
        assertEquals(PaymentFormActivity.class.getName(), shadowOf(installments).getNextStartedActivity().getComponent().getClassName());
        // The installment order is recorded against course 63 with the same item type as a whole
        // folder course. It is still unpaid, and no purchase exists.
        List<JsonObject> orders = server.store().select("orders", r -> "63".equals(Store.text(r, "item_id")));
        assertEquals(1, orders.size());
        assertEquals("unpaid", Store.text(orders.get(0), "payment_status"));
        assertEquals("10", Store.text(orders.get(0), "item_type"));
        assertTrue(server.store().select("purchases", r -> "63".equals(Store.text(r, "item_id"))).isEmpty());
    }

    @Test
    public void aPurchaseOfMyPurchasesShowsItsInvoice() throws Exception {
        // A purchase row for course 62 whose invoice_url points at the stub server; the nested
        // course entry gives the name the list row shows.
        server.store().insert("purchases", row("{\"user_id\":\"1\",\"item_id\":\"62\",\"item_type\":\"1\",\"itemid\":\"62\",\"itemtypeid\":\"1\","
                + "\"date_time\":\"2026-01-05 10:00:00\",\"enddatetime\":\"2027-01-05 10:00:00\",\"invoice_url\":\"" + server.baseUrl() + "invoice/62.pdf\","
                + "\"course\":[{\"id\":\"62\",\"course_name\":\"SSC Batch\",\"extended_validity\":\"0\",\"extended_validity_price\":\"0\"}]}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The drawer entry starts My Purchases; its intent is taken from the home screen and the
        // screen is built here from it.
        HomeHubTest.clickDrawerEntry(main, "My Purchases");
        MyPurchaseActivity purchases = Robolectric.buildActivity(MyPurchaseActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        // Waits until the laid-out list has a view with the course name, then finds that view in
        // the list.
        waitFor(() -> CourseBuyingTest.find(CourseBuyingTest.laidOut(purchases.findViewById(R.id.rv_purchases)), "SSC Batch") != null);
        View purchase = CourseBuyingTest.find(purchases.findViewById(R.id.rv_purchases), "SSC Batch");
        // Walks up from the matched text to the list's direct child, the whole row, so the row's
        // invoice button can be found.
        while (!(purchase.getParent() instanceof RecyclerView)) {
            purchase = (View) purchase.getParent();
        }
        purchase.findViewById(R.id.btn_view_invoice).performClick();

        Intent intent = shadowOf(purchases).getNextStartedActivity();
        assertEquals(ViewInvoiceActivity.class.getName(), intent.getComponent().getClassName());
        ViewInvoiceActivity invoice = Robolectric.buildActivity(ViewInvoiceActivity.class, intent).setup().get();
        android.webkit.WebView page = invoice.findViewById(R.id.web_view);
        // The invoice screen loads the purchase's invoice_url into its WebView unchanged.
        assertEquals(server.baseUrl() + "invoice/62.pdf", shadowOf(page).getLastLoadedUrl());
        invoice.findViewById(R.id.web_back).performClick();
        // Its back button finishes the screen.
        assertTrue(invoice.isFinishing());
    }

    /** Signs in and opens the home screen's Courses tile. */
    private static FolderCoursesActivity openCoursesTile() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits until the home fragment has a view and that view holds a "Courses" entry, since
        // the tiles arrive from the server.
        waitFor(() -> main.currentFragment.getView() != null && CourseBuyingTest.find(main.currentFragment.getView(), "Courses") != null);
        View tile = CourseBuyingTest.find(main.currentFragment.getView(), "Courses");
        // Climbs to the tile's row, the list's direct child, which is what gets clicked.
        while (!(tile.getParent() instanceof RecyclerView)) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        // Builds the Courses screen from the intent the tile started.
        return Robolectric.buildActivity(FolderCoursesActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Idles the main looper so pending fragment commits finish, then reads the fragment in
     * R.id.content. The cast fails if another kind of fragment is there, and no fragment gives
     * null.
     */
    private static CourseDetailFragment3 fragmentOf(CustomAppCompatActivity activity) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return (CourseDetailFragment3) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }
}
