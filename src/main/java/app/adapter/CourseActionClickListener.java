/*
 * Handles taps on a course row by choosing a flow from the action code given at construction.
 * Codes 0 and 3 store the course as JSON in preferences and open the installment screen. Codes 1
 * and 4 open a demo or the EMI screen. Code 2 and every other code log a details-view analytics
 * event and open the course details. Every flow reads the activity, the navigator and the demo
 * flag from the owning CourseListAdapter, so the listener keeps nothing beyond its three final
 * fields.
 */
package app.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.analytics.AnalyticsLogger;
import app.logging.Logger2;
import app.util.AppUtils;

import com.tornevo.core.Appx;
import com.tornevo.core.activity.CourseInstallmentActivity;
import com.tornevo.core.activity.EmiActivity;
import com.tornevo.core.model.CourseModel;
import com.google.gson.Gson;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

public final class CourseActionClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; any value outside 0 to 4 falls through to the details branch.
     */
    public final int action;
    /**
     * Supplies the activity, the navigator and the showDemoButton flag, all read when the tap
     * happens, so a change to the flag after construction still takes effect.
     */
    public final CourseListAdapter owner;
    public final CourseModel course;

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    CourseListAdapter adapter = owner;
                    CourseModel course = this.course;
                    // The course is serialised with Gson and written under
                    // COURSE_INSTALLMENT_MODEL before the activity starts, so it is stored by the
                    // time the installment screen opens; apply() updates the in-memory preferences
                    // at once and writes to disk later.
                    AppUtils.getPrefs(adapter.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
                    adapter.activity.startActivity(new Intent(adapter.activity, CourseInstallmentActivity.class));
                    break;
                }
            case 1:
                {
                    CourseListAdapter adapter = owner;
                    CourseModel course = this.course;
                    // In demo mode the course id must be a decimal integer string, because
                    // Integer.parseInt throws NumberFormatException otherwise: "42" passes 42,
                    // while "c42" fails before setDemoCourse runs.
                    if (adapter.showDemoButton) {
                        adapter.activity.openDemo("View Demo", 1, Integer.parseInt(course.getId()), false);
                        adapter.activity.setDemoCourse(course);
                    } else {
                        // Without demo mode the id goes unparsed into the string extra itemId, so
                        // non-numeric ids are accepted on this path.
                        Intent intent = new Intent(adapter.activity, EmiActivity.class);
                        intent.putExtra("itemId", course.getId());
                        adapter.activity.startActivity(intent);
                    }
                    break;
                }
            case 2:
                {
                    CourseListAdapter adapter = owner;
                    CourseModel course = this.course;

                    // Throws NullPointerException for a null adapter, before any logging or
                    // navigation.
                    Objects.requireNonNull(adapter);
                    Logger2.log(course.toString());

                    String facebookAppId = AppUtils.getStringRes(R.string.facebook_app_id);
                    String facebookLoginProtocolScheme = AppUtils.getStringRes(R.string.fb_login_protocol_scheme);
                    String facebookClientToken = AppUtils.getStringRes(R.string.facebook_client_token);

                    AnalyticsLogger analyticsLogger = null;
                    // An analytics logger is built only when all three string resources are
                    // non-empty; if any is null or empty, the event is skipped but navigation
                    // below still happens.
                    if (!AppUtils.isNullOrEmpty(facebookAppId) &&
                            !AppUtils.isNullOrEmpty(facebookLoginProtocolScheme) &&
                            !AppUtils.isNullOrEmpty(facebookClientToken)) {
                        analyticsLogger = new AnalyticsLogger(Appx.instance);
                    }

                    // Event parameters are the course id, the fixed type Course and the course
                    // name as the title.
                    Bundle params = new Bundle();
                    params.putString("id", course.getId());
                    params.putString("type", "Course");
                    params.putString("title", course.getCourseName());

                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", params);
                    }


                    // The navigator receives the course before the activity switches to the
                    // details view.
                    adapter.navigator.showCourseDetails(course);
                    adapter.activity.showCourseDetails();
                    break;
                }
            case 3:
                {
                    CourseListAdapter adapter = owner;
                    CourseModel course = this.course;

                    // Same flow as action 0.
                    AppUtils.getPrefs(adapter.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(course)).apply();
                    adapter.activity.startActivity(new Intent(adapter.activity, CourseInstallmentActivity.class));
                    break;
                }
            case 4:
                {
                    CourseListAdapter adapter = owner;
                    CourseModel course = this.course;
                    // Same flow as action 1.
                    if (adapter.showDemoButton) {
                        adapter.activity.openDemo("View Demo", 1, Integer.parseInt(course.getId()), false);
                        adapter.activity.setDemoCourse(course);
                    } else {
                        Intent intent = new Intent(adapter.activity, EmiActivity.class);
                        intent.putExtra("itemId", course.getId());
                        adapter.activity.startActivity(intent);
                    }
                    break;
                }
            default:
                {
                    CourseListAdapter adapter = owner;
                    CourseModel course = this.course;

                    Objects.requireNonNull(adapter);

                    String facebookAppId = AppUtils.getStringRes(R.string.facebook_app_id);
                    String facebookLoginProtocolScheme = AppUtils.getStringRes(R.string.fb_login_protocol_scheme);
                    String facebookClientToken = AppUtils.getStringRes(R.string.facebook_client_token);

                    AnalyticsLogger analyticsLogger = null;
                    if (!AppUtils.isNullOrEmpty(facebookAppId) &&
                            !AppUtils.isNullOrEmpty(facebookLoginProtocolScheme) &&
                            !AppUtils.isNullOrEmpty(facebookClientToken)) {
                        analyticsLogger = new AnalyticsLogger(Appx.instance);
                    }

                    Bundle params = new Bundle();
                    params.putString("id", course.getId());
                    params.putString("type", "Course");
                    params.putString("title", course.getCourseName());

                    if (analyticsLogger != null) {
                        analyticsLogger.logEvent("VIEW_DETAILS_CLICKED_COURSE", params);
                    }

                    // Unlike action 2, the course is logged after the analytics event rather than
                    // before it.
                    Logger2.log(course.toString());
                    adapter.navigator.showCourseDetails(course);
                    adapter.activity.showCourseDetails();
                    break;
                }
        }
    }

    /**
     * Nothing is checked here, so problems with owner or course surface only when onClick runs.
     */
    public CourseActionClickListener(CourseListAdapter owner, CourseModel course, int action) {
        this.action = action;
        this.owner = owner;
        this.course = course;
    }
}
