/*
 * Handles a tap in the payment bottom sheet of the slider course screen. It dismisses the sheet
 * and calls the activity's proceedToPayment with 0, 0 and null. Mode 0 passes the zeros directly;
 * other modes first reset selectedIndex to 0 and pass that field.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.SliderCourseActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SliderBottomSheetClickListener implements View.OnClickListener {
    public final int mode;
    public final SliderCourseActivity activity;
    public final BottomSheetDialog dialog;

    public SliderBottomSheetClickListener(SliderCourseActivity sliderCourseActivity, BottomSheetDialog bottomSheetDialog, int mode) {
        this.mode = mode;
        this.activity = sliderCourseActivity;
        this.dialog = bottomSheetDialog;
    }

    @Override
    public final void onClick(View view) {
        // The empty case 0 exits the switch to the code below; every other mode returns from the
        // default block.
        switch (this.mode) {
            default: {
                SliderCourseActivity sliderCourseActivity = this.activity;
                sliderCourseActivity.selectedIndex = 0;
                this.dialog.dismiss();
                sliderCourseActivity.proceedToPayment(0, sliderCourseActivity.selectedIndex, null);
                return;
            }
            case 0:
        }
        SliderCourseActivity sliderCourseActivity = this.activity;
        this.dialog.dismiss();
        sliderCourseActivity.proceedToPayment(0, 0, null);
    }
}
