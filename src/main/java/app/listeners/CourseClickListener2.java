/*
 * Dismisses a bottom-sheet dialog and then opens the given course through
 * CourseActivity.openCourse, with kind choosing between two variants. Kind 0 first resets the
 * activity's shared selectedPosition field to 0 and passes that field on; any other kind leaves
 * selectedPosition as it is and passes a literal 0.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class CourseClickListener2 implements View.OnClickListener {

    public final CourseModel model;
    public final BottomSheetDialog dialog;
    public final CourseActivity activity;
    /**
     * Only 0 is tested; every other value takes the default branch.
     */
    public final int kind;

    public CourseClickListener2(final CourseActivity activity, final BottomSheetDialog dialog, final CourseModel model, final int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
        this.model = model;
    }

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final CourseActivity activity = this.activity;
                final BottomSheetDialog dialog = this.dialog;
                final CourseModel model = this.model;
                // Set before openCourse reads it back, so both the field and the argument are 0
                // when the call runs.
                activity.selectedPosition = 0;
                dialog.dismiss();
                activity.openCourse(model, 0, activity.selectedPosition, null);
                break;
            }

            default: {
                final CourseActivity activity = this.activity;
                final BottomSheetDialog dialog = this.dialog;
                final CourseModel model = this.model;
                dialog.dismiss();
                // The dialog is dismissed first in this branch too, so it is closed before the
                // course opens.
                activity.openCourse(model, 0, 0, null);
                break;
            }
        }
    }
}
