package app.callbacks;

import com.tornevo.core.model.TestTitleModel;

public interface TestTitleToggleView extends ScreenView {
    /**
     * Tells whether the title's attempt is to show its result (true) or to open the test.
     */
    void onAttemptChecked(boolean showResult, TestTitleModel title);
}
