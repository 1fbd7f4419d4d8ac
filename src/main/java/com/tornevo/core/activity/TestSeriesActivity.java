/*
 * Picks which test series fragment to show and hands the choice to TestSeriesFragmentTask. The
 * choice reads TEST_SERIES_ID from shared preferences and the selected series from
 * TestSeriesViewModel. Choosing the detail fragment resets that preference to -1, so a later start
 * shows the list of every series instead. The saved-state check makes this choice only on a first
 * start.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import app.callbacks.StringView;
import app.callbacks.TestSeriesListener;
import app.listeners.TestSeriesFragmentTask;
import app.ui.TestSeriesDetailFragment;
import app.ui.TestSeriesFragment;
import app.ui.TestSeriesFragment4;

/**
 * The test series screen: the CTET page when started with the "CTET" extra, else the titles of the
 * series handed over as TEST_SERIES_ID (its OMR papers, TestSeriesDetailFragment, when it has papers and no
 * titles), else the list of every series.
 */
public class TestSeriesActivity extends CustomAppCompatActivity implements TestSeriesListener, StringView {
    public androidx.fragment.app.Fragment testSeriesFragment;
    public TestSeriesViewModel testSeriesViewModel;
    public FragmentTransaction transaction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_series);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // After a configuration change the fragment manager restores the fragment already shown,
        // so the choice is skipped and testSeriesFragment stays null.
        if (savedInstanceState != null) return;
        boolean ctet = getIntent().getBooleanExtra("CTET", false);
        // -1, which is also the default when the key is unset, means no series was handed over.
        // For example, ID 5 with a selected series whose totaltestpdf is "3" and totalTestTitle is
        // "0" gives TestSeriesDetailFragment. With totalTestTitle "2" it gives TestSeriesFragment.
        testSeriesFragment = sharedPreferences.getInt("TEST_SERIES_ID", -1) == -1 ? new TestSeriesFragment4()
                : papersOnly(testSeriesViewModel.getSelectedTestSeries()) ? new TestSeriesDetailFragment() : new TestSeriesFragment();
        if (testSeriesFragment instanceof TestSeriesDetailFragment) sharedPreferences.edit().putInt("TEST_SERIES_ID", -1).apply();
        // The task gets 0 for the CTET page and 1 otherwise.
        new TestSeriesFragmentTask(this, ctet ? 0 : 1).run();
    }

    /** A series whose tests are all OMR papers (none of its tests is a title). */
    static boolean papersOnly(com.tornevo.core.model.TestSeriesModel series) {
        // The counts are strings. A null, empty or "0" PDF count means there are no papers, and a
        // null, empty or "0" title count means there are no titles. A null series is never
        // papers-only.
        return series != null && !app.util.AppUtils.isNullOrEmpty(series.getTotaltestpdf()) && !"0".equals(series.getTotaltestpdf())
                && (app.util.AppUtils.isNullOrEmpty(series.getTotalTestTitle()) || "0".equals(series.getTotalTestTitle()));
    }

    @Override
    public void showToast5(String message) {
        showToast(message);
    }
}
