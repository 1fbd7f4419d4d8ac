/*
 * Click handler for a course card with two behaviours, chosen by which constructor built it. Mode
 * 0 stores the course as JSON in shared preferences and opens the installment screen. Mode 1
 * forwards the click to the card's buy button or view-course button, depending on the course's
 * paid flag.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.cardview.widget.CardView;

import app.ui.binding.CourseCardBinding2;
import app.util.AppUtils;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class CourseActionListener2
        implements View.OnClickListener {

    public final int mode;
    public final CourseCardBinding2 binding;

    public final CourseModel course;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                CourseCardBinding2 cardBinding = binding;
                CourseModel course = this.course;

                // apply() updates the in-memory preferences at once and writes to disk later, so
                // the activity started next can read the key straight away.
                AppUtils.getPrefs(((CardView) cardBinding.root).getContext())
                        .edit()
                        .putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course))
                        .apply();
                ((CardView) cardBinding.root).getContext().startActivity(new Intent(((CardView) cardBinding.root).getContext(), CourseInstallmentActivity.class));
                break;
            default:
                CourseModel courseModel = this.course;
                CourseCardBinding2 courseCardBinding = this.binding;

                // An isPaid of "0" clicks buy; any other value, null included, clicks viewCourse.
                if (Intrinsics.areEqual(courseModel.getIsPaid(), "0")) {
                    courseCardBinding.buy.callOnClick();
                } else {
                    ((Button) courseCardBinding.viewCourse).callOnClick();
                }
                break;
        }
    }

    /**
     * Argument order selects the mode: binding first gives mode 0.
     */
    public CourseActionListener2(
            CourseCardBinding2 binding,
            CourseModel course) {
        this.mode=0;
        this.binding = binding;
        this.course = course;
    }

    /**
     * Course first gives mode 1.
     */
    public CourseActionListener2(
            CourseModel course,
            CourseCardBinding2 binding) {
        this.mode=1;
        this.course = course;
        this.binding = binding;
    }
}
