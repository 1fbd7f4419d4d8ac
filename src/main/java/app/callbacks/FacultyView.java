/*
 * A single callback that delivers a list of FacultyDataModel entries.
 */
package app.callbacks;

import com.tornevo.core.model.FacultyDataModel;

import java.util.List;

public interface FacultyView extends ScreenView {
    void showFaculty(List<FacultyDataModel> faculty);
}
