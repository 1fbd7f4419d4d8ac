/*
 * Delivers a link either as a plain string or as a DynamicLinkModel.
 */
package app.callbacks;

import com.tornevo.core.model.DynamicLinkModel;

public interface DynamicLinkView extends ScreenView {
    void showLink(String link);

    void showDynamicLink(DynamicLinkModel link);
}
