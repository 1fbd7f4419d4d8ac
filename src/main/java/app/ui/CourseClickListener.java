/*
 * One click handler serves two actions of VideoCourseDetailFragment, and the constructor's
 * argument order selects which one. Course-first sets mode 0, which opens purchase options or
 * pricing plans. Fragment-first sets mode 1, which sends a like-count update for the course.
 */
package app.ui;

import android.view.View;

import com.tornevo.core.model.CourseModel;

import app.util.AppUtils;

public final class CourseClickListener implements View.OnClickListener {

    /**
     * 0 from the (course, fragment) constructor, 1 from the (fragment, course) one; any value
     * other than 0 takes the like branch.
     */
    public final int mode;
    public final CourseModel course;
    public final VideoCourseDetailFragment fragment;

    public CourseClickListener(CourseModel courseModel, VideoCourseDetailFragment videoCourseDetailFragment) {
        this.mode = 0;
        this.course = courseModel;
        this.fragment = videoCourseDetailFragment;
    }

    public CourseClickListener(VideoCourseDetailFragment videoCourseDetailFragment, CourseModel courseModel) {
        this.mode = 1;
        this.fragment = videoCourseDetailFragment;
        this.course = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                CourseModel courseModel = this.course;
                VideoCourseDetailFragment videoCourseDetailFragment = this.fragment;
                // A null or empty plan list calls showPurchaseOptions with "-1"; any plans present
                // switch to the pricing-plan view instead.
                if (AppUtils.isNullOrEmptyList(courseModel.getPricingPlans())) {
                    videoCourseDetailFragment.showPurchaseOptions("-1");
                    return;
                } else {
                    videoCourseDetailFragment.showPricingPlans();
                    return;
                }
            default:
                VideoCourseDetailFragment videoCourseDetailFragment2 = this.fragment;
                CourseModel courseModel2 = this.course;
                // The fragment itself is passed as the callback for the like request, with "1" as
                // the count argument.
                videoCourseDetailFragment2.courseApiService.getUpdateLikeCount(videoCourseDetailFragment2, courseModel2.getId(), "1");
                return;
        }
    }
}
