/*
 * Shows a selected subjective test as tabs and switches to its result once a sent answer sheet is
 * known. onCreate closes the screen at once when no test is selected. Otherwise it starts the
 * result fetch and draws the tabs straight away. Each showSubjective call rebuilds the pager from
 * the current result, so the result tab appears only when the view model holds one.
 */
package com.tornevo.core.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.TestSubjectiveModel;
import com.tornevo.core.viewmodel.TestSubjectiveViewModel;

import app.adapter.TestPagerAdapter;
import app.callbacks.SubjectiveView;

/**
 * The selected subjective test: its paper, the upload of an answer sheet and, once one is sent,
 * the result (TestPagerAdapter's tabs).
 */
public class TestSubjectiveActivity extends CustomAppCompatActivity implements SubjectiveView {
    public TestSubjectiveViewModel viewModel;
    /** The tab now shown (0 paper, 1 upload, 2 result), as its page tells. */
    public int shownPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSubjectiveViewModel.class);
        TestSubjectiveModel test = viewModel.getSelectedTestSubjective();
        if (test == null) {
            // started with no test chosen: nothing to show
            finish();
            return;
        }
        // The layout is set only after the null check, so a screen that finishes never inflates
        // it.
        setContentView(R.layout.activity_test_subjective);
        // The fetch starts before the first showSubjective. The first draw therefore sees a result
        // only if the view model already held one.
        viewModel.fetchTestSubjectiveResult(this);
        showSubjective(test);
    }

    public void showProgressDialog() {
        progressDialog.show();
    }

    @Override
    public void showSubjectiveCount(int count) {
        // This only stores the number; nothing here moves the pager.
        shownPage = count;
    }

    /** Shows the test's tabs; with a sent answer sheet, the result tab too, which opens. */
    @Override
    public void showSubjective(TestSubjectiveModel subjective) {
        progressDialog.dismiss();
        ((TextView) findViewById(R.id.test_subjective_title)).setText(subjective.getTitle());
        // A non-null result in the view model is the only sign that a sheet was sent. It decides
        // both the adapter's tabs and the jump below.
        boolean sent = viewModel.getTestSubjectiveResult() != null;
        ViewPager2 pager = findViewById(R.id.test_subjective_pager);
        pager.setAdapter(new TestPagerAdapter(getSupportFragmentManager(), getLifecycle(), this, sent, subjective));
        String[] titles = getResources().getStringArray(R.array.tests_subjective_tabs);
        // Titles are looked up by page position, so the string array needs at least as many
        // entries as the adapter has pages. A new mediator is attached on every call.
        new TabLayoutMediator((TabLayout) findViewById(R.id.test_subjective_tabs), pager, (tab, i) -> tab.setText(titles[i])).attach();
        // Page 2 is the result tab. false makes the pager jump there without a scroll animation.
        if (sent) pager.setCurrentItem(2, false);
    }

    @Override
    public void showSubjectiveEmpty() {
        progressDialog.dismiss();
        showToast("The answer sheet was not received");
    }
}
