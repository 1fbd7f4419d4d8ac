/*
 * Handles clicks on the live player screen. Mode 0 opens a cancelable dialog with two options,
 * each carrying a warning icon, and an action button. All three handlers share a single selection
 * flag. Any other mode swaps the chat panel out for the screen panel.
 */
package app.listeners;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.tornevo.core.activity.LivePlayer1Activity;
import com.lets.learn.ajay.sir.R;

import java.util.Objects;

import app.ui.binding.LiveChatBinding;
import app.ui.binding.ScreenBinding;
import app.ui.binding.NoNetworkBinding;
import androidx.appcompat.content.res.AppCompatResources;

public final class LivePlayerClickListener2 implements View.OnClickListener {
    public final int mode;
    public final LivePlayer1Activity activity;

    public LivePlayerClickListener2(LivePlayer1Activity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                LivePlayer1Activity liveActivity = this.activity;
                int noValue = LivePlayer1Activity.NO_VALUE;
                Objects.requireNonNull(liveActivity);
                // The dialog binding is stored on the activity, so other code reaches the views of
                // the dialog opened last.
                final Dialog dialog = new Dialog(liveActivity.activityContext);
                dialog.setCancelable(true);
                Drawable warningIcon = AppCompatResources.getDrawable(liveActivity, R.drawable.ic_warning);
                dialog.requestWindowFeature(1);
                liveActivity.dialogBinding = LivePlayer1Activity.DialogBindingViews.inflate(liveActivity.getLayoutInflater());
                dialog.setContentView(liveActivity.dialogBinding.getRoot());
                // With the relative variant, the third argument puts the warning icon at the end
                // side of each option, which follows layout direction.
                liveActivity.dialogBinding.firstOption.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, warningIcon, (Drawable) null);
                liveActivity.dialogBinding.secondOption.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, warningIcon, (Drawable) null);
                // A one-element array gives the three listeners below one shared, mutable Boolean.
                // A choice recorded by an option handler can then be read by the action button
                // handler, which also receives the dialog.
                final Boolean[] selected = {Boolean.FALSE};
                liveActivity.dialogBinding.firstOption.setOnClickListener(new ActionClickListener(liveActivity, "", selected, 4));
                liveActivity.dialogBinding.secondOption.setOnClickListener(new ClickHandler(liveActivity, "", selected, 3));
                liveActivity.dialogBinding.actionButton.setOnClickListener(new ActionClickListener(liveActivity, selected, dialog, 5));
                dialog.show();
                return;
            default:
                // Hides the chat panel's root and shows the screen panel's root; nothing else
                // changes.
                LivePlayer1Activity chatActivity = this.activity;
                ((RelativeLayout) ((LiveChatBinding) chatActivity.binding.chatBinding).rootView).setVisibility(View.GONE);
                ((RelativeLayout) ((ScreenBinding) chatActivity.binding.screenBinding).rootView).setVisibility(View.VISIBLE);
                return;
        }
    }
}
