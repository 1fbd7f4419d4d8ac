package app.callbacks;

import com.tornevo.core.model.CourseModel;

import java.util.List;

public interface RawCourseView extends ScreenView {
    /**
     * Raw lists are untyped; forceRefresh requests a reload.
     */
    void showRawCourses(List rawData, boolean forceRefresh);

    void showRawItems(List rawData, boolean forceRefresh);

    void showCoursesAt(List<? extends CourseModel> courses, int delay);

    void showRawList(List rawData, boolean forceRefresh);

    void showRawCourse(CourseModel model);
}
