/*
 * Screen for Google Drive courses that shows one course or a list, hides its progress indicator
 * and is told to refresh.
 */
package app.callbacks;

import com.tornevo.core.model.GoogleDriveCourseModel;

import java.util.List;

public interface DriveCourseView extends ScreenView {

    void showDriveCourse(GoogleDriveCourseModel model);

    void showDriveCourses(List<GoogleDriveCourseModel> models);

    void hideDriveProgress();

    void onDriveRefresh();
}
