/*
 * Builds a real cart activity, gives it a summary binding whose total reads 500, then calls
 * ReferralCheckedListener directly, ticked and then unticked. The listener is given only the cart,
 * so both the rewritten total and the stored credit key are reached through the activity's shared
 * binding and prefs. The untick step depends on the tick step having run first.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tornevo.core.activity.NewCartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ui.binding.CartSummaryBinding;

/** Using referral credits in the cart takes them off the shown total; unticking puts them back. */
@RunWith(RobolectricTestRunner.class)
public class ReferralCheckedListenerTest {

    @Test
    public void creditsComeOffTheTotalWhileTickedAndAreRemembered() {
        NewCartActivity cart = Robolectric.buildActivity(NewCartActivity.class).setup().get();
        TextView total = new TextView(cart);
        total.setText("\u20b9 500");
        // Replaced before the listener fires: the listener holds only the cart, so it can reach
        // this total view only through the binding set here.
        cart.cartSummaryBinding = new CartSummaryBinding(new LinearLayout(cart), new EditText(cart), total);
        CheckBox useCredits = new CheckBox(cart);
        ReferralCheckedListener listener = new ReferralCheckedListener(cart, 120);

        listener.onCheckedChanged(useCredits, true);
        // 500 minus the 120 credits gives 380, written with two decimals.
        assertEquals("\u20b9 380.00", total.getText().toString());
        // The credits are stored as float text, so 120 becomes "120.0".
        assertEquals("120.0", cart.prefs.getString("CURRENT_REFERRAL_CREDITS", null));

        listener.onCheckedChanged(useCredits, false);
        assertEquals("\u20b9 500.00", total.getText().toString());
        assertFalse(cart.prefs.contains("CURRENT_REFERRAL_CREDITS"));
    }
}
