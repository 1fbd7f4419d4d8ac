/*
 * Delivers a live quiz response, or a no-argument signal that the quiz ended.
 */
package app.callbacks;

import com.tornevo.core.model.LiveQuizResponseModel;

public interface LiveQuizView extends ScreenView {
    void showQuizResponse(LiveQuizResponseModel response);

    void showQuizEnded();
}
