/*
 * Routes a click on a folder course row to the adapter's listener, choosing the path by an action
 * code fixed at construction. Codes 0 and 1 always open the course. Any other code first checks
 * the course's paid flag: a free course goes to the details callback after an optional analytics
 * event, and every other course goes to the open callback. The listener reads the adapter's
 * listener field only at click time, so that field must be set before a click arrives.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.lets.learn.ajay.sir.R;

import app.analytics.AnalyticsLogger;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener6 implements View.OnClickListener {

    public final int action;
    public final FolderCourseAdapter owner;
    public final CourseModel course;

    /**
     * Takes an explicit action code; any value other than 0 or 1 behaves like the two-argument
     * constructor.
     */
    public CourseClickListener6(FolderCourseAdapter adapter, CourseModel courseModel, int i) {
        action = i;
        owner = adapter;
        course = courseModel;
    }

    @Override
    public void onClick(View v) {
        switch (action) {
            case 0:
                FolderCourseAdapter adapter = this.owner;
                CourseModel courseModel = this.course;
                // These are Kotlin null checks: either one throws at click time if the adapter or
                // the course was null.
                Intrinsics.checkNotNullParameter(adapter,"this$0");
                Intrinsics.checkNotNullParameter(courseModel,"$folder");
                adapter.listener.onCourseOpened(courseModel);

                break;

            case 1:
                FolderCourseAdapter adapter2 = this.owner;
                CourseModel courseModel2 = this.course;
                Intrinsics.checkNotNullParameter(adapter2,"this$0");
                Intrinsics.checkNotNullParameter(courseModel2,"$course");
                adapter2.listener.onCourseOpened(courseModel2);

                break;
            default:
                CourseModel courseModel3 = this.course;
                FolderCourseAdapter adapter3 = this.owner;
                Intrinsics.checkNotNullParameter(courseModel3,"$course");
                Intrinsics.checkNotNullParameter(adapter3,"this$0");
                // areEqual is null-safe, so a null paid flag takes the else branch. For example,
                // "0" leads to the details screen, while "1" or null opens the course.
                if (Intrinsics.areEqual(courseModel3.getIsPaid(),"0")) {
                    AnalyticsLogger analyticsLogger= null;
                    // only log when the app is configured for the analytics SDK
                    if (!AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token))) {
                        analyticsLogger=new AnalyticsLogger(Appx.instance);
                    }
                    // The event carries the course id, the fixed type "Course" and the course
                    // name. When the logger was not built, the bundle is simply dropped.
                    Bundle bundle = new Bundle();
                    bundle.putString("id", courseModel3.getId());
                    bundle.putString("type", "Course");
                    bundle.putString("title", courseModel3.getCourseName());
                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                    }
                    adapter3.listener.onCourseDetails(courseModel3);
                } else {
                    adapter3.listener.onCourseOpened(courseModel3);
                }
                break;
        }
    }

    /**
     * Fixed to action 2, which selects the default branch of onClick.
     */
    public CourseClickListener6(CourseModel courseModel, FolderCourseAdapter adapter) {
        action = 2;
        course = courseModel;
        owner = adapter;
    }
}
