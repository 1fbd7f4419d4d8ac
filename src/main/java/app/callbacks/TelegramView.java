/*
 * Screen that shows a list of Telegram models or hides that list.
 */
package app.callbacks;

import com.tornevo.core.model.TelegramModel;

import java.util.List;

public interface TelegramView extends ScreenView {

    void hideTelegramList();

    void showTelegramList(List<TelegramModel> models);
}
