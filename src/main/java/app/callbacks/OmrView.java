/*
 * OMR screen that shows a result or a message, is told of submission, and can be closed or
 * disabled.
 */
package app.callbacks;

import com.tornevo.core.model.TestOmrModel;

public interface OmrView extends ScreenView {

    void showOmrResult(TestOmrModel model);

    void showOmrMessage(String message);

    void close();

    void onOmrSubmit();

    void setOmrEnabled(boolean enabled);
}
