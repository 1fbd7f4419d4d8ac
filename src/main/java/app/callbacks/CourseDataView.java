/*
 * Screen that shows course items, a batch of courses, one course's details or an empty state, and
 * can hide its loader.
 */
package app.callbacks;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface CourseDataView extends ScreenView {

    void showCourseItems(List<CourseModel> models);

    void showCourseBatch(List<CourseModel> models);

    void hideLoading();

    void showEmpty();

    void showCourseDetails(CourseModel model);
}
