/*
 * Closes a dialog shown over the EMI screen and then finishes that screen, so one tap leaves both.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.tornevo.core.activity.EmiActivity;

public final class EmiCancelClickListener implements View.OnClickListener {
    public final EmiActivity activity;
    public final Dialog dialog;

    @Override
    public void onClick(View view) {
            // Calling cancel rather than dismiss also fires any cancel listener set on the dialog.
            this.dialog.cancel();
        this.activity.finish();
        }
    public EmiCancelClickListener(EmiActivity emiActivity, Dialog dialog2) {
            this.activity = emiActivity;
        this.dialog = dialog2;
        }
    }
