/*
 * Callbacks for test title contents: a count, titles with their PDFs and subjectives, and detail
 * views for titles, subjectives, series and quizzes. Other callbacks carry per-title selection and
 * the loading state.
 */
package app.callbacks;

import com.tornevo.core.model.QuizTestSeriesDataModel;
import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.model.TestTitleModel;

import java.util.List;

public interface TestTitleView extends ScreenView {
    void showTitleCount(int count);

    void showTitleContents(List<TestTitleModel> testTitles, List<TestPdfModel> testPdfs, List<TestSubjectiveModel> subjectives);

    void showTitleDetail(TestTitleModel title);

    void showSubjectiveDetail(TestSubjectiveModel subjective);

    void showSeriesDetail(TestSeriesModel series);

    void showQuizDetail(QuizTestSeriesDataModel quizSeries);

    /**
     * One of the two members that return a value: the implementer maps a title to its
     * TestPaperModel.
     */
    TestPaperModel getTestPaper(TestTitleModel title);

    boolean isTitleSelected(TestTitleModel title);

    void setTitleState(TestTitleModel title, boolean selected);

    void setTitleLoading(boolean loading);

    void hideTitles();

    void showTitleItem(TestTitleModel title);

    /**
     * Pairs a title with a selected flag, as setTitleState does.
     */
    void showTitleStatus(TestTitleModel title, boolean selected);
}
