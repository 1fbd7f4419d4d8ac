/*
 * Test screen that receives test titles, either alone or with a boolean status or flag, and a quiz
 * title. It also has a switch that enables or disables tests.
 */
package app.callbacks;

import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

public interface TestView extends ScreenView {

    void showTestTitle(TestTitleModel model);

    void showTestTitleStatus(TestTitleModel model, boolean status);

    void setTestsEnabled(boolean enabled);

    void showTestQuizTitle(QuizTitleModel model);

    void showTestTitleFlag(TestTitleModel model, boolean status);
}
