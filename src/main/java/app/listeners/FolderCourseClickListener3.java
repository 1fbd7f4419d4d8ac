/*
 * Serves three buttons of a folder course detail screen, chosen by type: 0 starts buying the
 * course, 1 opens its demo PDF, and any other value opens the course contents or, when required,
 * identity verification first. Every branch reads the activity's courseModel, which must already
 * be set; each read is checked and throws UninitializedPropertyAccessException when it is null.
 * The buy path logs an analytics event when a logger can be built, and it refuses a negative price
 * on a course whose paid flag is "0".
 */
package app.listeners;

import app.util.AppUtils;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.FolderCourseDetailActivity;
import com.tornevo.core.activity.FolderCourseTabContentsActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CourseModel;
import com.lets.learn.ajay.sir.R;
import kotlin.jvm.internal.Intrinsics;

public final class FolderCourseClickListener3 implements View.OnClickListener {
    /**
     * 0 selects buy, 1 selects the demo PDF, and any other value selects contents.
     */
    public final int type;
    public final FolderCourseDetailActivity activity;

    @Override
    public void onClick(View v) {
        switch (type){
            case 0:
                FolderCourseDetailActivity activity = this.activity;
                int i = FolderCourseDetailActivity.STATIC_ID;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CourseModel courseModel = activity.courseModel;
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached; the same pattern repeats below for each read of
                // courseModel.
                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                // With payment disabled the button only shows a toast; no event is logged and no
                // purchase starts.
                if (AppUtils.isPaymentDisabled(courseModel)) {
                    Toast.makeText(activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                } else {
                    // the logger is only created when all Facebook settings are present
                    app.analytics.AnalyticsLogger logger = AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token)) ? null : new app.analytics.AnalyticsLogger(Appx.instance);
                    // The event bundle carries the course id, the fixed type "Course" and the
                    // course name; it is sent only when a logger was built.
                    Bundle bundle = new Bundle();
                    CourseModel courseModel2 = activity.courseModel;
                    if (courseModel2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    }
                    bundle.putString("id", courseModel2.getId());
                    bundle.putString("type", "Course");
                    CourseModel courseModel3 = activity.courseModel;
                    if (courseModel3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    }
                    bundle.putString("title", courseModel3.getCourseName());
                    if (logger != null) {
                        logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }
                    CourseModel courseModel4 = activity.courseModel;
                    if (courseModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    }
                    // getPrice is checked for null and then parsed as a whole number; a value such
                    // as "99.5" or an empty string makes Integer.parseInt throw
                    // NumberFormatException, and the purchase does not start.
                    String price = courseModel4.getPrice();
                    Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
                    // Only a negative price combined with a paid flag of "0" is refused. Price
                    // "-1" with flag 0 shows price_invalid and returns. Price "-1" with flag 1, or
                    // price "499" with either flag, reaches startPurchase.
                    if (Integer.parseInt(price) < 0) {
                        CourseModel courseModel5 = activity.courseModel;
                        if (courseModel5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                            throw null;
                        }
                        if (Intrinsics.areEqual("0", courseModel5.getIsPaid().toString())) {
                            Toast.makeText(activity, AppUtils.getStringRes(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }
                    activity.startPurchase();
                }
                return;

            case 1:
                FolderCourseDetailActivity activity1 = this.activity;
                int i2 = FolderCourseDetailActivity.STATIC_ID;
                Intrinsics.checkNotNullParameter(activity1, "this$0");
                Intent intent = new Intent(activity1, PdfViewerActivity.class);
                CourseModel courseModel6 = activity1.courseModel;
                if (courseModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                // The demo PDF URL is passed on as read, with no null check.
                intent.putExtra("url", courseModel6.getCourseDemoPdf());
                CourseModel courseModel7 = activity1.courseModel;
                if (courseModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String courseDemoPdfTitle = courseModel7.getCourseDemoPdfTitle();
                // A missing title falls back to "Demo Pdf"; the viewer also receives save_flag
                // false.
                if (courseDemoPdfTitle == null) {
                    courseDemoPdfTitle = "Demo Pdf";
                }
                intent.putExtra("title", courseDemoPdfTitle);
                intent.putExtra("save_flag", false);
                activity1.startActivity(intent);
                return;

            default:
                FolderCourseDetailActivity detailActivity = this.activity;
                int i3 = FolderCourseDetailActivity.STATIC_ID;
                Intrinsics.checkNotNullParameter(detailActivity, "this$0");
                CourseModel courseModel8 = detailActivity.courseModel;
                if (courseModel8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                // Verification is shown only when isAadharMandatory is non-empty, equals "1", and
                // the app-wide check is enabled. For example, "0", an empty value or a disabled
                // check all fall through to the contents screen.
                if (!AppUtils.isNullOrEmpty(courseModel8.getIsAadharMandatory())) {
                    CourseModel courseModel9 = detailActivity.courseModel;
                    if (courseModel9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    }
                    if (Intrinsics.areEqual(courseModel9.getIsAadharMandatory(), "1") && app.prinovex.AppConfig.isAadharCheckEnabled()) {
                        CourseModel courseModel10 = detailActivity.courseModel;
                        if (courseModel10 != null) {
                            detailActivity.showAadharVerification(courseModel10);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                            throw null;
                        }
                    }
                }
                // The contents screen is started with no extras.
                detailActivity.startActivity(new Intent(detailActivity, FolderCourseTabContentsActivity.class));
                return;
        }

    }
    public FolderCourseClickListener3(FolderCourseDetailActivity activity, int type1) {
        this.type = type1;
        this.activity = activity;

    }
}
