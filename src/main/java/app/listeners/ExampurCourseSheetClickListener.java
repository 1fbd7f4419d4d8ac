/*
 * A tap in a course bottom sheet closes the sheet and opens the stored course on the course
 * activity. Every kind calls openCourse with mode 0, tab 0 and a null last argument. Kind 0 also
 * stores 0 in the activity's selectedTab before the sheet closes, and then passes that field back
 * as the tab.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class ExampurCourseSheetClickListener implements View.OnClickListener {


    /**
     * 0 selects the branch that resets selectedTab; any other value takes the plain path.
     */
    public final int kind;

    public final ExampurStyleCourseActivity activity;
    public final BottomSheetDialog dialog1;
    public final CourseModel model;

    public ExampurCourseSheetClickListener(ExampurStyleCourseActivity activity, BottomSheetDialog dialog1, CourseModel model, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog1 = dialog1;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {

        if (this.kind != 0) {
            ExampurStyleCourseActivity activity = this.activity;
            int unused = ExampurStyleCourseActivity.initValue;
            // Throws NullPointerException when no activity was given, before the sheet is
            // dismissed.
            Objects.requireNonNull(activity);
            dialog1.dismiss();
            activity.openCourse(model, 0, 0, null);
        } else {
            ExampurStyleCourseActivity courseActivity = activity;
            int modeNoTest = 0;
            courseActivity.selectedTab = modeNoTest;
            dialog1.dismiss();
            CourseModel courseModel = model;
            // Read back from the field written just above, so the tab passed here is 0.
            int tab = courseActivity.selectedTab;
            courseActivity.openCourse(courseModel, modeNoTest, tab, null);
        }
    }
}
