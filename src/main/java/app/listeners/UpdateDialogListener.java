/*
 * Acts on the button chosen in an update dialog for a check screen. The action given at
 * construction picks what happens: 1 opens the app's store listing and finishes, 0 just finishes,
 * 2 or 3 starts an APK download using the stored string. Any other value only closes the dialog.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.dialogs.ApkDownloadTask;

import com.tornevo.core.activity.CheckActivity;

import java.util.Objects;

public final class UpdateDialogListener implements DialogInterface.OnClickListener {
    public final CheckActivity activity;
    public final int action;
    public final String message;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CheckActivity activity = this.activity;
        int i2 = this.action;
        String str = this.message;
        Objects.requireNonNull(activity);
        // Dismissed first, so the dialog is closed whichever action follows, including unknown
        // ones.
        dialogInterface.dismiss();
        if (i2 == 1) {
            // Built from the running app's package name, so the listing shown is this app's own.
            Uri parse = Uri.parse(new StringBuilder("market://details?id=").append(activity.getPackageName()).toString());
            Intent intent = new Intent("android.intent.action.VIEW", parse);
            intent.addFlags(1208483840);
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException unused) {
                // No store app installed: open the store page in a browser
                activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=").append(activity.getPackageName()).toString())));
            }
            // Runs after either store attempt, so the activity ends even when the browser fallback
            // was used.
            activity.finish();
        } else if (i2 == 0) {
            activity.finish();
        } else if (i2 == 2 || i2 == 3) {
            // The message string is what the download task receives, and the activity is passed as
            // both of its first two arguments.
            new ApkDownloadTask(activity, activity, String.valueOf(13)).startDownload(str);
        }
    }

    public UpdateDialogListener(CheckActivity checkActivity, int i, String str) {
        this.activity = checkActivity;
        this.action = i;
        this.message = str;
    }
}
