/*
 * Callbacks that deliver doubt lists, exams, teachers and comments, together with no-data,
 * refreshing and error signals.
 */
package app.callbacks;

import com.tornevo.core.model.DoubtCommentDataModel;
import com.tornevo.core.model.DoubtExamDataModel;
import com.tornevo.core.model.DoubtListDataModel;
import com.tornevo.core.model.TeacherModel;

import java.util.List;

public interface DoubtsView extends ScreenView {
    void showDoubts(List<DoubtListDataModel> doubts);

    void showNoData();

    void setRefreshing(boolean refreshing);

    /**
     * Errors arrive as a message together with a separate code string.
     */
    void showError(String message, String code);

    void showExams(List<DoubtExamDataModel> exams);

    void showTeachers(List<TeacherModel> teachers);

    void showComments(List<DoubtCommentDataModel> comments);
}
