/*
 * Delivers course filter items; the wildcard accepts lists of any CourseModel subtype.
 */
package app.callbacks;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseFilterView extends ScreenView {
    void showCourseFilter(List<? extends CourseModel> items);
}
