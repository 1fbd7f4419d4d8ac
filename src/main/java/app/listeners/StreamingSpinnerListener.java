/*
 * Serves StreamingActivity as both the quality spinner's listener and the PDF viewer's load
 * listener. Picking "Low Quality" plays lowQualityUrl, and any other choice plays highQualityUrl.
 * When the PDF view finishes loading, the loading layout is hidden and the play and settings icons
 * are shown.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.tornevo.core.activity.StreamingActivity;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class StreamingSpinnerListener implements MaterialSpinner.OnItemSelectedListener, OnLoadCompleteListener {
    public final StreamingActivity activity;

    @Override // OnLoadCompleteListener
    public final void loadComplete(int nbPages) {
        ((LinearLayout) this.activity.binding.playerOverlay.loadingLayout).setVisibility(View.GONE);
        StreamingActivity streamingActivity = this.activity;
        ((ImageView) streamingActivity.binding.playerOverlay.playIcon).setVisibility(View.VISIBLE);
        StreamingActivity streamingActivity2 = this.activity;
        ((ImageView) streamingActivity2.binding.playerOverlay.settingsIcon).setVisibility(View.VISIBLE);
    }

    public StreamingSpinnerListener(StreamingActivity streamingActivity) {
        this.activity = streamingActivity;
    }

    @Override // com.jaredrummler.materialspinner.MaterialSpinner.OnItemSelectedListener
    public final void onItemSelected(MaterialSpinner materialSpinner, int i, long id, Object obj) {
        StreamingActivity streamingActivity = this.activity;
        // The position is looked up in the activity's qualities list, so that list must be in the
        // same order as the spinner's items. The match is exact, and playUrl gets true as its
        // second argument for both choices.
        if (streamingActivity.qualities.get(i).equals("Low Quality")) {
            StreamingActivity streamingActivity2 = this.activity;
            streamingActivity2.playUrl(streamingActivity2.lowQualityUrl, true);
        } else {
            StreamingActivity streamingActivity3 = this.activity;
            streamingActivity3.playUrl(streamingActivity3.highQualityUrl, true);
        }
    }
}
