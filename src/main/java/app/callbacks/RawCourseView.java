package app.callbacks;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface RawCourseView extends ScreenView {
    /**
     * A list of courses; the flag tells whether they are paid courses.
     */
    void showRawCourses(List<CourseModel> rawData, boolean forceRefresh);

    void showRawItems(List<CourseModel> rawData, boolean forceRefresh);

    void showCoursesAt(List<? extends CourseModel> courses, int delay);

    void showRawList(List<CourseModel> rawData, boolean forceRefresh);

    void showRawCourse(CourseModel model);
}
