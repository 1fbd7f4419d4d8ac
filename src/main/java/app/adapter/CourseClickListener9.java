/*
 * Handles clicks on rows of a CourseListAdapter5, with the branch fixed by the action code given
 * at construction: 0, 1 and 2 have their own branches, and any other value goes to the default.
 * Each branch reads the owner's showDemo, hideButton, activity or callback. It then starts the
 * owner's purchase flow, opens an owned course through whichever host activity type matches, saves
 * a purchase notification and reports to the callback, or opens the slider or details view.
 * Analytics events are sent only when three string resources are all non-empty.
 */
package app.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseActivity;
import com.tornevo.core.activity.MainActivity;
import com.tornevo.core.activity.UpTeacherDetailsActivity;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.lets.learn.ajay.sir.R;

import app.analytics.AnalyticsLogger;
import app.util.AppUtils;

public final class CourseClickListener9 implements View.OnClickListener {
    public final int action;

    public final CourseModel course;

    public final CourseListAdapter5 owner;

    public CourseClickListener9(CourseListAdapter5 owner, CourseModel course, int action) {
        this.action = action;
        this.owner = owner;
        this.course = course;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Stays null unless the resource check passes, and that is what skips the logEvent calls.
        AnalyticsLogger analytics = null;
        switch(action) {
            case 0:
                CourseListAdapter5 owner = this.owner;
                CourseModel course = this.course;
                // In case 0, showDemo sends every click to the purchase flow. Without it, a course
                // with paid flag "1" opens and any other course goes to purchase, so a paid course
                // reaches purchase only while showDemo is set.
                if(owner.showDemo) {
                    if(!AppUtils.isNullOrEmpty(AppUtils.getStringRes (R.string.facebook_app_id)) &&
                        !AppUtils.isNullOrEmpty(AppUtils.getStringRes (R.string.fb_login_protocol_scheme)) &&
                        !AppUtils.isNullOrEmpty(AppUtils.getStringRes (R.string.facebook_client_token)))
                        analytics = new AnalyticsLogger(Appx.instance);

                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());

                    if(analytics != null) {
                        analytics.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }

                    owner.handlePurchase(course);
                }
                else if ("1".equals(course.getIsPaid())) {
                    Activity activity = owner.activity;
                    // The host activity is tested against three types in turn, and if it is none
                    // of them the click does nothing. The teacher-details type takes the id,
                    // test-series id and paid flag instead of the model.
                    if (activity instanceof CourseActivity) {
                        ((CourseActivity) activity).openPurchasedCourse(course);
                    } else if (activity instanceof MainActivity) {
                        ((MainActivity) activity).openPurchasedCourse(course);
                    } else if (activity instanceof UpTeacherDetailsActivity) {
                        ((UpTeacherDetailsActivity) activity).openPurchasedCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
                    }
                }
                else {
                    if(!AppUtils.isNullOrEmpty(AppUtils.getStringRes (R.string.facebook_app_id)) &&
                        !AppUtils.isNullOrEmpty(AppUtils.getStringRes (R.string.fb_login_protocol_scheme)) &&
                        !AppUtils.isNullOrEmpty(AppUtils.getStringRes (R.string.facebook_client_token)))
                        analytics = new AnalyticsLogger(Appx.instance);

                    Bundle bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());

                    if(analytics != null) {
                        analytics.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }

                    owner.handlePurchase(course);
                }
                return;
            case 1:
                owner = this.owner;
                course = this.course;
                // When payment is off for the course, the user sees a toast, and nothing is saved
                // or reported.
                if (AppUtils.isPaymentDisabled(course)) {
                    Toast.makeText(owner.activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                }
                else {
                    Activity purchaseActivity = owner.activity;
                    PurchaseType type = PurchaseType.Course;
                    // The purchase notification is saved before the callback runs, with type
                    // Course. The callback receives that type's key as a string.
                    AppUtils.savePurchaseNotification(purchaseActivity,
                            new PurchaseNotificationModel(course.getCourseName(), course.getId(), course.getCourseThumbnail(),
                                    course.getPrice(), course.getPriceWithoutGst(), course.getMrp(), course.getTest_series_id(), type));
                    owner.callback.onCourseAction(course, course.getId(), String.valueOf(type.getKey()));
                }
                return;
            case 2:
                owner = this.owner;
                course = this.course;
                // Case 2 logs the view-details event whatever the paid state, and only then does
                // hideButton choose the slider over the details screen.
                if(!AppUtils.isNullOrEmpty(AppUtils.getStringRes (R.string.facebook_app_id)) &&
                        !AppUtils.isNullOrEmpty(AppUtils.getStringRes (R.string.fb_login_protocol_scheme)) &&
                        !AppUtils.isNullOrEmpty(AppUtils.getStringRes (R.string.facebook_client_token)))
                    analytics = new AnalyticsLogger(Appx.instance);

                Bundle viewDetailsBundle = new Bundle();
                viewDetailsBundle.putString("id", course.getId());
                viewDetailsBundle.putString("type", "Course");
                viewDetailsBundle.putString("title", course.getCourseName());

                if(analytics != null) {
                    analytics.logEvent("VIEW_DETAILS_CLICKED_COURSE", viewDetailsBundle);
                }

                if(owner.hideButton) {
                    owner.openSlider(course);
                }
                else {
                    owner.openDetails(course);
                }
                return;
            // Any other action code opens an owned course the same way as case 0. Otherwise it
            // picks the slider or details by hideButton, like case 2, but without logging.
            default:
                owner = this.owner;
                course = this.course;
                if ("1".equals(course.getIsPaid())) {
                    Activity activity1 = owner.activity;
                    if (activity1 instanceof CourseActivity) {
                        ((CourseActivity) activity1).openPurchasedCourse(course);
                    } else if (activity1 instanceof MainActivity) {
                        ((MainActivity) activity1).openPurchasedCourse(course);
                    } else if (activity1 instanceof UpTeacherDetailsActivity) {
                        ((UpTeacherDetailsActivity) activity1).openPurchasedCourse(course.getId(), course.getTest_series_id(), course.getIsPaid());
                    }
                } else {
                    if (owner.hideButton) {
                        owner.openSlider(course);
                    }
                    else {
                        owner.openDetails(course);
                    }
                }
                return;
        }
    }
}
