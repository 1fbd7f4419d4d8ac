/*
 * Delivers a share link string or a ShareDetailsModel.
 */
package app.callbacks;

import com.tornevo.core.model.ShareDetailsModel;

public interface ShareView extends ScreenView {
    void showShareLink(String link);

    void showShareDetails(ShareDetailsModel shareDetailsModel);
}
