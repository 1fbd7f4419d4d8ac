/*
 * Screen that receives a list of counselling entries to display, besides ScreenView's callbacks.
 */
package app.callbacks;

import com.tornevo.core.model.CounsellingDataModel;

import java.util.List;

public interface CounsellingView extends ScreenView {

    void showCounsellingList(List<CounsellingDataModel> models);
}
