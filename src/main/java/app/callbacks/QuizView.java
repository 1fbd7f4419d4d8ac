/*
 * Quiz screen receiving exams, full and filtered lists of titles, and a single title either to
 * show or for its details. Each list parameter accepts model subtypes.
 */
package app.callbacks;

import com.tornevo.core.model.QuizExam;
import com.tornevo.core.model.QuizTitleModel;

import java.util.List;

public interface QuizView extends ScreenView {

    void showQuizExams(List<? extends QuizExam> models);

    void showQuizTitles(List<? extends QuizTitleModel> models);

    void showFilteredQuizTitles(List<? extends QuizTitleModel> models);

    void showQuizTitle(QuizTitleModel model);

    void showQuizDetails(QuizTitleModel model);
}
