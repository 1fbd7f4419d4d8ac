/*
 * Delivers courses for the grid-list display as a list of any CourseModel subtype.
 */
package app.callbacks;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseGridListView extends ScreenView {
    void showCourseGridList(List<? extends CourseModel> courses);
}
