/*
 * Runs one content search. The progress shows only when asked. On a reply, onRequestFinished runs
 * before either the empty state or the results.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.SearchResultsView;

import com.tornevo.core.model.SearchRequestModel;

/** The search over courses and content. */
public class SearchViewModel extends BaseViewModel {

    public SearchViewModel(Application application) {
        super(application);
    }

    public void search(SearchResultsView view, SearchRequestModel request, boolean showProgress) {
        if (showProgress) view.showProgress();
        enqueue(api().searchContent(request), view, body -> {
            view.onRequestFinished();
            if (isEmpty(body.getData())) view.onDataEmpty();
            else view.showOtherCourses(body.getData());
        });
    }
}
