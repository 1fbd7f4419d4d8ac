/*
 * Callbacks that deliver either a BharatXDataModel result or an error message string.
 */
package app.callbacks;

import com.tornevo.core.model.BharatXDataModel;

public interface BharatXView extends ScreenView {
    void showBharatX(BharatXDataModel bharatXDataModel);

    void showBharatXError(String error);
}
