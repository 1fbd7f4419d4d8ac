/*
 * Handles one click per instance, chosen by mode. Mode 0 hands the course to the installment
 * activity through shared preferences. Every other mode takes the purchase path: it first shows a
 * purchase notification built from the course's fields, then passes the course, its id and the
 * purchase type key as a string to the fragment. The preference write comes before startActivity
 * so the new screen can find the course.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;
import com.google.gson.Gson;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

/**
 * Clicks on CourseDetailFragment2's course actions: mode 0 opens the installment (EMI) screen for
 * the course, mode 1 takes the free course (price "-10") through the host's course action.
 */
public final class CourseModelClickListener implements View.OnClickListener {
    public final CourseDetailFragment2 fragment;
    public final CourseModel courseModel;
    public final int mode;

    public CourseModelClickListener(CourseDetailFragment2 fragment, CourseModel courseModel, int mode) {
        this.fragment = fragment;
        this.courseModel = courseModel;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        if (mode == 0) {
            // When payment is disabled the click stops here: nothing is stored and no screen
            // opens.
            if (AppUtils.isPaymentDisabled(courseModel)) {
                Toast.makeText(fragment.requireContext(), "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                return;
            }
            // The installment screen reads the course back from this preference.
            fragment.prefs.edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel)).apply();
            fragment.startActivity(new Intent(fragment.requireContext(), CourseInstallmentActivity.class));
            return;
        }
        // The same type tags the notification, and its key, turned into a string, goes to
        // onCourseAction.
        PurchaseType type = PurchaseType.Course;
        AppUtils.showPurchaseNotification(fragment.getActivity(), new PurchaseNotificationModel(
                courseModel.getCourseName(), courseModel.getId(), courseModel.getCourseThumbnail(),
                courseModel.getPrice(), courseModel.getPriceWithoutGst(), courseModel.getMrp(),
                courseModel.getTest_series_id(), type));
        fragment.onCourseAction(courseModel, courseModel.getId(), String.valueOf(type.getKey()));
    }
}
