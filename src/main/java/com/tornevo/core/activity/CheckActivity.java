/*
 * Shows the activity_check layout with an update dialog over it. The buttons' behaviour lives in
 * UpdateDialogListener (case 1) and in the shared DismissDialogListener.checkActivityDismiss.
 */
package com.tornevo.core.activity;

import androidx.appcompat.app.AlertDialog;
import com.lets.learn.ajay.sir.R;
import app.listeners.DismissDialogListener;
import app.listeners.UpdateDialogListener;

/** Offers the app's update: Update opens the app's store page and closes this screen, Later closes the offer. */
public class CheckActivity extends CustomAppCompatActivity {
    public static int initValue;

    @Override
    protected void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check);
        // No saved state is checked, so the dialog is built and shown again on every create,
        // including after a rotation.
        new AlertDialog.Builder(this).setTitle(R.string.check_update_title).setMessage(R.string.check_update_message)
                .setPositiveButton(R.string.check_update, new UpdateDialogListener(this, 1, ""))
                .setNegativeButton(R.string.check_later, DismissDialogListener.checkActivityDismiss)
                .show();
    }
}
