/*
 * Delivers an offline test form model, or a no-argument form-loading signal.
 */
package app.callbacks;

import com.tornevo.core.model.OfflineTestFormModel;

public interface OfflineTestFormView extends ScreenView {
    void showForm(OfflineTestFormModel form);

    void showFormLoading();
}
