/*
 * Paid course screen that shows one teacher course or a list of them and hides its progress
 * dialog.
 */
package app.callbacks;

import com.tornevo.core.model.TeacherPaidCourseModel;

import java.util.List;

public interface PaidCourseView extends ScreenView {

    void showPaidCourse(TeacherPaidCourseModel model);

    void showPaidCourses(List<TeacherPaidCourseModel> models);

    void hideProgressDialog();
}
