/*
 * Raw DiffUtil.ItemCallback over plain objects that casts each one to FolderCourseChatRoomModel,
 * so a list of any other type fails with ClassCastException. Comparisons are null-safe through
 * Kotlin's Intrinsics.areEqual.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.tornevo.core.model.FolderCourseChatRoomModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Diff callback of the folder course chat room list (FolderChatRoomAdapter's differ): rooms are
 * matched by room id and redrawn when their name, image or time changes.
 */
public final class CourseNavigator extends DiffUtil.ItemCallback {

    @Override
    public final boolean areItemsTheSame(Object oldObject, Object newObject) {
        return Intrinsics.areEqual(((FolderCourseChatRoomModel) oldObject).getRoom_id(),
                ((FolderCourseChatRoomModel) newObject).getRoom_id());
    }

    @Override
    public final boolean areContentsTheSame(Object oldObject, Object newObject) {
        FolderCourseChatRoomModel oldRoom = (FolderCourseChatRoomModel) oldObject;
        FolderCourseChatRoomModel newRoom = (FolderCourseChatRoomModel) newObject;
        // Fields beyond these three are not compared, so a change only there leaves the drawn row
        // as it was. Example: same room id and name with a new image is the same item with changed
        // contents, so the row rebinds.
        return Intrinsics.areEqual(oldRoom.getRoom_name(), newRoom.getRoom_name())
                && Intrinsics.areEqual(oldRoom.getRoom_image(), newRoom.getRoom_image())
                && Intrinsics.areEqual(oldRoom.getCreated_at(), newRoom.getCreated_at());
    }
}
