/*
 * Closes CounsellingWebViewActivity whenever any dialog button using this listener is pressed,
 * whatever button index is passed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.tornevo.core.activity.CounsellingWebViewActivity;

public final class CounsellingDialogClickListener implements DialogInterface.OnClickListener {
    public final CounsellingWebViewActivity activity;

    public CounsellingDialogClickListener(CounsellingWebViewActivity counsellingWebViewActivity) {
        this.activity = counsellingWebViewActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i10) {
        this.activity.finish();
    }
}
