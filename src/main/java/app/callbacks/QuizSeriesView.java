package app.callbacks;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestSeriesModel;

import java.util.List;

public interface QuizSeriesView extends ScreenView {
    /**
     * Receives test series; showQuizList delivers the quiz series.
     */
    void showTestSeries(List<TestSeriesModel> testSeries);

    void showTestSeriesDetail(TestSeriesModel testSeries);

    void showQuizSeries(QuizTestSeriesDataModel quizSeries);

    void showQuizList(List<QuizTestSeriesDataModel> quizSeries);

    void dismissDialog();

    /** The user has no quiz or test series of this kind. */
    void showEmptyQuizSeries();
}
