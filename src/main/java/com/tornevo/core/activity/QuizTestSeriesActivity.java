/*
 * Hosts QuizTestSeriesFragment and acts on the string it reports back through showToast5.
 * Depending on that string, it either opens the quizzes or starts a purchase.
 */
package com.tornevo.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.StringView;
import app.ui.QuizTestSeriesFragment;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The quiz test series (QuizTestSeriesFragment); a tapped series opens its quizzes, or its purchase when it is unpaid and priced. */
public class QuizTestSeriesActivity extends CustomAppCompatActivity implements StringView {
    /**
     * This one instance is hosted and is also the one asked to make the purchase, so both must be
     * the same fragment.
     */
    private final QuizTestSeriesFragment fragment = new QuizTestSeriesFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHostedFragment(fragment, savedInstanceState);
    }

    /** "1": the tapped series (kept selected) opens; "0": it is bought first. */
    @Override
    public void showToast5(String message) {
        // Only an exact "1" opens the quizzes. Anything else, null included, goes to the purchase.
        if ("1".equals(message)) {
            // The "-1" subjectId is passed as it stands to the title screen.
            startActivity(new Intent(this, QuizTestTitleActivity.class).putExtra("subjectId", "-1"));
        } else {
            // The view model is looked up in the fragment's scope, so the selection has to have
            // been stored on that same instance.
            fragment.purchaseSeries(new ViewModelProvider(fragment).get(TestSeriesViewModel.class).getSelectedQuizTestSeries());
        }
    }
}
