/*
 * Adds to ScreenView the loading switch, the data delivery and the no-data switch of a course's
 * class lists.
 */
package app.callbacks;

import com.tornevo.core.model.RecordedUpcomingDataModel;

/** The recorded and upcoming classes of a course: loading, the data, or no data. */
public interface VideoQuizView extends ScreenView {

    void setLoading(boolean loading);

    void showData(RecordedUpcomingDataModel data);

    /**
     * Takes a boolean, so the same call both shows and hides the no-data state.
     */
    void showNoData(boolean noData);
}
