package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.TopScorerView;

import com.tornevo.core.model.TestTitleModel;

/** A test being taken or reviewed: its selected title and its top scorers. */
public class TestViewModel extends BaseViewModel {
    static final String TOP_SCORERS = "TOP_SCORERS_LIST";

    public TestViewModel(Application application) {
        super(application);
    }

    public TestTitleModel getSelectedTestTitle() {
        return load(TestSeriesViewModel.SELECTED_TITLE, TestTitleModel.class);
    }

    /** The test's top scorers, kept under "TOP_SCORERS_LIST". */
    public void fetchTopScorers(String testId, TopScorerView view) {
        enqueue(api().getTopTestScorers(testId), view, body -> {
            save(TOP_SCORERS, orEmpty(body.getData()));
            if (isEmpty(body.getData())) view.showScorersEmpty();
            else view.showTopScorers(body.getData());
        });
    }
}
