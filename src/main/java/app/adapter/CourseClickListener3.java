/*
 * Handles a click on a course row in one of two ways, fixed at construction by which constructor
 * was used. The (adapter, course) constructor sets action 0, and a click passes the course to the
 * adapter listener's onCourseSelected. The (course, adapter) constructor sets action 1, and a
 * click may log a view-details analytics event before passing the course to onCourseDetails.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import com.tornevo.core.Appx;
import com.tornevo.core.model.CourseModel;
import com.lets.learn.ajay.sir.R;

import app.analytics.AnalyticsLogger;
import app.util.AppUtils;

public final class CourseClickListener3 implements View.OnClickListener {
    /**
     * Any value other than 0 takes the details branch; the two constructors only ever set 0 or 1.
     */
    public final int action;
    public final CourseModel course;
    public final CourseListAdapter2 adapter;

    public CourseClickListener3(CourseModel courseModel, CourseListAdapter2 courseListAdapter2) {
        this.action = 1;
        this.course = courseModel;
        this.adapter = courseListAdapter2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.adapter.listener.onCourseSelected(this.course);
                return;
            default:
                CourseModel courseModel = this.course;
                CourseListAdapter2 courseListAdapter2 = this.adapter;
                // A null logger only skips the event; the details callback below runs either way.
                AnalyticsLogger logger = null;
                // Analytics only when all Facebook credentials are configured
                if (!AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token))) {
                    Appx applicationContext = Appx.instance;
                    logger = new AnalyticsLogger(applicationContext);
                }
                Bundle bundle = new Bundle();
                // The event carries the course id, the fixed type "Course" and the course name as
                // its title.
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel.getCourseName());
                if (logger != null) {
                    logger.logEvent("VIEW_DETAILS_CLICKED_COURSE", bundle);
                }
                courseListAdapter2.listener.onCourseDetails(courseModel);
                return;
        }
    }

    public CourseClickListener3(CourseListAdapter2 courseListAdapter2, CourseModel courseModel) {
        this.action = 0;
        this.adapter = courseListAdapter2;
        this.course = courseModel;
    }
}
