package com.tornevo.core.activity;

import android.content.Intent;
import androidx.lifecycle.ViewModelProvider;
import app.callbacks.TestView;
import com.tornevo.core.model.QuizTitleModel;
import com.tornevo.core.model.TestTitleModel;
import com.tornevo.core.viewmodel.FolderCourseViewModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;
import com.tornevo.core.viewmodel.VideoQuizViewModel;

public class FolderCoursesContentsActivity extends CustomAppCompatActivity implements TestView {
    public static int CLASS_INIT;
    public Object binding;
    public Object courseId;
    public FolderCourseViewModel folderCourseViewModel;
    public Object folderId;
    public VideoQuizViewModel videoQuizViewModel;

    /** The attempt of the test has been fetched: keeps the test as the chosen one and opens its result. */
    @Override
    public void showTestTitle(TestTitleModel model) {
        new ViewModelProvider(this).get(TestSeriesViewModel.class).setSelectedTestTitle(model);
        startActivity(new Intent(this, TestResultActivity.class));
    }

    @Override
    public void showTestTitleStatus(TestTitleModel model, boolean status) { }

    /** Cached data shows the network-error state; fresh data clears it. */
    @Override
    public void setTestsEnabled(boolean enabled) {
        if (enabled) onNetworkError(); else onRetry();
    }

    @Override
    public void showTestQuizTitle(QuizTitleModel model) {
        startActivity(new Intent(this, VideoQuizAttemptActivity.class).putExtra("quizTitleModel", model));
    }

    @Override
    public void showTestTitleFlag(TestTitleModel model, boolean status) { }
}
