/*
 * Course detail screen that shows one course and is told when a course starts and ends.
 */
package app.callbacks;

import com.tornevo.core.model.CourseModel;

public interface CourseDetailView extends ScreenView {

    void onCourseStart();

    void onCourseEnd();

    void showCourse(CourseModel model);
}
