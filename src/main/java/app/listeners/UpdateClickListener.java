/*
 * Dialog listener that dismisses the dialog and passes path to a new ApkDownloadTask's
 * startDownload. For a PaymentFlowActivity owner, the activity serves as both the context and the
 * second argument. For a BaseFragment, the fragment's context field is the context and the
 * fragment itself is the second argument. The third argument is the same for both.
 */
package app.listeners;

import android.content.DialogInterface;

import app.dialogs.ApkDownloadTask;
import app.ui.BaseFragment;

import java.util.Objects;

/**
 * Dialog button that starts an APK download from path. kind 0 expects a PaymentFlowActivity owner,
 * and any other kind a BaseFragment.
 */
public final class UpdateClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;
    public final String path;

    public UpdateClickListener(Object owner, String path, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.path = path;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (kind) {
            case 0:
                final PaymentFlowActivity callback = (PaymentFlowActivity) this.owner;
                final String path = this.path;
                // A null owner throws here, before the dialog is dismissed, so the dialog stays
                // open.
                Objects.requireNonNull(callback);
                dialog.dismiss();
                new ApkDownloadTask(callback, callback, String.valueOf(13)).startDownload(path);
                return;
            default:
                final BaseFragment callback2 = (BaseFragment) this.owner;
                final String path2 = this.path;
                final int dialogMode = BaseFragment.DEFAULT_POSITION;
                Objects.requireNonNull(callback2);
                dialog.dismiss();
                new ApkDownloadTask(callback2.context, callback2, String.valueOf(13)).startDownload(path2);
                return;
        }
    }
}
