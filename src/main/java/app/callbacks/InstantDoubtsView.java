/*
 * Callbacks for instant doubts: the doubt data, an answer model, and an answer status made of a
 * flag, a message and a code.
 */
package app.callbacks;

import com.tornevo.core.model.InstantDoubtsAnswerModel;
import com.tornevo.core.model.InstantDoubtsData;

public interface InstantDoubtsView extends ScreenView {
    void showDoubtData(InstantDoubtsData data);

    void showAnswer(InstantDoubtsAnswerModel answer);

    void showAnswerStatus(boolean success, String message, String code);
}
