/*
 * Delivers top scorers as TopScorerItem entries, or an empty signal.
 */
package app.callbacks;

import com.tornevo.core.model.TopScorerItem;

import java.util.List;

public interface TopScorerView extends ScreenView {
    void showTopScorers(List<TopScorerItem> items);

    void showScorersEmpty();
}
