/*
 * Handles a tap on a course row by sending it to one of three actions on the adapter's activity.
 * The action depends on the course's paid flag and its pricing plans. Both switch branches run the
 * same steps, so the variant passed to the constructor does not change the result.
 */
package app.adapter;

import android.view.View;

import app.util.AppUtils;

import com.tornevo.core.model.CourseModel;

import java.util.Objects;

public final class CourseClickListener2 implements View.OnClickListener {
    // Both variants perform the same action
    public final int variant;
    public final CourseAdapter adapter;
    public final CourseModel model;

    public CourseClickListener2(CourseAdapter courseAdapter, CourseModel courseModel, int variant) {
        this.variant = variant;
        this.adapter = courseAdapter;
        this.model = courseModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                CourseAdapter courseAdapter = this.adapter;
                CourseModel courseModel = this.model;
                // requireNonNull throws NullPointerException at once if the listener was built
                // with a null adapter.
                Objects.requireNonNull(courseAdapter);
                // A paid course opens even if it also has pricing plans, because the plan list is
                // checked only for unpaid courses. "1".equals(...) treats a null paid flag as
                // unpaid and does not throw.
                if ("1".equals(courseModel.getIsPaid())) {
                    courseAdapter.activity.openCourse(courseModel);
                    return;
                } else if (AppUtils.isNullOrEmptyList(courseModel.getPricingPlans())) {
                    // An unpaid course whose plan list is null or empty goes to showPricingPlans
                    // with the fixed argument "-1". A non-empty list goes straight to
                    // purchaseCourse.
                    courseAdapter.activity.showPricingPlans(courseModel, "-1");
                    return;
                } else {
                    courseAdapter.activity.purchaseCourse(courseModel);
                    return;
                }
            default:
                CourseAdapter courseAdapter2 = this.adapter;
                CourseModel courseModel2 = this.model;
                Objects.requireNonNull(courseAdapter2);
                if ("1".equals(courseModel2.getIsPaid())) {
                    courseAdapter2.activity.openCourse(courseModel2);
                    return;
                } else if (AppUtils.isNullOrEmptyList(courseModel2.getPricingPlans())) {
                    courseAdapter2.activity.showPricingPlans(courseModel2, "-1");
                    return;
                } else {
                    courseAdapter2.activity.purchaseCourse(courseModel2);
                    return;
                }
        }
    }
}
