/*
 * Reacts to a dialog button press with one of four actions chosen by mode. Modes 0 and 1 open the
 * app-store listing for the package name held in payload, starting from the live or the regular
 * web player activity. Modes 2 and 3 take the download from the payload's item holder and pass it
 * to the owning adapter's listener or callback to show its result. Both fields are untyped, so
 * each mode casts them to the types it expects.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;
import com.tornevo.core.activity.WebViewPlayerActivityNew;

import java.util.Objects;

import app.adapter.DownloadAdapter;
import app.adapter.DownloadAdapterAlt;
import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Holds a package-name String in modes 0 and 1, and an adapter item holder in modes 2 and 3.
     */
    public final Object payload;
    public final Object context;

    public final int mode;

    /**
     * Whatever its type, the packageName parameter is stored as payload; callers must pair each
     * mode with matching context and payload types, or the casts in onClick throw
     * ClassCastException.
     */
    public DialogClickListener(Object context, Object packageName, int mode) {
        this.mode = mode;
        this.context = context;
        this.payload = packageName;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Neither the dialog nor the button index is read, so every button wired to this listener
        // performs the same action.
        switch (mode) {
            case 0:
                DialogClickListener.openStoreFromLivePlayer(((WebViewPlayerActivityLiveNew) context),
                        ((String) payload));
                break;
            case 1:
                DialogClickListener.openStoreFromPlayer(((String) payload),
                        ((WebViewPlayerActivityNew) context));
                break;
            case 2: {
                DownloadAdapter downloadAdapter = (DownloadAdapter) context;
                DownloadAdapter.ItemHolder holder = (DownloadAdapter.ItemHolder) payload;
                downloadAdapter.listener.showResult(holder.download);
                break;
            }
            default: {
                DownloadAdapterAlt downloadAdapter = (DownloadAdapterAlt) context;
                DownloadAdapterAlt.NoteItemHolder holder = (DownloadAdapterAlt.NoteItemHolder) payload;
                downloadAdapter.callback.showResult(holder.download);
                break;
            }
        }
    }

    /**
     * Shortcut for mode 1 with the fixed package name "com.android.chrome", so a click opens that
     * browser's store listing.
     */
    public DialogClickListener(WebViewPlayerActivityNew context) {
        this(context, "com.android.chrome", 1);
    }

    private static void openStoreFromLivePlayer(WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew, String str) {
        Objects.requireNonNull(webViewPlayerActivityLiveNew);
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + str));
            // NEW_TASK lets the store open as its own task rather than on top of the player's
            // stack.
            marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webViewPlayerActivityLiveNew.startActivity(marketIntent);
        } catch (ActivityNotFoundException exception) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + str));
            webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webViewPlayerActivityLiveNew.startActivity(webIntent);
        }
    }

    private static void openStoreFromPlayer(String str, WebViewPlayerActivityNew webViewPlayerActivityNew) {
        // Unlike the live-player variant, this also checks the package name, so a null name throws
        // here instead of building an "id=null" URI.
        Intrinsics.checkNotNullParameter(str, "$packageName");
        Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + str));
            marketIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webViewPlayerActivityNew.startActivity(marketIntent);
        } catch (ActivityNotFoundException exception) {
            Intent webIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + str));
            webIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            webViewPlayerActivityNew.startActivity(webIntent);
        }
    }
}
