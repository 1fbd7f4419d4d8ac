/*
 * Builds a CustomOrderModel from the intent extras and the coupon code and price held in
 * Utilities. It starts the custom order checkout and closes itself straight after handing off.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;

import com.tornevo.core.activity.CustomAppCompatActivity;
import com.tornevo.core.model.CustomOrderModel;

/**
 * Payment step of a revision course bought from the coupon sheet (CouponFragment): turns the item
 * type, course id and revision note it is started with, and the coupon and price the sheet stored
 * (Utilities), into an order and hands it to the app's payment form.
 */
public class PaymentActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        int itemType = intent.getIntExtra("ITEM_TYPE", IntegerConstants.REVISION_SECTION);
        String courseId = intent.getStringExtra("COURSE_ID");
        String note = intent.getStringExtra("RE_NOTE_TEXT");
        // COURSE_ID must be a decimal integer string, since Integer.parseInt throws on anything
        // else. ITEM_TYPE falls back to REVISION_SECTION when absent.
        startCustomOrderCheckout(this, new CustomOrderModel(Integer.parseInt(courseId), "0", itemType,
                Utilities.getLocalCouponCode(), "0", "0", note, Utilities.getLocalCouponPrice(), "0"));
        finish();
    }
}
