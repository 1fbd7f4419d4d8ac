/*
 * Lists the sections of the selected test and keeps track of which ones the user keeps before
 * starting. One shared refresh callback serves pull-to-refresh and also makes the first load in
 * onCreate. The sections come back through showSections, which resets chosen to all of them, sets
 * a new adapter and enables the start button. toggleSection moves one section in or out of chosen
 * and redraws the list, and canOpenSection answers from that same list.
 */
package com.tornevo.core.activity;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.adapter.TestSectionAdapter2;
import app.callbacks.TestSectionView;
import app.listeners.ClickRouter;

import com.lets.learn.ajay.sir.R;
import com.tornevo.core.model.TestSectionServerModel;
import com.tornevo.core.viewmodel.TestSeriesViewModel;

import java.util.ArrayList;
import java.util.List;

/** The sections of the chosen test, before it starts: optional ones can be left out; the start button opens the test. */
public class TestSectionActivity extends CustomAppCompatActivity implements TestSectionView {
    /** Receives the sections the screen asks for (its refresh asks again). */
    public TestSectionView listener;
    public TestSeriesViewModel testSectionViewModel;

    public TestSectionActivity context = this;
    /** The sections are loaded (the start button works), and the test is a quiz. */
    public boolean isReady;
    public boolean isQuiz;
    /** The sections chosen to be attempted: all at first. */
    public final List<TestSectionServerModel> chosen = new ArrayList<>();
    private RecyclerView list;
    private SwipeRefreshLayout refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_section);
        listener = this;
        // This defaults to false when the extra is absent.
        isQuiz = getIntent().getBooleanExtra("isQuizTestSeries", false);
        testSectionViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        list = findViewById(R.id.test_section_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        refresh = findViewById(R.id.test_section_refresh);
        // One callback object is both the refresh listener and the first loader, so the first load
        // and pull-to-refresh take the same path.
        com.google.firebase.components.SharedCallback load = new com.google.firebase.components.SharedCallback(this, 12);
        refresh.setOnRefreshListener(load);
        // any click id past ClickRouter's own is the start of this screen's test
        findViewById(R.id.test_section_start).setOnClickListener(new ClickRouter(this, 29));
        // Calling onRefresh directly loads the sections once without a pull. It runs last, after
        // the list and the start button exist, because the answer writes to both.
        load.onRefresh();
    }

    @Override
    public void showSections(List<TestSectionServerModel> sections) {
        // Every load, including a refresh, resets the selection to all sections, so earlier
        // toggles are lost.
        chosen.clear();
        chosen.addAll(sections);
        // Each load gets a fresh adapter instead of updating the old one.
        list.setAdapter(new TestSectionAdapter2(sections, this));
        // isReady only turns true here, and this class never sets it back.
        isReady = true;
        setSubmitEnabled(true);
    }

    @Override
    public void showSection(TestSectionServerModel section) {
        // The whole list is redrawn, not just the one section. showSections must have run first,
        // because getAdapter() is null before it sets an adapter.
        list.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void setSectionLoading(boolean loading) {
        refresh.setRefreshing(loading);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        findViewById(R.id.test_section_start).setEnabled(enabled);
    }

    @Override
    public boolean canOpenSection(TestSectionServerModel section) {
        // Membership uses the models' equals, so a section that was toggled out returns false.
        return chosen.contains(section);
    }

    @Override
    public void toggleSection(TestSectionServerModel section) {
        // remove returns false when the section wasn't chosen, so the same call then adds it. For
        // example, with chosen [A, B], toggling B leaves [A] and toggling B again gives [A, B].
        // Toggling A from [A, B] gives [B], and toggling A back gives [B, A].
        if (!chosen.remove(section)) chosen.add(section);
        showSection(section);
    }
}
