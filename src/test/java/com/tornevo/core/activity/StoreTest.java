/*
 * Drives the app's store screens under Robolectric against a stub ApiServer that setUp starts,
 * signs a user into and seeds with two products, and that tearDown stops. Each test builds the
 * next activity from the intent the previous screen recorded, idles the main looper, and reads
 * server tables through server.store() to check what the screens posted. Three helpers carry most
 * of the work: waitFor polls a condition while advancing the looper and letting background calls
 * finish, find searches fragment managers depth-first, and shows searches a view tree for an exact
 * text. The checkout test runs from the home tile through payment to My Purchases; the other two
 * open store listings directly.
 */
package com.tornevo.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.GeneralModel;
import com.tornevo.core.model.PurchaseType;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.adapter.StoreProductAdapter;
import app.network.ApiClient;
import app.ui.ProductCheckoutFragment;
import app.ui.ProductInfoFragment;
import app.ui.StoreFragment;
import app.util.AppUtils;
import app.util.UserSession;
import stubs.server.ApiServer;
import stubs.server.Store;

/** From the home screen's Store tile: the book store lists the server's products; a product's checkout posts an order the server keeps unpaid. */
@RunWith(RobolectricTestRunner.class)
public class StoreTest {
    private ApiServer server;
    /**
     * Id of the signed-in user, used to pick this user's rows out of the orders table.
     */
    private String me;

    @Before
    public void setUp() throws Exception {
        // Clears the factory's static cached instance by reflection, so the next request builds
        // one for this test's application instead of reusing one made for an earlier test's
        // application.
        Field instance = ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        // The stub's base URL goes into the api.base.url property before the sign-in call below,
        // and tearDown clears it so a later test class does not inherit this server's address.
        server = ApiServer.start(0);
        System.setProperty("api.base.url", server.baseUrl());
        AppUtils.init(RuntimeEnvironment.getApplication());
        UserSession.refresh();
        // Signs in through the app's own API client against the stub; the session is then saved
        // with the returned id, name, email, phone and token, with an empty string in the fifth
        // slot.
        GeneralModel user = ApiClient.getInstance().getApi().signIn("asha@example.com", "asha-pass", "t", "d")
                .execute().body().getData();
        UserSession.getInstance().saveUser(user.getId(), user.getName(), user.getEmail(), user.getPhone(), "", user.getToken());
        me = user.getId();
        // Neither product carries a category, so the sub-category listing test expects neither of
        // them.
        server.store().insert("products", product("Chemistry Guide", "450", "500"));
        server.store().insert("products", product("Physics Workbook", "250", "300"));
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("api.base.url");
    }

    /**
     * Builds a product row with fixed size, colour and description; price and mrp are stored as
     * strings.
     */
    private static JsonObject product(String title, String price, String mrp) {
        JsonObject row = new JsonObject();
        row.addProperty("title", title);
        row.addProperty("price", price);
        row.addProperty("mrp", mrp);
        row.addProperty("sizes", "A4");
        row.addProperty("colors", "Blue");
        row.addProperty("description", "Solved papers.");
        return row;
    }

    /**
     * Polls up to 300 rounds: each advances the main looper's clock by 50 ms so posted callbacks
     * run, then sleeps 10 ms of real time so off-thread network calls can deliver. The assertion
     * after the loop fails the test if the condition never turned true, after about 3 seconds of
     * real sleep and 15 seconds of looper time.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Depth-first search for the first fragment of the type, checking each fragment before its
     * children. Only added fragments are descended into, since getChildFragmentManager throws on a
     * fragment that is not attached to a host. Returns null when nothing matches.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T child = f.isAdded() ? find(f.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /**
     * True when the view or any descendant is a TextView whose text equals the string exactly;
     * visibility is not checked, so hidden views count too.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void aProductsCheckoutPostsAnUnpaidOrderThatOncePaidIsOrderedAndListedInMyPurchases() throws Exception {
        // setup() takes the activity through create, start and resume; the one second of looper
        // time lets the home grid load and lay out its tiles.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The grid's third child view is expected to be the Store tile, which the next line
        // asserts before it is clicked.
        View tile = ((RecyclerView) main.currentFragment.getView().findViewById(R.id.recyclegrid)).getChildAt(2);
        assertEquals("Store", ((TextView) tile.findViewById(R.id.title)).getText().toString());
        tile.performClick();
        // The tile's click only records an intent; the test builds the next activity from it.
        StudyMaterialActivity books = Robolectric.buildActivity(StudyMaterialActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // A one-element array lets the lambda, which can only capture effectively final locals,
        // hand the found fragment back out.
        StoreFragment[] list = new StoreFragment[1];
        // Four rows are expected although setUp inserts two, so the listing holds two rows of the
        // server's own data before them; position 2 below is the first inserted product.
        waitFor(() -> (list[0] = find(books.getSupportFragmentManager(), StoreFragment.class)) != null
                && list[0].productAdapter.getItemCount() == 4);
        RecyclerView rows = (RecyclerView) list[0].binding.recyclerView;
        // A view holder exists only once its row is laid out, so this is a separate wait from the
        // item count.
        waitFor(() -> rows.findViewHolderForAdapterPosition(2) != null);
        StoreProductAdapter.ProductViewHolder chemistry = (StoreProductAdapter.ProductViewHolder) rows.findViewHolderForAdapterPosition(2);
        assertEquals("Chemistry Guide", chemistry.title.getText().toString());
        chemistry.card.performClick();

        // findFragmentById(R.id.frame) returns whichever fragment is in that container now, so the
        // same call later yields the checkout fragment after submit replaces the info one.
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, shadowOf(books).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ProductInfoFragment info = (ProductInfoFragment) store.getSupportFragmentManager().findFragmentById(R.id.frame);
        assertTrue(shows(info.getView(), "Chemistry Guide"));
        ((android.widget.Spinner) info.binding.inputField).setSelection(1);
        // Index 1 of the quantity spinner means a quantity of 2, which the order model check later
        // confirms; the shown total is then 2 x 450 = 900 after the currency string.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(info.getView(), store.getString(R.string.rs) + " 900"));
        // Submit swaps the product info fragment for the checkout fragment in the same container.
        info.binding.submitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ProductCheckoutFragment checkout = (ProductCheckoutFragment) store.getSupportFragmentManager().findFragmentById(R.id.frame);

        checkout.binding.userPinCode.setText("110001");
        checkout.binding.verifyPincode.performClick();
        // Checkout stays disabled until the pin code check answers from the server, so the form is
        // filled only after that.
        waitFor(() -> checkout.checkoutEnabled);
        checkout.binding.userName.setText("Asha Verma");
        checkout.binding.userPhone.setText("9000000001");
        checkout.binding.userPhone2.setText("9000000002");
        checkout.binding.userPost.setText("GPO");
        checkout.binding.userCity.setText("New Delhi");
        checkout.binding.landMarkEt.setText("Near the park");
        checkout.binding.userState.setSelection(9);
        // Lets the state spinner's selection callback run before the first checkout attempt.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // This first attempt leaves the address empty, so checkout must stop with the address
        // prompt instead of posting an order.
        checkout.binding.checkOutBtn.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shows(store.getWindow().getDecorView(), store.getString(R.string.please_enter_your_address)));

        checkout.binding.userAddress.setText("12 Park Street");
        checkout.binding.checkOutBtn.performClick();
        // Choosing this payment option is what posts the order to the server.
        store.paymentBinding.razorpayLayout.performClick();
        waitFor(() -> !server.store().select("orders", r -> Store.text(r, "user_id").equals(me)).isEmpty());
        List<JsonObject> orders = server.store().select("orders", r -> Store.text(r, "user_id").equals(me));
        // Exactly one order, so the two checkout clicks did not post twice.
        assertEquals(1, orders.size());
        assertEquals(Store.text(server.store().select("products", r -> Store.text(r, "title").equals("Chemistry Guide")).get(0), "id"),
                Store.text(orders.get(0), "item_id"));
        assertEquals(String.valueOf(PurchaseType.Store.getKey()), Store.text(orders.get(0), "item_type"));
        // The amount is the unit price 450, not the 900 shown for two; the quantity is read from
        // the activity's order model instead, through Gson serialisation.
        assertEquals("450", Store.text(orders.get(0), "amount"));
        assertEquals("2", new com.google.gson.Gson().toJsonTree(store.orderModel).getAsJsonObject().get("quantity").getAsString());
        assertEquals("unpaid", Store.text(orders.get(0), "payment_status"));

        // once the order is paid (the test's own call), the product is bought, ordered to the address and listed in My Purchases
        waitFor(() -> shadowOf(store).peekNextStartedActivity() != null);
        PaymentFormActivity form = Robolectric.buildActivity(PaymentFormActivity.class, shadowOf(store).getNextStartedActivity()).setup().get();
        // The form's binding root must be the view the activity shows, so the fields set below are
        // the ones on screen.
        org.junit.Assert.assertSame(form.findViewById(R.id.payment_form), form.binding.getRoot());
        ((android.widget.EditText) form.binding.commentBox).setText("12 Park Street");
        ((android.widget.EditText) form.binding.infoLayout).setText("New Delhi");
        ((android.widget.Spinner) form.binding.marginView2).setSelection(3);
        // The bottom layout is laid out through CourseBuyingTest.laidOut before the send click.
        CourseBuyingTest.laidOut(form.binding.bottomLayout);
        ((android.widget.EditText) form.binding.liveChat).setText("110001");
        form.binding.sendButton.performClick();
        form.paymentsBinding.razorpayLayout.performClick();
        waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        Intent payment = shadowOf(form).getNextStartedActivity();
        // The Paytm model passed in the payment intent carries the order id; markOrderPaid must
        // find and flag that order on the server before the payment screen reports success.
        assertTrue(server.markOrderPaid(((com.tornevo.core.model.Paytm) payment.getSerializableExtra("paytm")).getOrderId()));
        android.os.Bundle paid = new android.os.Bundle();
        paid.putString("STATUS", "TXN_SUCCESS");
        paid.putString("TXNID", "TXN-7");
        // Presets the Paytm SDK's next response to a successful transaction, so building
        // PaytmActivity with the payment intent completes the purchase without a real gateway.
        com.paytm.pgsdk.PaytmPGService.setNextResponseForTest(paid);
        Robolectric.buildActivity(PaytmActivity.class, payment).setup();
        waitFor(() -> !server.store().select("store_orders", r -> true).isEmpty());
        JsonObject delivery = server.store().select("store_orders", r -> true).get(0);
        assertEquals("12 Park Street", Store.text(delivery, "address"));
        // Quantity 2 carries through from the spinner choice to the delivery row.
        assertEquals("2", Store.text(delivery, "quantity"));
        // The delivery row must point at the purchase row recorded with item_type 5.
        assertEquals(Store.text(server.store().select("purchases", r -> Store.text(r, "item_type").equals("5")).get(0), "id"),
                Store.text(delivery, "purchase_id"));

        // A fresh home screen opens My Purchases from its drawer, and the bought product must
        // appear in that list.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeHubTest.clickDrawerEntry(home, "My Purchases");
        MyPurchaseActivity purchases = Robolectric.buildActivity(MyPurchaseActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        waitFor(() -> CourseBuyingTest.find(CourseBuyingTest.laidOut(purchases.findViewById(R.id.rv_purchases)), "Chemistry Guide") != null);
    }

    /** A sub-category's listing (its category and sub-category as arguments) lists that sub-category's products only, at its end too. */
    @Test
    public void aSubCategorysListingListsOnlyItsProducts() throws Exception {
        // Opened directly with its category and sub-category extras instead of from a tile.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StoreActivity.class)
                .putExtra("category", "Books").putExtra("subCategory", "Maths");
        StoreActivity store = Robolectric.buildActivity(StoreActivity.class, open).setup().get();
        StoreFragment list = (StoreFragment) store.getSupportFragmentManager().findFragmentById(R.id.frame);
        RecyclerView rows = (RecyclerView) list.binding.recyclerView;
        waitFor(() -> rows.findViewHolderForAdapterPosition(0) != null);
        // After the first row appears, a further second of looper time gives any later load the
        // chance to append rows before the count is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, list.productAdapter.getItemCount());
        // SSC Maths Book is not inserted here, so it comes from the server's own data; neither
        // product from setUp matches the sub-category.
        assertEquals("SSC Maths Book", list.productAdapter.products.get(0).getTitle());
    }

    @Test
    public void theStoreHomeListsTheServersProducts() throws Exception {
        // as HomeFragment3's store tile (24) starts it
        HomeStoreActivity home = Robolectric.buildActivity(HomeStoreActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeStoreActivity.class)).setup().get();
        app.ui.HomeStoreFragment fragment = find(home.getSupportFragmentManager(), app.ui.HomeStoreFragment.class);
        // The home store list must reach four rows, the two inserted ones at positions 2 and 3 as
        // checked below.
        waitFor(() -> fragment.productAdapter.getItemCount() == 4);
        RecyclerView rows = (RecyclerView) fragment.binding.list;
        waitFor(() -> rows.findViewHolderForAdapterPosition(3) != null);
        assertTrue(shows(rows.findViewHolderForAdapterPosition(2).itemView, "Chemistry Guide"));
        assertTrue(shows(rows.findViewHolderForAdapterPosition(3).itemView, "Physics Workbook"));
    }
}
