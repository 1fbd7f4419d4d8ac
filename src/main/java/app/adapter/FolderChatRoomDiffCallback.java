/*
 * DiffUtil item callback for chat-room models: two entries are the same item when their room ids
 * match, and their contents are unchanged when the models are equal under Objects.equals.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.Objects;

public final class FolderChatRoomDiffCallback extends DiffUtil.ItemCallback {

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Objects.equals((FolderCourseChatRoomModel) oldItem, (FolderCourseChatRoomModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        FolderCourseChatRoomModel oldRoom = (FolderCourseChatRoomModel) oldItem;
        FolderCourseChatRoomModel newRoom = (FolderCourseChatRoomModel) newItem;
        // Objects.equals treats two null room ids as matching, so such rooms count as the same
        // item.
        return Objects.equals(oldRoom.getRoom_id(), newRoom.getRoom_id());
    }
}
