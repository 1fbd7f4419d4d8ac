/*
 * Reads the serialized quiz from the "quizTitleModel" extra and finishes at once if there is none.
 * Otherwise it hosts a QuizFragment for the quiz in R.id.content, passing the saved state on to
 * showHostedFragment.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.QuizTitleModel;

import app.ui.QuizFragment;

/** A class's or course's quiz (the "quizTitleModel" extra), taken in QuizFragment; its result opens in the same container. */
public class VideoQuizAttemptActivity extends CustomAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        QuizTitleModel quiz = (QuizTitleModel) getIntent().getSerializableExtra("quizTitleModel");
        if (quiz == null) {
            // started with no quiz: nothing to attempt
            finish();
            return;
        }
        showHostedFragment(new QuizFragment(quiz, R.id.content, false), savedInstanceState);
    }
}
