/*
 * Handles three buttons on a course detail screen, picked by the kind passed in: 0 opens the
 * course contents unless an Aadhar check must come first, 1 logs a buy-now analytics event and
 * starts the purchase unless the price is rejected, and any other value asks the dashboard view
 * model to update the course's like count. Every branch reads the activity's courseModel and
 * throws an uninitialized-property exception if it is still null, so a click must not arrive
 * before the activity has loaded its course.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsLogger;
import kotlin.jvm.internal.Intrinsics;
import app.prinovex.AppConfig;
import app.util.AppUtils;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.viewmodel.DashboardViewModel;
import com.lets.learn.ajay.sir.R;

public final class CourseDetailClickListener implements android.view.View.OnClickListener {

    public final FolderNewCourseDetailActivity activity;
    /**
     * Any value other than 0 or 1 takes the like-count branch.
     */
    public final int kind;

    public CourseDetailClickListener(FolderNewCourseDetailActivity folderNewCourseDetailActivity, int kind) {
        this.kind = kind;
        this.activity = folderNewCourseDetailActivity;
    }

    public void onClick(View view) {
    int kind = this.kind;
    CourseModel courseModel;
    FolderNewCourseDetailActivity folderNewCourseDetailActivity = this.activity;
    switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");

                courseModel = folderNewCourseDetailActivity.courseModel;

                // courseModel is re-read from the activity before each use, and each read is
                // checked the same way.
                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }

                // The Aadhar gate applies only when the flag is non-empty, equals "1" and
                // verification is not yet done; for example flag "0", or flag "1" with
                // verification done, falls through to open the contents.
                if (!AppUtils.isNullOrEmpty(courseModel.getIsAadharMandatory())) {

                    courseModel = folderNewCourseDetailActivity.courseModel;

                    if (courseModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    }

                    if (Intrinsics.areEqual(courseModel.getIsAadharMandatory(), "1") && !AppConfig.isAadharVerified()) {

                        courseModel = folderNewCourseDetailActivity.courseModel;

                        if (courseModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                            throw null;
                        }

                        // Returns without opening the contents; requestAadhar takes over with the
                        // course.
                        folderNewCourseDetailActivity.requestAadhar(courseModel);
                        return;
                    }
                }

                // Reached when the Aadhar flag is empty, is not "1", or the user is already
                // verified.
                folderNewCourseDetailActivity.startActivity(new Intent(folderNewCourseDetailActivity, FolderCourseTabContentsActivity.class));

                return;
            case 1:
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                // Analytics are only logged when all Facebook settings are configured.
                AnalyticsLogger analyticsLogger = 
                        !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id)) && 
                        !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme)) && 
                        !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token))
                        ? new AnalyticsLogger(Appx.instance) : null;

                // The event carries the course id, the fixed type "Course" and the course name; it
                // is logged only when the logger was created.
                Bundle bundle = new Bundle();

                courseModel = folderNewCourseDetailActivity.courseModel;

                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }

                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");

                courseModel = folderNewCourseDetailActivity.courseModel;

                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }

                bundle.putString("title", courseModel.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }

                courseModel = folderNewCourseDetailActivity.courseModel;
                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }

                // The price must be a whole-number string: Integer.parseInt throws
                // NumberFormatException for text such as "99.50" or "", and a null price fails the
                // check below.
                String price = courseModel.getPrice();
                Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");

                // Only a negative price on a course whose isPaid value prints as "0" shows the
                // invalid-price toast and stops; for example price "-1" with isPaid 1, or price
                // "0" with any isPaid, still goes on to proceedToBuy.
                if (Integer.parseInt(price) < 0) {

                    courseModel = folderNewCourseDetailActivity.courseModel;

                    if (courseModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    }
                    if (Intrinsics.areEqual("0", courseModel.getIsPaid().toString())) {
                        Toast.makeText(folderNewCourseDetailActivity, AppUtils.getStringRes(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                folderNewCourseDetailActivity.proceedToBuy();
                return;
            default:
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                // The course id and the fixed string "10" are passed unchanged to the view model
                // along with the activity.
                DashboardViewModel dashboardViewModel = folderNewCourseDetailActivity.dashboardViewModel;
                courseModel = folderNewCourseDetailActivity.courseModel;
                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String id = courseModel.getId();
                dashboardViewModel.getUpdateLikeCount(folderNewCourseDetailActivity, id, "10");
                return;
     }
}
}
