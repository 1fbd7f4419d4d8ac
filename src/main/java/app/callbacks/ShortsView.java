/*
 * A single callback that delivers a list of ShortsDataModel items.
 */
package app.callbacks;

import com.tornevo.core.model.ShortsDataModel;

import java.util.List;

public interface ShortsView extends ScreenView {
    void showShorts(List<ShortsDataModel> shorts);
}
