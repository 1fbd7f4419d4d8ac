/*
 * Screen that shows a list of records, where any AllRecordModel subtype is allowed, or hides them.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;

import java.util.List;

public interface RecordListView extends ScreenView {

    void showRecordList(List<? extends AllRecordModel> records);

    void hideRecords();
}
