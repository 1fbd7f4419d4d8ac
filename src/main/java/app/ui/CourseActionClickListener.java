/*
 * Handles three click actions on a course detail screen, chosen by the kind given at construction:
 * starting a folder-course purchase, opening the installment screen, or sending a like-count
 * update. Each branch reads the course from the owning fragment's courseModel field when the click
 * happens, so it acts on whatever course the fragment holds at that moment.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.util.AppUtils;

import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.google.gson.Gson;

import kotlin.jvm.internal.Intrinsics;

public final class CourseActionClickListener implements View.OnClickListener {
    public final int kind;
    public final CourseDetailFragment3 owner;

    public CourseActionClickListener(CourseDetailFragment3 courseDetailFragment, int kind) {
        this.kind = kind;
        this.owner = courseDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.kind;
        // Kind 0 shows the purchase notification first, then passes the course, its id and the
        // FolderCourse type key, turned into a string, to the fragment's course action.
        if (i2 == 0) {
            CourseDetailFragment3 fragment = this.owner;
            int i = CourseDetailFragment3.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");

            FragmentActivity activity = fragment.getActivity();

            // Fetching course details
            String courseName = fragment.courseModel.getCourseName();
            // Name, id, thumbnail and test series id throw if null; price, price without GST and
            // MRP are passed on without a check.
            Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");

            String id = fragment.courseModel.getId();
            Intrinsics.checkNotNullExpressionValue(id, "getId(...)");

            String courseThumbnail = fragment.courseModel.getCourseThumbnail();
            Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");

            String price = fragment.courseModel.getPrice();
            String priceWithoutGst = fragment.courseModel.getPriceWithoutGst();
            String mrp = fragment.courseModel.getMrp();

            String testSeriesId = fragment.courseModel.getTest_series_id();
            Intrinsics.checkNotNullExpressionValue(testSeriesId, "getTest_series_id(...)");

            PurchaseType purchaseType = PurchaseType.FolderCourse;

            AppUtils.showPurchaseNotification(activity, new PurchaseNotificationModel(
                    courseName, id, courseThumbnail, price, priceWithoutGst, mrp, testSeriesId, purchaseType
            ));

            CourseModel courseModel = fragment.courseModel;
            fragment.onCourseAction(courseModel, courseModel.getId(), String.valueOf(purchaseType.getKey()));
        } else if (i2 == 1) {
            CourseDetailFragment3 fragment = this.owner;
            int i3 = CourseDetailFragment3.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");

            if (AppUtils.isPaymentDisabled(fragment.courseModel)) {
                Toast.makeText(fragment.context, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
            } else {
                // Save data to prefs
                SharedPreferences.Editor edit = fragment.prefs.edit();
                // The whole course is stored as JSON under COURSE_INSTALLMENT_MODEL before the
                // activity starts; apply() updates the in-memory preferences at once, and the
                // intent itself carries no extras.
                edit.putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(fragment.courseModel)).apply();

                // Start activity
                Context context = fragment.context;
                Intent intent = new Intent(context, CourseInstallmentActivity.class);
                fragment.startActivity(intent);
            }
        } else {
            // Any kind other than 0 or 1 sends a like-count update for the course id through the
            // view model, passing the fragment as the first argument.
            CourseDetailFragment3 fragment = this.owner;
            int i4 = CourseDetailFragment3.DEFAULT_INDEX;
            Intrinsics.checkNotNullParameter(fragment, "this$0");

            DashboardViewModel dashboardViewModel = fragment.courseApiService;
            dashboardViewModel.getUpdateLikeCount(fragment, fragment.courseModel.getId(), "10");
        }
    }
}
