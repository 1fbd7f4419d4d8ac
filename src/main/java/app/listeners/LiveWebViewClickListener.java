/*
 * Click handler for an option on the live web view player: whatever the mode, it passes its fixed
 * position to the activity's selectOption.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.WebViewPlayerActivityLiveNew;

public final class LiveWebViewClickListener implements View.OnClickListener {
    public final int mode;
    public final WebViewPlayerActivityLiveNew activity;
    public final int position;

    public LiveWebViewClickListener(WebViewPlayerActivityLiveNew activity, int position, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0, falling through the empty case, and every other mode make the same call.
        switch (this.mode) {
            default: {
                this.activity.selectOption(this.position);
                return;
            }
            case 0:
        }
        this.activity.selectOption(this.position);
    }
}
