package app.callbacks;

import com.tornevo.core.model.QuizQuestionsModel;

import java.util.List;

/** The quiz screen: it is given the quiz's questions. */
public interface ActionEmptyView extends ScreenView {
    void setQuizQuestions(List<? extends QuizQuestionsModel> questions);
}
