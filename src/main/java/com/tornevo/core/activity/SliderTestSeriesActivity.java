/*
 * Opens the test series named by the "id" extra: TestSeriesViewModel fetches it with this activity
 * as listener, and its callback then hosts TestSeriesFragment.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.callbacks.TestSeriesListener;
import app.ui.TestSeriesFragment;

import com.tornevo.core.viewmodel.TestSeriesViewModel;

/** The test series a slider or pop-up names (the "id" extra): its tests (TestSeriesFragment), once the series is fetched. */
public class SliderTestSeriesActivity extends CustomAppCompatActivity implements TestSeriesListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is added from the callback, not directly, so the screen stays empty until
        // the callback runs; the lambda passes on the outer savedInstanceState.
        new ViewModelProvider(this).get(TestSeriesViewModel.class).fetchTestSeriesById(getIntent().getStringExtra("id"), this,
                series -> showHostedFragment(new TestSeriesFragment(), savedInstanceState));
    }
}
