package com.tornevo.core.activity;

import app.callbacks.TestSectionView;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

public class TestSectionActivity extends CustomAppCompatActivity {
    /** Receives the sections the screen asks for (its refresh asks again). */
    public TestSectionView listener;
    public TestSeriesViewModel testSectionViewModel;

    public TestSectionActivity context = this;
    /** The sections are loaded (the start button works), and the test is a quiz. */
    public boolean isReady;
    public boolean isQuiz;
}
