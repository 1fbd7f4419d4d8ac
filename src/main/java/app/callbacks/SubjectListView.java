/*
 * A single callback that delivers the test series subjects as a list.
 */
package app.callbacks;

import com.tornevo.core.model.TestSeriesSubjectDataModel;

import java.util.List;

public interface SubjectListView extends ScreenView {
    void showSubjects(List<TestSeriesSubjectDataModel> subjects);
}
