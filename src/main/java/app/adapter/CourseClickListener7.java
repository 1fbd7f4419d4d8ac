/*
 * Handles two kinds of click on a course row of FolderCourseAdapter, and which constructor built
 * the listener picks the kind. A buy click logs an analytics event when the analytics strings are
 * configured, then asks the adapter's listener to start buying the course. A link click shows a
 * dynamic link for folder courses and a plain link built from the course name for other courses.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import app.callbacks.DynamicLinkView;
import app.analytics.AnalyticsLogger;
import app.util.AppUtils;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.lets.learn.ajay.sir.R;

public final class CourseClickListener7 implements View.OnClickListener {
    // 0: buy-now click, 1: course link click
    public final int mode;
    public final CourseModel course;
    public final FolderCourseAdapter adapter;

    /**
     * The argument order picks the mode: course first gives mode 0, and adapter first (the next
     * constructor) gives mode 1.
     */
    public CourseClickListener7(CourseModel courseModel, FolderCourseAdapter courseAdapter4) {
        this.mode = 0;
        this.course = courseModel;
        this.adapter = courseAdapter4;
    }

    public CourseClickListener7(FolderCourseAdapter courseAdapter4, CourseModel courseModel) {
        this.mode = 1;
        this.adapter = courseAdapter4;
        this.course = courseModel;
    }


    @Override
    public final void onClick(View view) {
        switch(this.mode) {
            case 0:
                CourseModel courseModel = this.course;
                FolderCourseAdapter courseAdapter4 = this.adapter;
                AnalyticsLogger firebaseAnalytics = null;
                // The logger is created only if all three string resources are non-empty. If any
                // of them is empty, the event is skipped, but the purchase call below still runs.
                if (!AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token))) {
                    firebaseAnalytics = new AnalyticsLogger(Appx.instance);
                }
                Bundle bundle = new Bundle();
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", courseModel.getCourseName());
                if (firebaseAnalytics != null) {
                    firebaseAnalytics.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                courseAdapter4.listener.onCourseBuy(courseModel);
                return;
            default:
                FolderCourseAdapter courseAdapter42 = this.adapter;
                CourseModel courseModel2 = this.course;
                // For a folder course the link carries the id, the name, the FolderCourse type and
                // the thumbnail; any other course passes only its name to showLink.
                if (courseAdapter42.isFolderCourse) {
                    DynamicLinkView dynamicLinkView = courseAdapter42.linkListener;
                    String id2 = courseModel2.getId();
                    String courseName = courseModel2.getCourseName();
                    dynamicLinkView.showDynamicLink(new DynamicLinkModel(id2, courseName, AppLinkType.FolderCourse, courseModel2.getCourseThumbnail()));
                    return;
                }
                courseAdapter42.linkListener.showLink(courseModel2.getCourseName());
                return;
        }

    }
}
