/*
 * Delivers offline centers as a list, and their courses either as one OfflineCenterCourseModel or
 * as a list.
 */
package app.callbacks;

import com.tornevo.core.model.OfflineCenterCourseModel;
import com.tornevo.core.model.OfflineCenterModel;

import java.util.List;

public interface OfflineCenterView extends ScreenView {
    void showCenters(List<OfflineCenterModel> centers);

    void showCourse(OfflineCenterCourseModel course);

    void showCourses(List<OfflineCenterCourseModel> courses);
}
