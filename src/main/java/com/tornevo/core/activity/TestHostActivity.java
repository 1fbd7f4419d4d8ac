/*
 * Routes each TestView callback to a static TestScreenLauncher call, passing this screen and the
 * given title. The one exception is setTestsEnabled, which switches between the inherited
 * network-error and retry states.
 */
package com.tornevo.core.activity;

import app.callbacks.TestView;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;

/** A screen that lists a course's tests and quizzes: each tapped title opens through TestScreenLauncher. */
public abstract class TestHostActivity extends CustomAppCompatActivity implements TestView {
    @Override
    public void showTestTitle(TestTitleModel model) {
        TestScreenLauncher.openTest(this, model);
    }

    @Override
    public void showTestTitleStatus(TestTitleModel model, boolean attempt) {
        // The attempt flag is passed on unchanged for the launcher to act on.
        TestScreenLauncher.checkAttempts(this, model, attempt);
    }

    @Override
    public void setTestsEnabled(boolean cached) {
        // Cached data is shown with the network-error state; fresh data clears it.
        if (cached) onNetworkError();
        else onRetry();
    }

    @Override
    public void showTestQuizTitle(QuizTitleModel model) {
        TestScreenLauncher.openQuiz(this, model);
    }

    @Override
    public void showTestTitleFlag(TestTitleModel model, boolean attempt) {
        // Only the title is passed on here; the attempt flag is not used.
        TestScreenLauncher.offerResult(this, model);
    }
}
