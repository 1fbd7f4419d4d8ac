/*
 * Handles a tap in a course bottom sheet on the categorized-course screen. It closes the sheet and
 * hands the stored course to the activity's payment step, with arguments chosen by the mode given
 * at construction.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CategorizedCourseClickListener2 implements View.OnClickListener {
    public final int mode;
    public final CategorizedCourseActivity activity;
    public final BottomSheetDialog dialog;
    public final CourseModel model;

    public CategorizedCourseClickListener2(CategorizedCourseActivity categorizedCourseActivity, BottomSheetDialog bottomSheetDialog, CourseModel courseModel, int mode) {
        this.mode = mode;
        this.activity = categorizedCourseActivity;
        this.dialog = bottomSheetDialog;
        this.model = courseModel;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 matches the empty case and falls out of the switch to the code below. Every other
        // mode runs the default block and returns.
        switch (this.mode) {
            default: {
                CategorizedCourseActivity categorizedCourseActivity = this.activity;
                // The field is reset before the call, so the third argument read back from it is
                // 0. Mode 0 instead passes 1 and 0 directly.
                categorizedCourseActivity.selectedIndex = 0;
                this.dialog.dismiss();
                categorizedCourseActivity.proceedToPayment(this.model, 0, categorizedCourseActivity.selectedIndex, null);
                return;
            }
            case 0:
        }
        CategorizedCourseActivity categorizedCourseActivity = this.activity;
        this.dialog.dismiss();
        categorizedCourseActivity.proceedToPayment(this.model, 1, 0, null);
    }
}
