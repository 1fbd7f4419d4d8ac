/*
 * Opens a free class from a LiveClassAdapter3 row, starting activities from the owner's activity.
 * Mode 0 handles the video. A Vimeo link that also contains "event" opens in a web view, other
 * Vimeo links are resolved through the fragment's Vimeo view model, and any other link goes to the
 * YouTube player. Every other mode opens the class PDF in the PDF viewer.
 */
package app.adapter;

import android.content.Intent;
import android.view.View;

import app.ui.LiveAndUpcomingFragment;

import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.activity.WebViewActivity;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.FreeClassModel;

import java.util.Objects;

public final class FreeClassClickListener implements View.OnClickListener {
    public final int mode;
    public final LiveClassAdapter3 owner;

    public final FreeClassModel freeClass;

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                LiveClassAdapter3 videoAdapter = this.owner;
                FreeClassModel freeClassModel = this.freeClass;
                // Throws NullPointerException here if no owner was given, before any intent is
                // built.
                Objects.requireNonNull(videoAdapter);
                // getFile_link must be non-null; a null link throws when contains is called on it.
                if (freeClassModel.getFile_link().contains("vimeo.com")) {
                    if (freeClassModel.getFile_link().contains("event")) {
                        Intent intent =
                                new Intent(videoAdapter.activity, WebViewActivity.class);
                        intent.putExtra("url", freeClassModel.getFile_link());
                        intent.putExtra("is_notification", false);
                        intent.putExtra("rotate", true);
                        videoAdapter.activity.startActivity(intent);
                    } else {
                        // Precondition: the owner's listener must be a LiveAndUpcomingFragment, or
                        // this cast throws ClassCastException.
                        LiveAndUpcomingFragment fragment = (LiveAndUpcomingFragment) videoAdapter.listener;
                        fragment.vimeoViewModel.fetchVideoLinks(fragment, freeClassModel);
                    }
                } else {
                    Intent intent3 =
                            new Intent(
                                    videoAdapter.activity,
                                    YoutubePlayer2Activity.class);
                    // Passes the whole file link, unchanged, under the videoId key.
                    intent3.putExtra("videoId", freeClassModel.getFile_link());
                    intent3.putExtra("title", freeClassModel.getTitle());
                    videoAdapter.activity.startActivity(intent3);
                }
                break;
            default:
                LiveClassAdapter3 pdfAdapter = this.owner;
                FreeClassModel freeClassModel2 = this.freeClass;
                Objects.requireNonNull(pdfAdapter);
                Intent intent4 =
                        new Intent(pdfAdapter.activity, PdfViewerActivity.class);
                // The same PDF link fills both the url and save_flag extras.
                intent4.putExtra("url", freeClassModel2.getPdf_link());
                intent4.putExtra("title", freeClassModel2.getTitle());
                intent4.putExtra("save_flag", freeClassModel2.getPdf_link());
                pdfAdapter.activity.startActivity(intent4);
                break;
        }
    }

    /**
     * i is stored as mode: 0 selects the video path, and any other value selects the PDF path.
     */
    public FreeClassClickListener(LiveClassAdapter3 liveClassAdapter3, FreeClassModel freeClassModel, int i) {
        this.mode=i;
        this.owner=liveClassAdapter3;
        this.freeClass=freeClassModel;
    }
}
