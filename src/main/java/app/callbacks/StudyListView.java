/*
 * Delivers study items as a list, or a no-argument empty signal.
 */
package app.callbacks;

import com.tornevo.core.model.StudyModel;

import java.util.List;

public interface StudyListView extends ScreenView {
    void showStudies(List<StudyModel> items);

    void showStudyEmpty();
}
