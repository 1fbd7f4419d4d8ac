/*
 * Shows the quizzes of the selected series by hosting QuizTestTitleFragment through the shared
 * hosting helper.
 */
package com.tornevo.core.activity;

import android.app.Dialog;

import app.callbacks.TestSeriesListener;
import app.ui.QuizTestTitleFragment;

/** The quizzes of the selected quiz test series (QuizTestTitleFragment, with the "subjectId" extra). */
public class QuizTestTitleActivity extends CustomAppCompatActivity implements TestSeriesListener {
    public static int DEFAULT_INDEX;
    public Dialog failedDialog;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(new QuizTestTitleFragment(), savedInstanceState);
    }
}
