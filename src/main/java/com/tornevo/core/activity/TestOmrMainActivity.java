package com.tornevo.core.activity;

import android.os.CountDownTimer;
import app.ui.binding.PdfBinding;
import com.tornevo.core.viewmodel.TestOmrViewModel;

public class TestOmrMainActivity extends CustomAppCompatActivity {
    public static int INITIAL_VALUE;
    public PdfBinding binding;
    public Object elapsedSeconds;
    public boolean isTimerRunning;
    public CountDownTimer lockTimer;
    public Object remainingMillis;
    public static int requestCode;
    public TestOmrViewModel testOmrViewModel;
    public CountDownTimer testTimer;
    public long timeRemaining;
}
