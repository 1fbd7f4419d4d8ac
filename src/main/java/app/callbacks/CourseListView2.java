/*
 * Screen fed a course list, where any CourseModel subtype is allowed, and a separate list of study
 * passes.
 */
package app.callbacks;

import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.StudyPassDataModel;

import java.util.List;

public interface CourseListView2 extends ScreenView {

    void showCourseList(List<? extends CourseModel> models);

    void showStudyPassList(List<StudyPassDataModel> models);
}
