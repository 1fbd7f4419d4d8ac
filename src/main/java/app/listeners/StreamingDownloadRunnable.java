/*
 * Runnable that formats a byte size and, when the result is neither empty nor "0K", writes
 * "Download Video (size)" onto the high-quality or low-quality download button of a streaming
 * activity.
 */
package app.listeners;

import app.util.AppUtils;

import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.VideoDownloadQuality;

public final class StreamingDownloadRunnable implements Runnable {

    public final StreamingActivity activity;
    public final VideoDownloadQuality quality;
    public final long size;



    public StreamingDownloadRunnable(StreamingActivity streamingActivity, long size, VideoDownloadQuality videoDownloadQuality) {

        this.activity = streamingActivity;
        this.size = size;
        this.quality = videoDownloadQuality;
     }

    public void run() {
        StreamingActivity streamingActivity = this.activity;
        // getClass() here only dereferences the activity, so a null activity throws at this point,
        // before any formatting.
        streamingActivity.getClass();
        long size = this.size;
        VideoDownloadQuality videoDownloadQuality = this.quality;
        String sizeText = com.paytm.pgsdk.FileSizeFormatter.format(size);


        // Only show a known, non-zero size on the download button.
        if (!AppUtils.isNullOrEmpty(sizeText) && !sizeText.equals("0K")) {

            // HIGH_QUALITY labels the high button; any other quality, including null, labels the
            // low button.
            if (videoDownloadQuality == VideoDownloadQuality.HIGH_QUALITY) {
                streamingActivity.binding.downloadHighButton.setText(String.format("Download Video (%s)", sizeText));

            } else {
                streamingActivity.binding.downloadLowButton.setText(String.format("Download Video (%s)", sizeText));
            }
        }
    }
}
