/*
 * Callbacks for folder course chats: one chat, chat lists, a chat room, a deleted chat and a
 * loading flag.
 */
package app.callbacks;

import com.tornevo.core.model.FolderCourseChatModel;
import com.tornevo.core.model.FolderCourseChatRoomModel;

import java.util.List;

public interface FolderChatView extends ScreenView {
    void showChat(FolderCourseChatModel chatModel);

    /**
     * Both list callbacks accept lists of any FolderCourseChatModel subtype.
     */
    void showChats(List<? extends FolderCourseChatModel> chatModels);

    void showChatList(List<? extends FolderCourseChatModel> chatList);

    void showChatRoom(FolderCourseChatRoomModel chatRoomModel);

    void showChatDeleted(FolderCourseChatModel chat);

    void setChatLoading(boolean loading);
}
