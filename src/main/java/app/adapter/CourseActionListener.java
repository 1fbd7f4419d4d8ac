/*
 * Handles taps on a course row from CourseListAdapter2, and the int action picks the behaviour.
 * Action 0 reports a course click, 1 reports a buy-now, 2 shares the course, and any other value
 * reports a folder click, each through the owner's listener or its dynamicLinkListener. The
 * two-argument constructor always sets action 1. Every branch reads the owner's fields when the
 * tap happens, not when the listener is built.
 */
package app.adapter;

import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.callbacks.DynamicLinkView;
import app.util.AppUtils;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AppLinkType;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.DynamicLinkModel;
import com.lets.learn.ajay.sir.R;

public final class CourseActionListener implements View.OnClickListener {
    public final int action;
    public final CourseListAdapter2 owner;
    public final CourseModel course;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.owner.listener.onCourseClicked(this.course);
                return;
            case 1: {
                // The event is logged only when the facebook_app_id, fb_login_protocol_scheme and
                // facebook_client_token strings are all non-empty. If any one is empty, the logger
                // stays null, nothing is logged, and the buy-now callback still runs.
                boolean appIdMissing = AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_app_id));
                AnalyticsLogger analyticsLogger = null;
                if (!appIdMissing && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.fb_login_protocol_scheme)) && !AppUtils.isNullOrEmpty(AppUtils.getStringRes(R.string.facebook_client_token))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                }

                // The bundle carries the course id, a fixed type of "Course", and the course name
                // under the "title" key.
                Bundle bundle = new Bundle();
                bundle.putString("id", this.course.getId());
                bundle.putString("type", "Course");
                bundle.putString("title", this.course.getCourseName());

                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }

                this.owner.listener.onBuyNowClicked(this.course);
                return;
            }
            case 2: {
                // When sharing is on, a dynamic link is built from the id, the name, the thumbnail
                // and the FolderCourse link type. When it is off, only the course name is passed
                // to showLink.
                if (this.owner.showShareButton) {
                    DynamicLinkView dynamicLinkListener = this.owner.dynamicLinkListener;
                    String id = this.course.getId();
                    String courseName = this.course.getCourseName();
                    AppLinkType appLinkType = AppLinkType.FolderCourse;
                    String courseThumbnail = this.course.getCourseThumbnail();
                    dynamicLinkListener.showDynamicLink(new DynamicLinkModel(id, courseName, appLinkType, courseThumbnail));
                } else {
                    this.owner.dynamicLinkListener.showLink(this.course.getCourseName());
                }
                return;
            }
            // Any action other than 0, 1 or 2, for example 3, ends up in the folder callback.
            default:
                this.owner.listener.onFolderClicked(this.course);
                return;
        }
    }

    public CourseActionListener(CourseListAdapter2 owner, CourseModel course, int action) {
        this.action = action;
        this.owner = owner;
        this.course = course;
    }

    public CourseActionListener(CourseModel course, CourseListAdapter2 owner) {
        this.action = 1;
        this.course = course;
        this.owner = owner;
    }
}
