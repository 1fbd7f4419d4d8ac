/*
 * Handles clicks on a video-course detail screen: either starts a course purchase or finishes an
 * upsell selection and begins payment, depending on kind. The course is passed in at construction,
 * so each listener stays bound to the course it was built for.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;

import app.util.AppUtils;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.google.gson.Gson;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import kotlin.jvm.internal.Intrinsics;

public final class CoursePurchaseClickListener implements View.OnClickListener {
    public final CourseModel courseModel;
    public final int kind;
    public final VideoCourseDetailFragment owner;

    @Override
    public final void onClick(View view) {
        // Kind 0 follows the folder-course purchase path but tags it PurchaseType.Course, and no
        // course field is null-checked before the notification is built.
        switch (this.kind) {
            case 0:
                BaseFragment checkoutFragment = this.owner;
                CourseModel courseModel2 = this.courseModel;
                int i2 = VideoCourseDetailFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(checkoutFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel2, "$courseModel");

                AppUtils.showPurchaseNotification(checkoutFragment.context, new PurchaseNotificationModel(
                        courseModel2.getCourseName(), courseModel2.getId(),
                        courseModel2.getCourseThumbnail(),
                        courseModel2.getPrice(), courseModel2.getPriceWithoutGst(),
                        courseModel2.getMrp(), courseModel2.getTest_series_id(),
                        PurchaseType.Course
                ));

                checkoutFragment.onCourseAction(courseModel2, courseModel2.getId(), String.valueOf(PurchaseType.Course.getKey()));
                return;
            default:
                VideoCourseDetailFragment detailFragment = this.owner;
                CourseModel courseModel = this.courseModel;
                int i = VideoCourseDetailFragment.NO_SELECTION;
                Intrinsics.checkNotNullParameter(detailFragment, "this$0");
                Intrinsics.checkNotNullParameter(courseModel, "$courseModel");

                // upSellDialog is a late-initialised field, so a click before it is set throws an
                // uninitialised-property exception instead of skipping the dismissal.
                Dialog dialog = this.owner.upSellDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                    throw null;
                }

                // The dialog is dismissed only while it is showing; the field is read and checked
                // again before the dismiss call.
                if (dialog.isShowing()) {
                    BottomSheetDialog selectionDialog = this.owner.upSellDialog;
                    if (selectionDialog == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                        throw null;
                    }
                    selectionDialog.dismiss();
                }
                // The selected upsell items are written as JSON under COURSE_UPSELL_ITEMS before
                // startPayment runs, so they are already in the preferences when payment begins.
                this.owner.prefs.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(this.owner.upSellSelectedItems)).apply();

                detailFragment.startPayment();
                return;
        }
    }

    public CoursePurchaseClickListener(VideoCourseDetailFragment courseDetailFragment, CourseModel courseModel, int kind) {
        this.kind = kind;
        this.owner = courseDetailFragment;
        this.courseModel = courseModel;
    }
}
