/*
 * Holds the values entered in the dialog until request() sends them; each call sends another
 * request.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import com.tornevo.core.activity.GoogleDriveCourseActivity;
import com.tornevo.core.viewmodel.CourseViewModel;

/**
 * Sends the demo request typed in the Google Drive course's request-demo dialog: the course and
 * the phone number go to the server, and its message is shown by the course activity.
 */
public final class DemoRequestHelper {
    public final String courseId;
    public final String phoneNumber;
    public final GoogleDriveCourseActivity activity;

    public DemoRequestHelper(String courseId, String phoneNumber, GoogleDriveCourseActivity activity) {
        this.courseId = courseId;
        this.phoneNumber = phoneNumber;
        this.activity = activity;
    }

    public void request() {
        // The provider is scoped to the activity, so this reuses the activity's CourseViewModel
        // instead of creating one for each request.
        new ViewModelProvider(activity).get(CourseViewModel.class).requestDemo(activity, courseId, phoneNumber);
    }
}
