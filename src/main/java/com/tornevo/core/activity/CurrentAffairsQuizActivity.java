/*
 * Builds its own container layout instead of the shared host and titles the screen from the
 * "title" extra. On a fresh start it places the current affairs quiz list in that container.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.lets.learn.ajay.sir.R;

import app.ui.QuizListFragment;

/** The current affairs quizzes (QuizListFragment for current affairs); a quiz opens in the same container. */
public class CurrentAffairsQuizActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_quiz);
        setTitle(getIntent().getStringExtra("title"));
        // Only on a fresh start: after recreation the fragment manager restores the container, and
        // replacing again would drop a quiz that had been opened there.
        if (savedInstanceState == null) {
            // The list is given the container id so that an opened quiz lands in the same place.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.dq_fragment_container, new QuizListFragment(R.id.dq_fragment_container)).commit();
        }
    }
}
