package com.tornevo.core.activity;

import android.os.CountDownTimer;
import app.adapter.TestOmrAdapter;
import app.callbacks.PositionView;
import app.ui.binding.PdfBinding;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

public class TestOmrMainActivity extends CustomAppCompatActivity implements PositionView, TestOmrAdapter.OnAttemptClickListener {
    public static int INITIAL_VALUE;
    public PdfBinding binding;
    public long elapsedSeconds;
    public boolean isTimerRunning;
    public CountDownTimer lockTimer;
    public Object remainingMillis;
    public static int requestCode;
    public TestOmrViewModel testOmrViewModel;
    public CountDownTimer testTimer;
    public long timeRemaining;
    /** The question of the OMR sheet now shown, as the view model last moved to it. */
    public int currentQuestion;

    @Override
    public void onPositionSelected(int position) {
        currentQuestion = position;
    }

    /** A row of the submit summary's answer sheet: its question is shown again. */
    @Override
    public void onAttemptClick(TestOmrAttemptModel attempt) {
        java.util.List<TestOmrAttemptModel> rows = testOmrViewModel.getTestOMRModel().getTestAttempt();
        for (int i = 0; i < rows.size(); i++) {
            if (String.valueOf(rows.get(i).getQuestionNo()).equals(attempt.getQuestionNo())) currentQuestion = i;
        }
    }
}
