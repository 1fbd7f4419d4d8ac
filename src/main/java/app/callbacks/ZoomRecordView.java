/*
 * Screen that receives a list of Zoom record models to display, besides ScreenView's callbacks.
 */
package app.callbacks;

import com.tornevo.core.model.ZoomRecordModel;

import java.util.List;

public interface ZoomRecordView extends ScreenView {

    void showZoomRecords(List<ZoomRecordModel> models);
}
