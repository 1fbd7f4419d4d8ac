/*
 * Handles a click on a course row and picks one of three behaviours from the action code fixed at
 * construction. Action 0 builds a purchase notification from the course's name, id, thumbnail,
 * prices and test series id, then reports the course to the adapter's screen callback. Action 1
 * may log an analytics event, stores the course as selected in the adapter's view model and asks
 * the activity to open course details. Any other code shows a link for the course, either as a
 * DynamicLinkModel or as the course name alone, depending on the adapter's useDynamicLinks flag.
 * All other state is read from the owning adapter when the click happens.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CategorizedCourseActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.lets.learn.ajay.sir.R;

import app.analytics.AnalyticsLogger;

import app.logging.Logger2;

public final class CourseClickListener11 implements View.OnClickListener {
    public final CategorizedCourseAdapter owner;
    public final CourseModel course;
    /**
     * Selects the branch in onClick: 0 for purchase, 1 for details, and any other value for the
     * link branch.
     */
    public final int action;

    public CourseClickListener11(CategorizedCourseAdapter owner, CourseModel course, int action) {
        this.action = action;
        this.owner = owner;
        this.course = course;
    }
    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                CategorizedCourseAdapter adapter = this.owner;
                final CourseModel model = this.course;
                CategorizedCourseActivity activity = adapter.activity;
                AppUtils.showPurchaseNotification(activity,
                        new PurchaseNotificationModel(model.getCourseName(), model.getId(), model.getCourseThumbnail(), model.getPrice(),
                                model.getPriceWithoutGst(), model.getMrp(), model.getTest_series_id(),
                                PurchaseType.Course));
                // The purchase type goes to the screen callback as its key turned into a string,
                // not as the enum.
                adapter.screen.onCourseAction(model, model.getId(), String.valueOf(PurchaseType.Course.getKey()));
                break;
            case 1:
                CategorizedCourseAdapter adapter2 = this.owner;
                CourseModel model2 = this.course;
                Logger2.log(model2.toString());
                // The logger is built only when all three Facebook string resources are non-empty;
                // if any is missing it stays null and the event is skipped, but navigation still
                // happens.
                AnalyticsLogger analytics = !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme))
                        && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token)) ? new AnalyticsLogger(Appx.instance) : null;
                Bundle bundle = new Bundle();
                bundle.putString("id", model2.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", model2.getCourseName());
                if (analytics != null) {
                    analytics.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                // The course is stored as selected before the details screen is opened, so the
                // selection is already set when openCourseDetails runs.
                adapter2.viewModel.setSelectedCourse(model2);
                adapter2.activity.openCourseDetails();
                break;
            default:
                CategorizedCourseAdapter adapter3 = this.owner;
                CourseModel model22 = this.course;
                // The flag is read from the adapter at click time, so a change to it affects
                // listeners that were created earlier.
                if (adapter3.useDynamicLinks) {
                    adapter3.dynamicLinkView.showDynamicLink(new DynamicLinkModel(model22.getId(), model22.getCourseName(), AppLinkType.Course, model22.getCourseThumbnail()));
                } else {
                    adapter3.dynamicLinkView.showLink(model22.getCourseName());
                }
                break;
        }
    }
}
