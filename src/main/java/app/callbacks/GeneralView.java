/*
 * Delivers one GeneralModel, or sends a no-argument empty signal.
 */
package app.callbacks;

import com.tornevo.core.model.GeneralModel;

public interface GeneralView extends ScreenView {
    void showGeneralEmpty();

    void showGeneral(GeneralModel generalModel);
}
