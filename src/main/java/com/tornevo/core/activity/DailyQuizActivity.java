/*
 * Uses its own container layout and places QuizCategoryFragment there once; the quiz that opens
 * later shares that container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.lets.learn.ajay.sir.R;

import app.ui.QuizCategoryFragment;

/** The "Daily Quiz" tile's screen: the quizzes by exam (QuizCategoryFragment); a quiz opens in the same container. */
public class DailyQuizActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quiz);
        // Skipped after recreation, when the fragment manager restores whatever the container
        // held, including an opened quiz.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.dq_fragment_container, new QuizCategoryFragment()).commit();
        }
    }
}
