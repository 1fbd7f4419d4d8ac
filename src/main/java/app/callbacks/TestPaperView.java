/*
 * Delivers a test paper with its question and solution lists, or signals failure or closing.
 */
package app.callbacks;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;

import java.util.List;

public interface TestPaperView extends ScreenView {
    void showPaper(TestPaperModel testPaper, List<TestQuestionSolutionModel> questions, List<TestQuestionSolutionModel> solutions);

    void showFailure();

    void close();
}
