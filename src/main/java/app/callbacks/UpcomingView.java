/*
 * Delivers an upcoming live model, a list of records and the upcoming loading flag.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.UpcomingLiveModel;

import java.util.List;

public interface UpcomingView extends ScreenView {
    void showUpcoming(UpcomingLiveModel upcoming);

    void showRecords(List<AllRecordModel> records);

    void setUpcomingLoading(boolean loading);
}
