/*
 * Delivers the available qualities as QualityResponseDataItem entries, or an error string.
 */
package app.callbacks;

import com.tornevo.core.model.QualityResponseDataItem;

import java.util.List;

public interface QualityView extends ScreenView {
    void showQualities(List<QualityResponseDataItem> qualities);

    void showQualityError(String error);
}
