/*
 * A single callback that delivers chat rooms as a list of any FolderCourseChatRoomModel subtype.
 */
package app.callbacks;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

public interface FolderRoomView extends ScreenView {
    void showRoomList(List<? extends FolderCourseChatRoomModel> rooms);
}
