/*
 * Click handler on a live-video row that opens PdfViewerActivity for the video, passing its title
 * and save flag. Mode 0 sends the first PDF link and any other mode sends the second.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.LiveVideoModel;

public final class PdfLinkClickListener implements View.OnClickListener {

    public final int mode;

    public final LiveVideoAdapter3.LiveViewHolder view;

    public final LiveVideoModel video;

    public PdfLinkClickListener(
        LiveVideoAdapter3.LiveViewHolder holder,
        LiveVideoModel model,
        int mode) {
        this.mode = mode;
        view = holder;
        video = model;
    }

    @Override
    public final void onClick(View v) {
        // Only the url extra differs between the branches; the keys url, title and save_flag are
        // the extras the viewer receives.
        switch (mode) {
            case 0: {
                // The context is read through the holder's adapter when the click happens, not
                // when the listener is built.
                Intent intent = new Intent(view.adapter.context, PdfViewerActivity.class);
                intent.putExtra("url", video.getPdfLink());
                intent.putExtra("title", video.getTitle());
                intent.putExtra("save_flag", video.getSaveFlag());
                view.adapter.context.startActivity(intent);
                return;
            }
            default: {
                Intent intent = new Intent(view.adapter.context, PdfViewerActivity.class);
                intent.putExtra("url", video.getPdfLink2());
                intent.putExtra("title", video.getTitle());
                intent.putExtra("save_flag", video.getSaveFlag());
                view.adapter.context.startActivity(intent);
                return;
            }
        }
    }
}
