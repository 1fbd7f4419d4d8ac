/*
 * Delivers feeds either as a whole list or as a single FeedDataModel.
 */
package app.callbacks;

import com.tornevo.core.model.FeedDataModel;

import java.util.List;

public interface FeedView extends ScreenView {
    void showFeeds(List<FeedDataModel> feeds);

    void showFeed(FeedDataModel feed);
}
