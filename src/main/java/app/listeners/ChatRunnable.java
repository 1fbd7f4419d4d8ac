/*
 * Prepends one chat message to an admin chat screen when run: it hands the stored model to the
 * activity's chat adapter through addToStart with true. Both mode values take the same path, so
 * only the activity and the model decide the result.
 */
package app.listeners;

import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.model.AUUIChatModel;

public final class ChatRunnable implements Runnable {
    public final AdminUserChatActivity activity;

    public final AUUIChatModel chatModel;

    public final int mode;

    /**
     * The int argument becomes the mode, but no mode value changes what run does.
     */
    public ChatRunnable(AdminUserChatActivity activity, AUUIChatModel chatModel, int i) {
        this.mode = i;
        this.activity = activity;
        this.chatModel = chatModel;
    }

    @Override
    public final void run() {
        // Case 0 and the default branch make the same call, so a change to one must be repeated in
        // the other or the modes will start to differ.
        switch (mode) {
            case 0:
                AdminUserChatActivity owner = this.activity;
                AUUIChatModel message = this.chatModel;
                owner.chatAdapter.addToStart(message, true);
                break;
            default:
                AdminUserChatActivity host = this.activity;
                AUUIChatModel item = this.chatModel;
                host.chatAdapter.addToStart(item, true);
                break;
        }
    }
}
