/*
 * A single callback that delivers instructor search results as InstructorSearchDataModel items.
 */
package app.callbacks;

import com.tornevo.core.model.InstructorSearchDataModel;

import java.util.List;

public interface InstructorSearchView extends ScreenView {
    void showInstructors(List<InstructorSearchDataModel> instructors);
}
