/*
 * Sends a click to one of the row holder's two PDF openers, for a fixed video, chosen by mode.
 */
package app.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.tornevo.core.model.LiveVideoModel;

public final class LiveVideoPdfClickListener implements View.OnClickListener {
    public final LiveVideoAdapter2.LiveViewHolder holder;
    /**
     * Captured when the listener is built; onClick does not read it again from the holder.
     */
    public final LiveVideoModel video;
    // 0 opens the second PDF link, anything else the first
    public final int mode;

    public LiveVideoPdfClickListener(
            @NonNull LiveVideoAdapter2.LiveViewHolder holder,
            @NonNull LiveVideoModel video,
            int mode
    ) {
        this.holder = holder;
        this.video = video;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        if (mode == 0) {
            holder.openPdf2(video);
        } else {
            holder.openPdf(video);
        }
    }
}
