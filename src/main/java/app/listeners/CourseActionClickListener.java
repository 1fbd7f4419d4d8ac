/*
 * Runs one of two course actions for a slider course screen through the helper's activity. With i
 * equal to 0 it opens the instalment screen unless payment is disabled. Any other value records a
 * "View Demo" referral event and opens the course screen. Both branches read the activity's
 * current courseModel at click time.
 */
package app.listeners;

import app.util.AppUtils;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.MyCourseActivity;
import com.tornevo.core.activity.SliderCourseActivity;
import com.tornevo.core.activity.SliderCourseHelper;
import com.google.gson.Gson;

public final class CourseActionClickListener implements View.OnClickListener {
    public final int i;
    public final SliderCourseHelper host;

    @Override
    public void onClick(View view) {
        switch (i) {
            case 0:
                SliderCourseHelper helper = host;
                // For a course with payment disabled, the button only shows a toast; nothing is
                // saved or started.
                if (AppUtils.isPaymentDisabled(helper.activity.courseModel)) {
                    Toast.makeText(helper.activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The course is stored as JSON under COURSE_INSTALLMENT_MODEL before the next
                // screen starts; apply updates the in-memory preferences at once and writes them
                // to disk later.
                helper.activity.sharedPreferences.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(helper.activity.courseModel)).apply();
                helper.activity.startActivity(new Intent(helper.activity, CourseInstallmentActivity.class));
                return;
            default:
                SliderCourseHelper activity = host;
                // Integer.parseInt throws NumberFormatException if the course id is not a whole
                // number, and nothing after this line runs in that case.
                activity.activity.onReferralApplied("View Demo", 1, Integer.parseInt(activity.activity.courseModel.getId()), false);
                SliderCourseActivity sliderCourseActivity = activity.activity;
                sliderCourseActivity.courseViewModel.setSelectedCourse(sliderCourseActivity.courseModel);
                Intent intent = new Intent(activity.activity, MyCourseActivity.class);
                intent.putExtra("courseid", activity.activity.courseModel.getId());
                intent.putExtra("testid", activity.activity.courseModel.getTest_series_id());
                intent.putExtra("isPurchased", activity.activity.courseModel.getIsPaid());
                activity.activity.startActivity(intent);
                return;
        }
    }

    public CourseActionClickListener(SliderCourseHelper helper, int i) {
        this.i = i;
        this.host = helper;
    }
}
