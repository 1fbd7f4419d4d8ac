/*
 * Fetches the current user's purchased live classes, saves them under TIME_TABLE and reads that
 * saved list back in getTimeTable; the view is told only whether the list is empty.
 */
package com.tornevo.core.viewmodel;

import android.app.Application;

import app.callbacks.DetailView;
import com.tornevo.core.model.LiveVideoModel;

import java.util.List;

/** The user's time table: the live classes of the courses bought, kept under "TIME_TABLE". */
public class TimeTableViewModel extends BaseViewModel {
    static final String TIME_TABLE = "TIME_TABLE";

    public TimeTableViewModel(Application application) {
        super(application);
    }

    public void fetchTimeTable(DetailView view) {
        enqueue(api().getPurchasedLiveClasses(query("user_id", userId())), view, body -> {
            // Saving comes before the empty check, so an empty reply replaces the old table
            // instead of leaving stale classes.
            save(TIME_TABLE, orEmpty(body.getData()));
            if (isEmpty(body.getData())) view.showToast("No classes scheduled");
            else view.hideErrorView();
        });
    }

    /** The time table the last fetch kept. */
    public List<LiveVideoModel> getTimeTable() {
        return loadList(TIME_TABLE, LiveVideoModel.class);
    }
}
