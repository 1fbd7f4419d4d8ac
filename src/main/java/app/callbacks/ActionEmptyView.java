package app.callbacks;

import com.tornevo.core.model.QuizQuestionsModel;
import com.tornevo.core.model.QuizSolutionModel;

import java.util.List;

/** The quiz screen: it is given the quiz's questions, and the solution of its sent answers. */
public interface ActionEmptyView extends ScreenView {
    void setQuizQuestions(List<? extends QuizQuestionsModel> questions);

    void onQuizSolution(QuizSolutionModel solution);
}
