/*
 * Works out which test series to load, then hosts TestSeriesFragment only once fetchTestSeriesById
 * calls back.
 */
package com.tornevo.core.activity;

import android.app.Dialog;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.TestSeriesListener;
import app.ui.TestSeriesFragment;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

/**
 * A test series' tests (TestSeriesFragment): the series of the "testid" extra, or with testid -1 the
 * course's series chosen on its tests tab; "subjectId" names the subject whose tests are listed.
 */
public class NewTestTitleActivity extends CustomAppCompatActivity implements TestSeriesListener {
    public static int DEFAULT_INDEX;
    public Dialog failedDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TestSeriesViewModel viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The extra is read as a raw Object so that only a String testid is used; missing extras
        // or any other type, such as an int -1, fall back to the course's selected series.
        Object testId = getIntent().getExtras() == null ? null : getIntent().getExtras().get("testid");
        String id = testId instanceof String ? (String) testId : viewModel.getSelectedCourseTestSeries().getId();
        TestSeriesFragment fragment = new TestSeriesFragment();
        // subjectId goes onto the fragment's field before the fragment is shown.
        fragment.quizId = getIntent().getStringExtra("subjectId");
        // The callback's series argument is not used; the fragment is shown only inside the
        // callback, so nothing appears unless the fetch calls back.
        viewModel.fetchTestSeriesById(id, this, series -> showHostedFragment(fragment, savedInstanceState));
    }
}
