/*
 * Switch listener that sets the global network type of a fragment's Fetch2 download manager:
 * WIFI_ONLY when checked and ALL when unchecked. Action 0 applies this to a PdfDownloadFragment,
 * and any other value to a VideoDownloadFragment. The fragment passed in must therefore match the
 * action, or the cast throws ClassCastException.
 */
package app.ui;

import android.widget.CompoundButton;

import com.tonyodev.fetch2.NetworkType;

public final class WifiOnlyCheckListener
        implements CompoundButton.OnCheckedChangeListener {
    public final int action;

    public final BaseFragment fragment;

    public WifiOnlyCheckListener(BaseFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton v, boolean isChecked) {
        // action selects which fragment's download setting is updated
        switch (this.action) {
            case 0: {
                PdfDownloadFragment fragment = (PdfDownloadFragment) this.fragment;
                if (isChecked) {
                    // The setting is global to this downloadManager rather than set per download.
                    fragment.downloadManager.setGlobalNetworkType(NetworkType.WIFI_ONLY);
                } else {
                    fragment.downloadManager.setGlobalNetworkType(NetworkType.ALL);
                }
                return;
            }
            default: {
                VideoDownloadFragment fragment = (VideoDownloadFragment) this.fragment;
                if (isChecked) {
                    fragment.downloadManager.setGlobalNetworkType(NetworkType.WIFI_ONLY);
                } else {
                    fragment.downloadManager.setGlobalNetworkType(NetworkType.ALL);
                }
                return;
            }
        }
    }
}
