/*
 * Handles two buttons of FolderNewCourseDetailActivity: mode 0 starts buying the loaded course and
 * any other mode opens the course's demo PDF. Both read the activity's courseModel, which must be
 * set before a click; every access re-checks it and throws UninitializedPropertyAccessException
 * when it is null. The purchase path first shows a purchase notification built from the course
 * fields, then passes the course, its id and the FolderCourse key as text to the activity's
 * startPurchase. The PDF path starts PdfViewerActivity with url, title and save_flag extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.FolderNewCourseDetailActivity;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;

import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class FolderCourseClickListener implements View.OnClickListener {
    /**
     * 0 selects the purchase path; any other value selects the demo PDF.
     */
    public final int mode;
    public final FolderNewCourseDetailActivity activity;

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                FolderNewCourseDetailActivity activity2 = activity;
                int i = FolderNewCourseDetailActivity.clinit;
                Intrinsics.checkNotNullParameter(activity2, "this$0");
                // courseModel is re-read before every field below, and each read gets its own null
                // check.
                CourseModel courseModel = activity2.courseModel;
                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    // Never reached, because the call above always throws; the same holds for
                    // every throw null in this method.
                    throw null;
                }
                String courseName = courseModel.getCourseName();
                // Name, id, thumbnail and test series id fail through Intrinsics if they are null,
                // while price, price without GST and MRP are passed on even when null.
                Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                CourseModel courseModel2 = activity2.courseModel;
                if (courseModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String courseId = courseModel2.getId();
                Intrinsics.checkNotNullExpressionValue(courseId, "getId(...)");
                CourseModel courseModel3 = activity2.courseModel;
                if (courseModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String courseThumbnail = courseModel3.getCourseThumbnail();
                Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                CourseModel courseModel4 = activity2.courseModel;
                if (courseModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String price = courseModel4.getPrice();
                CourseModel courseModel5 = activity2.courseModel;
                if (courseModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String priceWithoutGst = courseModel5.getPriceWithoutGst();
                CourseModel courseModel6 = activity2.courseModel;
                if (courseModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String mrp = courseModel6.getMrp();
                CourseModel courseModel7 = activity2.courseModel;
                if (courseModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String test_series_id = courseModel7.getTest_series_id();
                Intrinsics.checkNotNullExpressionValue(test_series_id, "getTest_series_id(...)");
                // One FolderCourse value feeds both the notification and, through getKey as a
                // string, startPurchase, so the two agree on the purchase type.
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                // The notification is shown before startPurchase is called.
                AppUtils.showPurchaseNotification(activity2, new PurchaseNotificationModel(courseName, courseId, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, purchaseType));
                CourseModel courseModel8 = activity2.courseModel;
                if (courseModel8 != null) {
                    activity2.startPurchase(courseModel8, courseModel8.getId(), String.valueOf(purchaseType.getKey()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
            default:
                FolderNewCourseDetailActivity activity3 = activity;
                int i2 = FolderNewCourseDetailActivity.clinit;
                Intrinsics.checkNotNullParameter(activity3, "this$0");
                Intent intent = new Intent(activity3, PdfViewerActivity.class);
                CourseModel courseModel9 = activity3.courseModel;
                if (courseModel9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                // The demo PDF url is passed on without any check; only the title gets a fallback.
                intent.putExtra("url", courseModel9.getCourseDemoPdf());
                CourseModel courseModel10 = activity3.courseModel;
                if (courseModel10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String courseDemoPdfTitle = courseModel10.getCourseDemoPdfTitle();
                // For example, a course with no demo PDF title opens the viewer titled Demo Pdf.
                if (courseDemoPdfTitle == null) {
                    courseDemoPdfTitle = "Demo Pdf";
                }
                intent.putExtra("title", courseDemoPdfTitle);
                intent.putExtra("save_flag", false);
                activity3.startActivity(intent);
                return;
        }
    }

    public FolderCourseClickListener(FolderNewCourseDetailActivity folderNewCourseDetailActivity, int i) {
        this.mode = i;
        this.activity = folderNewCourseDetailActivity;
    }
}
