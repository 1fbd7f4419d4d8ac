/*
 * Invoked with a Firebase DataSnapshot of a chat thread, it walks the children in snapshot order
 * and deserializes each into an AdminUserChatModel. It keeps only those whose userFlag equals "0",
 * ignoring case. Kept messages from other senders are marked read through the owner's view model
 * by their snapshot key before being listed. If the list ends up empty, the HELP_FIRST_MESSAGE
 * preference is set to false; otherwise the list is converted to AUUIChatModel items that replace
 * the adapter's contents.
 */
package app.ui

import com.tornevo.core.model.AUUIChatModel
import com.tornevo.core.model.AdminUserChatModel
import com.tornevo.core.model.ChatUser
import com.google.firebase.database.DataSnapshot
import app.logging.Logger2
import app.util.AppUtils

/**
 * Collects the messages flagged "0" from a chat snapshot, marks those not
 * sent by the signed-in user as read, and replaces the adapter's messages
 * with the collected ones.
 */
class AdminChatSnapshotHandler(
    val owner: AdminUserChatFragment
) : Function1<DataSnapshot, Unit> {

    override fun invoke(dataSnapshot: DataSnapshot) {
        val _chatList = mutableListOf<AdminUserChatModel>()
        for (rejectionReason in dataSnapshot.children) {
            val entry = rejectionReason.getValue<AdminUserChatModel>(AdminUserChatModel::class.java)!!
            val userFlag = entry.userFlag
            if (userFlag != null && userFlag.equals("0", ignoreCase = true)) {
                // The sender check compares against the session email; any differing email,
                // including null, gets readStatus "1" locally and one pair of view model calls per
                // message.
                if (entry.userEmail != owner.session.getEmail()) {
                    entry.readStatus = "1"
                    Logger2.debug("Key - %s", rejectionReason.key)
                    owner.adminUserChatViewModel.setReadStatus()
                    owner.adminUserChatViewModel.updateReadStatus(rejectionReason.key)
                }
                _chatList.add(entry)
            }
        }

        // When nothing matched, only the preference changes and the adapter is left untouched, so
        // messages shown earlier stay on screen.
        if (_chatList.isEmpty()) {
            owner.prefs.edit().putBoolean("HELP_FIRST_MESSAGE", false).apply()
        }
        if (!AppUtils.isNullOrEmptyList(_chatList)) {
            Logger2.debug("getAdminUserChats : %s", _chatList.toString())
            // Clearing before adding makes each snapshot a full replacement rather than an append.
            owner.messagesAdapter.deleteAllMessages()
            val messages = mutableListOf<AUUIChatModel>()
            for (item in _chatList) {
                messages.add(
                    AUUIChatModel(
                        item.userId,
                        item.userName,
                        item.userComment,
                        item.userFlag,
                        item.postedAt as Long,
                        ChatUser(
                            item.userId,
                            item.userName,
                            ""
                        ),
                        item.userEmail,
                        item.userPhone,
                        item.readStatus,
                        item.image,
                        item.type,
                        item.url
                    )
                )
            }
            owner.messagesAdapter.addToEnd(messages, true)
        }
    }
}
