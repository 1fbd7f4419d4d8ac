/*
 * A tap in a course bottom sheet closes the sheet and opens the stored course on the main
 * activity, with mode 0, tab 0 and a null last argument. The test on kind is the reverse of the
 * course-sheet listener for the other activity: here kind 0 is the plain path, and every other
 * kind first writes 0 to the activity's selectedTab.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.CourseModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

public final class MainCourseSheetClickListener implements View.OnClickListener {

    public final int kind;

    public final MainActivity activity;
    public final BottomSheetDialog dialog1;
    public final CourseModel model;

    public MainCourseSheetClickListener(MainActivity activity, BottomSheetDialog dialog1, CourseModel model, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog1 = dialog1;
        this.model = model;
    }

    @Override
    public final void onClick(View v) {

        if (this.kind == 0) {

            MainActivity activity = this.activity;
            int unused1 = MainActivity.initValue;
            // A null activity throws NullPointerException here, before the sheet is dismissed.
            Objects.requireNonNull(activity);
            dialog1.dismiss();
            activity.openCourse(model, 0, 0, null);



        } else {
            MainActivity activity = this.activity;
            int modeNoTest = 0;
            activity.selectedTab = modeNoTest;
            dialog1.dismiss();
            CourseModel courseModel = model;
            // Read from the field written above, so the tab passed is 0.
            int tab1 = activity.selectedTab;
            activity.openCourse(courseModel, modeNoTest, tab1, null);

        }
    }
}
