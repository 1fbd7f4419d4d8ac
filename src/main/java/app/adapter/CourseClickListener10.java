/*
 * Handles taps on a course row of CategorizedCourseAdapter, and the selector given at construction
 * decides the behaviour. Selector 0 opens the course, first reporting a "View Demo" referral when
 * the course's paid flag is "0". Selector 1 opens a course whose paid flag is "1" and otherwise
 * goes down the buy path. Any other selector opens a paid course, or else stores the course in the
 * adapter's view model and shows the purchase dialog. Every branch acts through the owning
 * adapter's activity and view model.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import app.analytics.AnalyticsLogger;
import app.prinovex.AppConfig;
import app.logging.Logger;
import app.util.AppUtils;
import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

    public final class CourseClickListener10 implements View.OnClickListener {
        /**
         * Fixed at construction. Values 0 and 1 have their own cases; any other value falls
         * through to the path after the switch.
         */
        public final int action;
        public final CourseModel course;
        public final CategorizedCourseAdapter owner;

        @Override
        public final void onClick(View view) {
            switch (action) {
                case 0:
                    CategorizedCourseAdapter categorizedCourseAdapter = owner;
                    CourseModel courseModel = course;
                    Objects.requireNonNull(categorizedCourseAdapter);
                    // Calls equals on the returned flag, so a null paid flag throws
                    // NullPointerException here.
                    if (courseModel.getIsPaid().equals("0")) {
                        // Integer.parseInt needs a numeric id. A non-numeric id throws
                        // NumberFormatException before the course is opened.
                        categorizedCourseAdapter.activity.onReferralApplied("View Demo", 1, Integer.parseInt(courseModel.getId()), false);
                    }
                    categorizedCourseAdapter.activity.openCourse(courseModel, courseModel.getId(), courseModel.getTest_series_id(), courseModel.getIsPaid());
                    return;
                case 1:
                    CourseModel courseModel2 = course;
                    CategorizedCourseAdapter categorizedCourseAdapter2 = owner;
                    Objects.requireNonNull(categorizedCourseAdapter2);
                    if ("1".equals(courseModel2.getIsPaid())) {
                        categorizedCourseAdapter2.activity.openCourse(courseModel2, courseModel2.getId(), courseModel2.getTest_series_id(), courseModel2.getIsPaid());
                        return;
                    } else if (AppConfig.isPurchaseDisabled()) {
                        Toast.makeText(categorizedCourseAdapter2.activity, "This option isn't available", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // The logger is only created when all Facebook settings are present
                        AnalyticsLogger analyticsLogger = (AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token))) ? null : new AnalyticsLogger(Appx.instance);
                        // The event bundle carries the course id, the fixed type "Course" and the
                        // course title. It is built even when no logger exists, and then it is
                        // simply not sent.
                        Bundle bundle = new Bundle();
                        bundle.putString("id", courseModel2.getId());
                        bundle.putString("type", "Course");
                        bundle.putString("title", courseModel2.getCourseName());
                        if (analyticsLogger != null) {
                            analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                        }
                        // The order of choices matters. The direct purchase flow wins when
                        // enabled. Otherwise buyCourse is called with plan id "-1" when the course
                        // has no pricing plans (null or empty list). Otherwise the pricing-plan
                        // picker is shown.
                        if (AppConfig.isDirectPurchaseEnabled()) {
                            categorizedCourseAdapter2.activity.openPurchaseFlow(courseModel2);
                            return;
                        } else if (AppUtils.isNullOrEmptyList(courseModel2.getPricingPlans())) {
                            categorizedCourseAdapter2.activity.buyCourse(courseModel2, "-1");
                            return;
                        } else {
                            categorizedCourseAdapter2.activity.showPricingPlans(courseModel2);
                            return;
                        }
                    }

                default:
                    break;
            }
            // Reached for every selector other than 0 and 1. A course with paid flag "1" opens
            // directly. For any other flag, the course is logged and set as the view model's
            // selected course, and only then is the purchase dialog shown.
            CourseModel courseModel3 = course;
            CategorizedCourseAdapter categorizedCourseAdapter3 = owner;
            Objects.requireNonNull(categorizedCourseAdapter3);
            if ("1".equals(courseModel3.getIsPaid())) {
                categorizedCourseAdapter3.activity.openCourse(courseModel3, courseModel3.getId(), courseModel3.getTest_series_id(), courseModel3.getIsPaid());
                return;
            }
            Logger.log(courseModel3.toString());
            categorizedCourseAdapter3.viewModel.setSelectedCourse(courseModel3);
            categorizedCourseAdapter3.activity.showPurchaseDialog();

        }

        /**
         * outer supplies the activity and view model that every branch uses. selector becomes the
         * fixed action.
         */
        public CourseClickListener10(CategorizedCourseAdapter outer, CourseModel course, int selector) {
            this.action = selector;
            this.owner = outer;
            this.course = course;
        }
    }
