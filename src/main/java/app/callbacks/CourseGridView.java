/*
 * Delivers courses for the grid display and accepts a list of any CourseModel subtype.
 */
package app.callbacks;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseGridView extends ScreenView {
    void showCourseGrid(List<? extends CourseModel> courses);
}
