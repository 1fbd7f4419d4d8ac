/*
 * Feeds PaytmChecksumCallback hand-made Retrofit responses, with a null Call, while a
 * PaytmActivity holds the same order. A successful checksum starts the transaction, which here
 * ends unpaid: the screen shows "Payment is not available" and finishes. A failed HTTP status
 * starts nothing and leaves the screen open.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.gson.Gson;
import com.tornevo.core.activity.PaytmActivity;
import com.tornevo.core.model.Checksum;
import com.tornevo.core.model.Paytm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Response;

/** A checksum answer starts the Paytm transaction, whose result the Paytm screen shows and closes on. */
@RunWith(RobolectricTestRunner.class)
public class PaytmChecksumCallbackTest {

    /**
     * A single Gson instance builds both test models from JSON.
     */
    private static final Gson GSON = new Gson();

    private static Paytm order() {
        // The order carries only its id, customer id and amount. The same values go both into the
        // screen's intent and into the callback.
        return GSON.fromJson("{\"order_id\":\"o1\",\"cust_id\":\"c1\",\"txn_amount\":\"10\"}", Paytm.class);
    }

    private static Checksum checksum() {
        return GSON.fromJson("{\"checksum_hash\":\"h\"}", Checksum.class);
    }

    /** The Paytm screen as the payment form starts it: with the order to pay. */
    private static Intent screenFor(Paytm order) {
        return new Intent(RuntimeEnvironment.getApplication(), PaytmActivity.class).putExtra("paytm", order);
    }

    @Test
    public void checksumStartsTransactionWhichStaysUnpaid() {
        PaytmActivity activity = Robolectric.buildActivity(PaytmActivity.class, screenFor(order())).setup().get();
        // A successful response wraps the checksum model. The assertions show the transaction
        // result reaching the screen within this call, with no looper idling.
        new PaytmChecksumCallback(activity, order()).onResponse(null, Response.success(checksum()));
        assertTrue(activity.isFinishing());
        assertEquals("Payment is not available", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedHttpStatusStartsNothing() {
        PaytmActivity activity = Robolectric.buildActivity(PaytmActivity.class, screenFor(order())).setup().get();
        // A 500 response with an empty JSON body is unsuccessful, so the callback must leave the
        // screen running.
        Response<Checksum> error = Response.error(500, ResponseBody.create("", MediaType.get("application/json")));
        new PaytmChecksumCallback(activity, order()).onResponse(null, error);
        assertFalse(activity.isFinishing());
    }
}
