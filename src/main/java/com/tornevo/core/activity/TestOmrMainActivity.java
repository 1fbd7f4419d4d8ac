package com.tornevo.core.activity;

import android.os.CountDownTimer;
import app.adapter.TestOmrAdapter;
import app.callbacks.OmrView;
import app.callbacks.PositionView;
import app.ui.binding.PdfBinding;
import com.tornevo.core.model.TestOmrAttemptModel;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.viewmodel.TestOmrViewModel;

public class TestOmrMainActivity extends CustomAppCompatActivity implements PositionView, TestOmrAdapter.OnAttemptClickListener, OmrView {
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

    /** False while the sheet is being sent, so it is not sent twice. */
    public boolean omrEnabled = true;

    /** The sheet's result (the view model keeps it) opens on the result screen. */
    @Override
    public void showOmrResult(TestOmrModel model) {
        startActivity(new android.content.Intent(this, TestOmrResultActivity.class));
    }

    @Override
    public void showOmrMessage(String message) {
        android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show();
    }

    @Override
    public void close() {
        finish();
    }

    /** The sheet was sent: the timers stop and the test screen closes. */
    @Override
    public void onOmrSubmit() {
        if (testTimer != null) testTimer.cancel();
        if (lockTimer != null) lockTimer.cancel();
        isTimerRunning = false;
        finish();
    }

    @Override
    public void setOmrEnabled(boolean enabled) {
        omrEnabled = enabled;
    }
}
