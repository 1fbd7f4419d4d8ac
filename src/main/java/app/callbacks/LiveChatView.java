/*
 * Delivers live chat messages and admin pinned items, each as a list of any subtype; it does not
 * extend ScreenView.
 */
package app.callbacks;

import com.tornevo.core.model.LiveAdminPinnedModel;
import com.tornevo.core.model.LiveChatModel;

import java.util.List;

public interface LiveChatView {
    void showChatMessages(List<? extends LiveChatModel> chatModels);

    void showPinned(List<? extends LiveAdminPinnedModel> adminPinnedModels);
}
