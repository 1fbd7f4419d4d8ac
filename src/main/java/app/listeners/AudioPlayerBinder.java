/*
 * Stores the chat row's VoicePlayerView on the host screen when the user clicks an audio message.
 * The host is held as a plain Object, and kind decides how it is cast. A kind of 0 means an
 * AdminUserChatActivity and any other value an AdminUserChatFragment, so a host that does not
 * match its kind throws ClassCastException on the first click. Both branches act only when the
 * message type and URL are both non-empty and the type is "audio".
 */
package app.listeners;

import android.view.View;

import app.callbacks.ChatClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.text.StringUtils;
import app.ui.AdminUserChatFragment;
import app.util.AppUtils;
import com.tornevo.core.activity.AdminUserChatActivity;
import com.tornevo.core.model.AUUIChatModel;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

import me.jagar.chatvoiceplayerlibrary.VoicePlayerView;

public final class AudioPlayerBinder implements ChatClickListener {
    public final Object host;
    /**
     * Fixed at construction; it picks the cast and the target field in onChatClick.
     */
    public final int kind;

    public AudioPlayerBinder(Object o, int i) {
        this.kind = i;
        this.host = o;
    }

    @Override
    public final void onChatClick(View view, AUUIChatModel model) {
        switch (this.kind) {
            case 0:
                AdminUserChatActivity activity = (AdminUserChatActivity) this.host;
                int initialValue = AdminUserChatActivity.INITIAL_VALUE;
                Objects.requireNonNull(activity);
                // A text message, or an audio entry with an empty URL, falls through and leaves
                // any player stored earlier unchanged.
                if (!AppUtils.isNullOrEmpty(model.getType()) && !AppUtils.isNullOrEmpty(model.getUrl()) && model.getType().equalsIgnoreCase("audio")) {
                    // The lookup runs inside the clicked row's view, so the activity holds that
                    // row's player, replacing any earlier one.
                    activity.voicePlayerView = (VoicePlayerView) view.findViewById(R.id.audio_player);
                    return;
                }
                return;
            default:
                AdminUserChatFragment fragment = (AdminUserChatFragment) this.host;
                int i = AdminUserChatFragment.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (!AppUtils.isNullOrEmpty(model.getType()) && !AppUtils.isNullOrEmpty(model.getUrl())) {
                    String type = model.getType();
                    if (StringUtils.equals(type, "audio", true)) {
                        fragment.voicePlayerView = (VoicePlayerView) view.findViewById(R.id.audio_player);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
