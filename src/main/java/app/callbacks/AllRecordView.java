/*
 * Receives a single AllRecordModel to show; unlike the screen callbacks, it does not extend
 * ScreenView.
 */
package app.callbacks;

import com.tornevo.core.model.AllRecordModel;

public interface AllRecordView {

    void showRecord(AllRecordModel model);
}
