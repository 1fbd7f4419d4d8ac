/*
 * Sends a coupon for a teacher item to the discount view model, or shows a toast when the coupon
 * field is empty.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.TeacherDetailsActivity;
import com.tornevo.core.model.DiscountRequestModel;
import com.lets.learn.ajay.sir.R;

import app.validation.InputValidator;

public final class TeacherDetailsClickListener implements View.OnClickListener {
    /**
     * Always 1, set in the constructor and sent as text in the third field of the discount
     * request.
     */
    public final int type;
    public final int itemId;
    public final TeacherDetailsActivity activity;

    public TeacherDetailsClickListener(TeacherDetailsActivity activity, int itemId) {
        this.activity = activity;
        this.type = 1;
        this.itemId = itemId;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (InputValidator.isEmpty(this.activity.couponInput)) {
            TeacherDetailsActivity teacherDetailsActivity = this.activity;
            Toast.makeText(teacherDetailsActivity.activityContext, teacherDetailsActivity.getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
            return;
        }
        TeacherDetailsActivity teacherDetailsActivity2 = this.activity;
        // The request carries the coupon text, an empty second field, "1" and the item id as a
        // string.
        teacherDetailsActivity2.discountViewModel.discount(teacherDetailsActivity2.activityContext, new DiscountRequestModel(teacherDetailsActivity2.couponInput.getText().toString(), "", String.valueOf(this.type), String.valueOf(this.itemId)));
    }
}
