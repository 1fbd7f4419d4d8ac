/*
 * Shows the result of a finished test attempt. On creation it gets the activity-scoped result and
 * test view models and asks the test view model for the paper, with itself as the callback. The
 * answer arrives in showPaper, which hosts a ResultFragment, or in showFailure, which closes the
 * screen. notifyUpdated recreates the activity, so onCreate runs again and fetches the paper
 * afresh.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.ResultView;
import app.callbacks.TestPaperView;
import app.ui.ResultFragment;

import com.tornevo.core.model.TestPaperModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.tornevo.core.viewmodel.TestResultViewModel;
import com.tornevo.core.viewmodel.TestViewModel;

import java.util.List;

/** The result of the selected test: the user's attempt with the test's solutions, shown by ResultFragment. */
public class TestResultActivity extends CustomAppCompatActivity implements ResultView, TestPaperView {
    public TestResultActivity testResultActivity;
    public TestResultViewModel testResultViewModel;
    public TestViewModel testViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        testResultActivity = this;
        testResultViewModel = new ViewModelProvider(this).get(TestResultViewModel.class);
        testViewModel = new ViewModelProvider(this).get(TestViewModel.class);
        // The fetch starts on every creation, including the one that recreate() in notifyUpdated
        // causes, so each recreate reloads the paper from the view model.
        testViewModel.fetchTestPaper(this);
    }

    /** The attempt and its solutions arrived: the result (overview, solutions, top scorers) is shown. */
    @Override
    public void showPaper(TestPaperModel testPaper, List<TestQuestionSolutionModel> solutions, List<TestQuestionSolutionModel> translatedSolutions) {
        // The answer can arrive after the user has left the screen, so a fragment is never hosted
        // on an activity that is finishing or destroyed.
        if (isFinishing() || isDestroyed()) return;
        showHostedFragment(new ResultFragment(testPaper, solutions, translatedSolutions), null);
    }

    /** No attempt of the test is kept (it was removed): the screen closes. */
    @Override
    public void showFailure() {
        finish();
    }

    @Override
    public void close() {
        finish();
    }

    public void showPleaseWaitDialog() {
        loadingDialog.show();
    }

    /** The attempt was fetched afresh: the result is drawn again from it. */
    @Override
    public void notifyUpdated() {
        // The dialog is dismissed before recreate(), because recreate() tears down this instance
        // while the dialog is still showing.
        dismissLoadingDialog();
        recreate();
    }
}
