/*
 * Works on the test papers TestSeriesViewModel keeps under its PAPERS key, a map from test id to
 * the user's paper: it removes one before a reattempt, or replaces it with the server's copy of
 * the selected title's attempt.
 */
package com.tornevo.core.viewmodel;

import com.tornevo.core.model.TestTitleModel;
import app.callbacks.ResultView;
import android.app.Application;

import com.google.gson.reflect.TypeToken;
import com.tornevo.core.model.ReattemptTestModel;
import com.tornevo.core.model.TestPaperModel;

import java.util.HashMap;
import java.util.Map;

/** A test's result: removing the user's attempt so the test can be taken again. */
public class TestResultViewModel extends BaseViewModel {

    public TestResultViewModel(Application application) {
        super(application);
    }

    /** Removes the user's attempt of the test here and on the server. */
    public void removeTestAttempt(String testId) {
        Map<String, TestPaperModel> map = load(TestSeriesViewModel.PAPERS, new TypeToken<HashMap<String, TestPaperModel>>() {
        }.getType());
        // The map is saved only when it held the test, so a missing map or id writes nothing.
        if (map != null && map.remove(testId) != null) save(TestSeriesViewModel.PAPERS, map);
        // The server is asked to remove the attempt with no screen to tell; the reply is ignored
        // and the local paper is already gone.
        enqueue(api().reattemptTestSeries(new ReattemptTestModel(userId(), testId)), null, body -> { });
    }

    /**
     * Fetches the user's attempt of the selected test title with its answer files and keeps it
     * with the stored papers; the screen then shows the result afresh.
     */
    public void fetchTestAttemptWithUrl(ResultView view, boolean refresh) {
        TestTitleModel title = load(TestSeriesViewModel.SELECTED_TITLE, TestTitleModel.class);
        // Without a selected title no call is made and the screen is not told.
        if (title == null) return;
        enqueue(api().getTestAttemptWithUrls(query("test_id", title.getId(), "user_id", userId())), view, body -> {
            if (body.getData() != null) {
                Map<String, TestPaperModel> map = load(TestSeriesViewModel.PAPERS, new TypeToken<HashMap<String, TestPaperModel>>() {
                }.getType());
                if (map == null) map = new HashMap<>();
                map.put(title.getId(), body.getData());
                save(TestSeriesViewModel.PAPERS, map);
            }
            // The screen is told to refresh even when the reply has no data and nothing was
            // stored.
            view.notifyUpdated();
        });
    }
}
