package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.LiveUpcomingRecordedModel;
import com.tornevo.core.model.UpcomingLiveModel;

public interface LiveView extends ScreenView {
    void showUpcomingLive(UpcomingLiveModel upcomingLive);

    void showLiveRecord(AllRecordModel record);

    void showLiveRecorded(LiveUpcomingRecordedModel liveRecorded);

    /**
     * Turns live loading on or off.
     */
    void setLiveLoading(boolean loading);
}
