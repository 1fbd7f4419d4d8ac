/*
 * Delivers course search results as a list of any CourseModel subtype.
 */
package app.callbacks;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseSearchView extends ScreenView {
    void showCourseSearch(List<? extends CourseModel> courses);
}
