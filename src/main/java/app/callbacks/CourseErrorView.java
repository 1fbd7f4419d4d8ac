/*
 * Screen that shows a course error by message and title, or a course list together with a path
 * string.
 */
package app.callbacks;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseErrorView extends ScreenView {

    void showCourseError(String message, String title);

    void showCourses(List<? extends CourseModel> models, String path);
}
