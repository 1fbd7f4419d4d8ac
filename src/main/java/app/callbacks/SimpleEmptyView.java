package app.callbacks;

import com.tornevo.core.model.PopUpModel;
import com.tornevo.core.model.TopScorerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The quiz overview: shows the pop-ups and opens the top scorers.
 */
public interface SimpleEmptyView extends ScreenView {

    void showPopup(ArrayList<PopUpModel> popups);

    void openTopScorers(List<TopScorerItem> topScorers);
}
