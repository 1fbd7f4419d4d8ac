/*
 * Screen that receives a list of video doubt users to display, besides ScreenView's callbacks.
 */
package app.callbacks;

import com.tornevo.core.model.VideoDoubtUserDataModel;

import java.util.List;

public interface VideoDoubtView extends ScreenView {

    void showVideoDoubtUsers(List<VideoDoubtUserDataModel> models);
}
