/*
 * A single callback that delivers tracked stocks as StockTrackerDataModel entries.
 */
package app.callbacks;

import com.tornevo.core.model.StockTrackerDataModel;

import java.util.List;

public interface StockView extends ScreenView {
    void showStocks(List<StockTrackerDataModel> stocks);
}
