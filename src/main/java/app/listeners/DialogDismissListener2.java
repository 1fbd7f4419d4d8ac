/*
 * Restores the live chat view when a dialog closes: it scrolls the chat list to the last message,
 * shows the bottom input bar and toggles the soft keyboard. Kind 0 casts owner to ExoLiveActivity
 * and any other kind casts it to LivePlayer1Activity. Owner must really be that type, or the cast
 * throws ClassCastException. Both branches take the same three steps in the same order.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.activity.ExoLiveActivity;
import com.tornevo.core.activity.LivePlayer1Activity;

import app.ui.binding.LiveChatBinding;

public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {

    public final PaymentFlowActivity owner;
    /**
     * Only 0 is tested; any other value is treated as the LivePlayer1Activity case.
     */
    public final int kind;

    public DialogDismissListener2(final PaymentFlowActivity owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onDismiss(final DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                final ExoLiveActivity exoLiveActivity = (ExoLiveActivity)owner;
                ((RecyclerView)exoLiveActivity.binding.chatLayout.chatList).scrollToPosition(exoLiveActivity.messages.size() - 1);
                exoLiveActivity.binding.chatLayout.bottomLayout.setVisibility(View.VISIBLE);
                ((InputMethodManager)exoLiveActivity.getSystemService("input_method")).toggleSoftInput(1, 0);
                break;
            }

            default: {
                final LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity)owner;
                ((RecyclerView)(((LiveChatBinding)livePlayer1Activity.binding.chatLayout).chatList)).scrollToPosition(livePlayer1Activity.messages.size() - 1);
                ((LiveChatBinding)livePlayer1Activity.binding.chatLayout).bottomLayout.setVisibility(View.VISIBLE);
                ((InputMethodManager)livePlayer1Activity.getSystemService("input_method")).toggleSoftInput(1, 0);
                break;
            }
        }
    }
}
