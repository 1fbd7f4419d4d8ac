/*
 * Handles a tap on a course item by switching on the action code given at construction. Each
 * branch calls back into the host CourseListAdapter's activity, navigator, item listener, tag set
 * or purchase flow. Codes 0 and 4 open course details, 1 and 5 show a purchase notification and
 * report the action, 2 and 6 open or buy the course, and 3 and every other code share a link. The
 * host and course are fixed per instance, so each listener serves one course and one action.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import app.util.AppUtils;
import com.tornevo.core.Appx;
import com.tornevo.core.activity.ExampurStyleCourseActivity;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.lets.learn.ajay.sir.R;
import app.analytics.AnalyticsLogger;

public final class CourseClickListener implements View.OnClickListener {
    public final CourseListAdapter host;
    public final CourseModel course;
    /**
     * Selects the branch in onClick; any value other than 0 to 6 falls through to the link-sharing
     * default.
     */
    public final int action;

    public CourseClickListener(CourseListAdapter host, CourseModel course, int action) {
        this.action = action;
        this.host = host;
        this.course = course;
    }

    @Override
    public void onClick(View v) {
        int action = this.action;
        CourseListAdapter host = this.host;
        CourseModel course = this.course;
        PurchaseType course2;
        AnalyticsLogger logger;
        Bundle bundle;
        switch (action) {
            case 0:
                // The navigator is told first, then the activity opens the details screen for the
                // same course.
                host.navigator.showCourseDetails(course);
                ExampurStyleCourseActivity activity0 = host.activity;
                activity0.openCourseDetails(course);
                break;
            case 1:
                ExampurStyleCourseActivity activity1 = host.activity;
                String courseName = course.getCourseName();
                String courseId = course.getId();
                String courseThumbnail = course.getCourseThumbnail();
                String coursePrice = course.getPrice();
                String priceWithoutGst = course.getPriceWithoutGst();
                String coursemrp = course.getMrp();
                String testSeriesId = course.getTest_series_id();
                course2 = PurchaseType.Course;
                // The notification carries the course's name, id, thumbnail, price, price without
                // GST, MRP and test series id, tagged as a course purchase.
                PurchaseNotificationModel pNm1 = new PurchaseNotificationModel(courseName, courseId, courseThumbnail, coursePrice, priceWithoutGst, coursemrp, testSeriesId, course2);

                AppUtils.showPurchaseNotification(activity1, pNm1);

                // The purchase type's key is turned into a string, so the navigator receives the
                // course, its id and the course type key.
                host.navigator.onCourseAction(course, course.getId(), String.valueOf(course2.getKey()));
                break;
            case 2:
                host.navigator.showCourseDetails(course);

                String isPaid = course.getIsPaid();
                // Using "1".equals sends a null paid flag to the else branch instead of throwing.
                // Any value other than "1" leads to the purchase flow.
                if ("1".equals(isPaid)) {
                    // A course flagged "1" whose id is in the host's tags opens directly with 0, 0
                    // and null. One that is not in the tags opens its details screen instead.
                    if (host.tags.contains(course.getId())) {
                        ExampurStyleCourseActivity activity2 = host.activity;
                        activity2.openCourse(course, 0, 0, null);
                    } else {
                        ExampurStyleCourseActivity activity3 = host.activity;
                        activity3.openCourseDetails(course);
                    }
                } else {
                    // The analytics logger is built only when all three Facebook string resources
                    // are non-empty. If any is missing, the event is skipped but the purchase flow
                    // still opens.
                    if (AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token))) {
                        logger = null;
                    } else {
                        logger = new AnalyticsLogger(Appx.instance);
                    }
                    // The event bundle holds the course id, the fixed type "Course" and the course
                    // name.
                    bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());

                    if (logger != null) {
                        logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }

                    host.openPurchaseFlow(course);
                }
                break;
            case 3:
                app.callbacks.DynamicLinkView itemListener0 = host.itemListener;
                DynamicLinkModel model0;
                // With showDownload set, the item listener gets a full dynamic link model with id,
                // name, course link type and thumbnail. Otherwise it receives only the course
                // name.
                if (host.showDownload) {
                    String courseId0 = course.getId();
                    String courseName0 = course.getCourseName();
                    AppLinkType course0 = AppLinkType.Course;
                    String thumbnailUrl = course.getCourseThumbnail();
                    model0 = new DynamicLinkModel(courseId0, courseName0, course0, thumbnailUrl);
                    itemListener0.showDynamicLink(model0);
                } else {
                    itemListener0.showLink(course.getCourseName());
                }
                break;
            // Same steps as action 0.
            case 4:
                host.navigator.showCourseDetails(course);

                ExampurStyleCourseActivity activity4 = host.activity;
                activity4.openCourseDetails(course);
                break;
            // Same steps as action 1.
            case 5:
                ExampurStyleCourseActivity activity5 = host.activity;
                String courseName5 = course.getCourseName();
                String courseId5 = course.getId();
                String courseThumbnail5 = course.getCourseThumbnail();
                String coursePrice5 = course.getPrice();
                String priceWithoutGst5 = course.getPriceWithoutGst();
                String coursemrp5 = course.getMrp();
                String testSeriesId5 = course.getTest_series_id();
                course2 = PurchaseType.Course;
                PurchaseNotificationModel pNm1star = new PurchaseNotificationModel(courseName5, courseId5, courseThumbnail5, coursePrice5, priceWithoutGst5, coursemrp5, testSeriesId5, course2);

                AppUtils.showPurchaseNotification(activity5, pNm1star);

                host.navigator.onCourseAction(course, course.getId(), String.valueOf(course2.getKey()));
                break;
            // Same steps as action 2, including the analytics gate and the purchase flow.
            case 6:
                host.navigator.showCourseDetails(course);

                String isPaid6 = course.getIsPaid();
                if ("1".equals(isPaid6)) {
                    if (host.tags.contains(course.getId())) {
                        ExampurStyleCourseActivity activity6 = host.activity;
                        activity6.openCourse(course, 0, 0, null);
                    } else {
                        ExampurStyleCourseActivity activity7 = host.activity;
                        activity7.openCourseDetails(course);
                    }
                } else {
                    if (AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id)) || AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme)) || AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token))) {
                        logger = null;
                    } else {
                        logger = new AnalyticsLogger(Appx.instance);
                    }
                    bundle = new Bundle();
                    bundle.putString("id", course.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", course.getCourseName());

                    if (logger != null) {
                        logger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                    }

                    host.openPurchaseFlow(course);
                }
                break;
            // Any unmatched code, such as 7, runs the same link sharing as action 3.
            default:
                app.callbacks.DynamicLinkView itemListener = host.itemListener;
                DynamicLinkModel model;
                if (host.showDownload) {
                    String linkCourseId = course.getId();
                    String linkCourseName = course.getCourseName();
                    AppLinkType linkType = AppLinkType.Course;
                    String linkThumbnail = course.getCourseThumbnail();
                    model = new DynamicLinkModel(linkCourseId, linkCourseName, linkType, linkThumbnail);
                    itemListener.showDynamicLink(model);
                } else {
                    itemListener.showLink(course.getCourseName());
                }
                break;
        }
    }
}
