/*
 * Callbacks for live classes: an upcoming live model, a live record, recorded lives, a single live
 * stream and a loading flag.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveStreamModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

public interface LiveView extends ScreenView {
    void showUpcomingLive(UpcomingLiveModel upcomingLive);

    void showLiveRecord(AllRecordModel record);

    void showLiveRecorded(LiveUpcomingRecordedModel liveRecorded);

    /** A live class tapped in the list, to be played. */
    void showLive(LiveStreamModel live);

    /**
     * A single flag covers both showing and hiding the loading state.
     */
    void setLiveLoading(boolean loading);
}
