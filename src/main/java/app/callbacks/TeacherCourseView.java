/*
 * Screen that shows a teacher course and is told when loading starts and when it finishes.
 */
package app.callbacks;

import com.tornevo.core.model.TeacherPaidCourseModel;

public interface TeacherCourseView extends ScreenView {

    void showTeacherCourse(TeacherPaidCourseModel model);

    void onLoadStarted();

    void onLoadFinished();
}
