/*
 * Tests CartActivity's payment dialog against a local ApiServer whose Store the test queries
 * directly. setUp points the API client at the server, signs in through the real API and saves
 * that user in UserSession, so the cart acts as the user whose id is kept in me. cartWithCourse
 * opens the cart for one course and brings up the dialog. myOrders polls the Store until an order
 * for that user appears.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.OrderModel;
import com.tornevo.core.model.PaymentResponse;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.network.ApiClient;
import app.util.AppUtils;
import app.util.UserSession;
import retrofit2.Response;
import stubs.server.ApiServer;
import stubs.server.Store;

/** Checking out the cart makes an order on the server that stays unpaid, so nothing is bought. */
@RunWith(RobolectricTestRunner.class)
public class CartTest {
    private ApiServer server;
    private String me;

    @Before
    public void setUp() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        AppUtils.init(RuntimeEnvironment.getApplication());
        UserSession.refresh();
        // execute is synchronous, so the user is known before any test body runs.
        GeneralModel user = ApiClient.getInstance().getApi().signIn("asha@example.com", "asha-pass", "t", "d")
                .execute().body().getData();
        // The fifth field is saved as an empty string; the id is kept in me to find this user's
        // orders later.
        UserSession.getInstance().saveUser(user.getId(), user.getName(), user.getEmail(), user.getPhone(), "", user.getToken());
        me = user.getId();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    private CartActivity cartWithCourse() {
        // Only the id, the name and the two prices are set, all as JSON strings.
        CourseModel course = new Gson().fromJson("{\"id\":\"1\",\"course_name\":\"SSC CGL Complete Batch\",\"price\":\"1499\","
                + "\"price_without_gst\":\"1270\"}", CourseModel.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CartActivity.class)
                .putExtra("orderModel", new OrderModel(course, 1, 1)).putExtra("totalAmount", 1499.0);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, intent).setup().get();
        ((android.view.ViewGroup) cart.findViewById(android.R.id.content)).getChildAt(0).performClick();
        return cart;
    }

    private List<JsonObject> myOrders() throws InterruptedException {
        List<JsonObject> orders = List.of();
        // Polls up to 300 times with 10 ms sleeps, about three seconds of real time, and returns
        // an empty list if no order shows up.
        for (int i = 0; i < 300 && orders.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            // Only rows whose user_id equals this user's id count, so other users' orders in the
            // data file are ignored.
            orders = server.store().select("orders", r -> Store.text(r, "user_id").equals(me));
        }
        return orders;
    }

    @Test
    public void checkingOutMakesAnUnpaidOrderAndBuysNothing() throws Exception {
        CartActivity cart = cartWithCourse();
        assertTrue(cart.paymentDialog.isShowing());
        assertEquals("\u20b9 1499.00", cart.paymentBinding.total.getText().toString());

        // Choosing Razorpay closes the dialog and makes the order, but no payment completes, so
        // the order is stored as unpaid.
        cart.paymentBinding.razorpayLayout.performClick();
        assertFalse(cart.paymentDialog.isShowing());
        List<JsonObject> orders = myOrders();
        assertEquals(1, orders.size());
        assertEquals("1", Store.text(orders.get(0), "item_id"));
        assertEquals("unpaid", Store.text(orders.get(0), "payment_status"));

        Response<PaymentResponse> purchase = ApiClient.getInstance().getApi()
                .submitPurchase(Integer.valueOf(me), "1", "txn-1", 1, "1499", "0", "0", null).execute();
        assertEquals(402, purchase.code());
    }

    @Test
    public void anEmptyCouponIsNotSent() throws Exception {
        CartActivity cart = cartWithCourse();
        // applyCoupon shows the coupon field. Submitting it without typing anything only shows the
        // coupon alert toast.
        cart.paymentBinding.applyCoupon.performClick();
        assertEquals(View.VISIBLE, cart.paymentBinding.couponLayout.getVisibility());
        cart.paymentBinding.submitCoupon.performClick();
        assertEquals(cart.getString(R.string.coupon_alert), ShadowToast.getTextOfLatestToast());
    }
}
