/*
 * Runnable with two jobs, fixed by its constructor. The constructor taking a size, a quality and a
 * streaming activity sets kind 0: run formats the size and writes "Download Video (size)" onto the
 * download control for that quality. The constructor taking a video renderer event dispatcher sets
 * kind 1: run forwards renderedFirstFrame with the stored output object. The two fields typed
 * Object hold either pairing, and run casts them back according to kind.
 */
package app.listeners;

import android.widget.Button;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.FormBinding2;
import app.util.AppUtils;

import com.tornevo.core.activity.NewStreamingActivity;
import com.tornevo.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.util.Arrays;

public final class DownloadQualityRunnable implements Runnable {

    public final Object target;
    public final Object source;
    public final int kind;
    /**
     * Byte size handed to the formatter in kind 0.
     */
    public final long value;

    public DownloadQualityRunnable(VideoRendererEventListener.EventDispatcher eventDispatcher, Object output, long value) {
        this.kind = 1;
        this.source = eventDispatcher;
        this.target = output;
        this.value = value;
    }

    public DownloadQualityRunnable(long size, VideoDownloadQuality videoDownloadQuality, NewStreamingActivity newStreamingActivity) {
        this.kind = 0;
        this.value = size;
        this.source = videoDownloadQuality;
        this.target = newStreamingActivity;
    }


    public void run() {
        switch (this.kind) {
                case 0:
                long size = this.value;
                Object objectRef = this.source;
                VideoDownloadQuality videoDownloadQuality = (VideoDownloadQuality) objectRef;
                Object activity = this.target;
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) activity;
                // The size is formatted before the null checks below, and the resulting text
                // decides whether any label changes.
                String sizeText = com.paytm.pgsdk.FileSizeFormatter.format(size);
                Intrinsics.checkNotNullParameter(videoDownloadQuality, "$type");
                Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
                // Only show a known, non-zero size on the download button.
                if (!AppUtils.isNullOrEmpty(sizeText) && !Intrinsics.areEqual(sizeText, "0K")) {

                    // HIGH_QUALITY writes to the fnameLabel view; every other quality writes to
                    // errorText, cast to Button.
                    if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                        FormBinding2 formBinding2 = newStreamingActivity.binding;
                        if (formBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        TextView textView = formBinding2.fnameLabel;

                        // A formatted size S becomes the text "Download Video (S)".
                        String format = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{sizeText}, 1));
                        textView.setText(format);

                    } else {
                        FormBinding2 formBinding22 = newStreamingActivity.binding;
                        if (formBinding22 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }

                        Button errorText = (Button) formBinding22.errorText;

                        String format2 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{sizeText}, 1));

                        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                        errorText.setText(format2);
                    }
                }
                break;
            // Any kind other than 0 comes here; target is passed as the output whose first frame
            // was rendered.
            default:
                ((VideoRendererEventListener.EventDispatcher) this.source).renderedFirstFrame(this.target);
                break;
         }
    }
}
