/*
 * Handles taps on a course row for CourseListAdapter5, and the mode given at construction picks
 * the action. Mode 0 opens the installment screen once it has checked that payment is enabled.
 * Mode 1 opens the course demo, and any other mode shares the course as a link. The adapter
 * supplies the host activity, the preview flag and the item action callbacks that each branch
 * uses.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.listeners.PaymentFlowActivity;
import app.util.AppUtils;

import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.google.gson.Gson;

public final class CourseClickListener14 implements View.OnClickListener {
    public final int mode;
    public final CourseModel model;
    public final CourseListAdapter5 owner;

    public CourseClickListener14(CourseListAdapter5 courseListAdapter5, CourseModel courseModel, int mode) {
        this.mode = mode;
        this.owner = courseListAdapter5;
        this.model = courseModel;
    }

    @Override
    public final void onClick(View view) {
        CourseListAdapter5 courseListAdapter5 = this.owner;
        CourseModel courseModel = this.model;
        switch (this.mode) {
            case 0:
                if (AppUtils.isPaymentDisabled(courseModel)) {
                    Toast.makeText(courseListAdapter5.activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The course is stored as JSON under COURSE_INSTALLMENT_MODEL before the
                    // activity starts; apply() updates the in-memory preferences at once, so the
                    // value can be read as soon as the new screen opens.
                    AppUtils.getPrefs(courseListAdapter5.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel)).apply();
                    courseListAdapter5.activity.startActivity(new Intent(courseListAdapter5.activity, CourseInstallmentActivity.class));
                    return;
                }
            case 1:
                // This runs only for unpaid courses ("0"); the host must be a PaymentFlowActivity
                // or the cast throws ClassCastException, and a non-numeric course id makes
                // parseInt throw NumberFormatException.
                if ("0".equals(courseModel.getIsPaid())) {
                    ((PaymentFlowActivity) courseListAdapter5.activity).onReferralApplied("View Demo", 1, Integer.parseInt(courseModel.getId()), false);
                }
                Activity activity2 = courseListAdapter5.activity;
                // Only CourseActivity and MainActivity hosts show the demo; any other host ends
                // the tap here, after the optional referral call above.
                if (activity2 instanceof CourseActivity) {
                    ((CourseActivity) activity2).showCourseDemo(courseModel);
                    return;
                } else if (activity2 instanceof MainActivity) {
                    ((MainActivity) activity2).showCourseDemo(courseModel);
                    return;
                } else {
                    return;
                }
            default:
                // With showPreview set, a dynamic link is built from the course id, name and
                // thumbnail and the Course link type; otherwise only the course name is passed to
                // showLink.
                if (courseListAdapter5.showPreview) {
                    courseListAdapter5.itemActions.showDynamicLink(new DynamicLinkModel(courseModel.getId(), courseModel.getCourseName(), AppLinkType.Course, courseModel.getCourseThumbnail()));
                    return;
                } else {
                    courseListAdapter5.itemActions.showLink(courseModel.getCourseName());
                    return;
                }
        }
    }
}
