/*
 * Handles clicks on the course detail screen's coupon and demo dialogs, and the action code fixed
 * at construction picks the branch. For action 0 it reads the coupon text from the fragment and
 * builds a DiscountRequestModel with the course id. It then hands that model to the fragment's
 * payment view model, along with fragment.self.
 */
package app.ui;

import android.view.View;
import android.widget.Toast;

import app.validation.InputValidator;
import com.tornevo.core.model.DiscountRequestModel;
import com.lets.learn.ajay.sir.R;

/**
 * One click handler for the course detail's dialogs: action 0 sends the coupon for a discount,
 * any other action closes the demo request dialog.
 */
public final class DiscountClickListener implements View.OnClickListener {
    public final int action;
    public final CourseDetailFragment4 fragment;

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
            {
                if (InputValidator.isEmpty(fragment.couponView)) {
                    Toast.makeText(fragment.getActivity(), fragment.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                }

                DiscountRequestModel discountRequestModel = new DiscountRequestModel(fragment.couponView.getText().toString(), "", "1", fragment.course.getId());
                fragment.paymentViewModel.discount(fragment.self, discountRequestModel);
                return;
            }
            default:
                fragment.demoRequestDialog.dismiss();
        }
    }

    /**
     * The first parameter is the owning fragment; its view model, dialog and views are read when
     * the click happens, not copied here.
     */
    public DiscountClickListener(CourseDetailFragment4 discountText, int action)
    {
        this.action = action;
        this.fragment = discountText;
    }
}
