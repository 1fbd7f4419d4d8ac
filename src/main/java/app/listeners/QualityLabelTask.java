/*
 * A Runnable that, for three download screens, formats a size into a label and writes "Download
 * Video (size)" on one of two buttons chosen by quality. For kind 3 it forwards a DRM
 * session-acquired event instead. The int field does two jobs: it is the size for kinds 0 to 2 and
 * the state passed on for kind 3. No label is written when AppUtils.isNullOrEmpty reports the
 * formatted text or the text is exactly "0K", so the buttons keep their earlier text.
 */
package app.listeners;

import android.widget.Button;

import com.tornevo.core.activity.CoreYoutubePlayer2Activity;
import com.tornevo.core.activity.PlayerRecordYoutube2Activity;
import com.tornevo.core.activity.VideoDownloadActivity;
import com.tornevo.core.model.VideoDownloadQuality;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;

import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;
import app.ui.binding.QuizBinding;
import app.util.AppUtils;

public final class QualityLabelTask implements Runnable {

    /**
     * The first constructor leaves kind to the caller, and the other two fix it at 1 and 3. Kinds
     * 0 and 2 cast target to CoreYoutubePlayer2Activity and VideoDownloadActivity, so the object
     * passed in must be castable to the type its kind expects.
     */
    public final int kind;
    /**
     * For kinds 0 to 2 this is the value passed to the size formatter. For kind 3 it is the third
     * argument to onDrmSessionAcquired.
     */
    public final int position;
    public final Object payload;
    public final Object target;

    public QualityLabelTask(PaymentFlowActivity target, int position, VideoDownloadQuality payload, int kind) {
        this.kind = kind; this.target = target; this.position = position; this.payload = payload;
    }

    public QualityLabelTask(int position, VideoDownloadQuality payload, PlayerRecordYoutube2Activity target) {
        this.kind = 1; this.position = position; this.payload = payload; this.target = target;
    }

    public QualityLabelTask(DrmSessionEventListener.EventDispatcher target, DrmSessionEventListener payload, int position) {
        this.kind = 3; this.target = target; this.payload = payload; this.position = position;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: { // CoreYoutubePlayer2Activity
                int position0 = position;
                final VideoDownloadQuality quality = (VideoDownloadQuality) payload;
                CoreYoutubePlayer2Activity activity = (CoreYoutubePlayer2Activity) target;
                String sizeLabel = com.paytm.pgsdk.FileSizeFormatter.format(position0);
                if (!AppUtils.isNullOrEmpty(sizeLabel) && !sizeLabel.equals("0K")) {
                    // Only HIGH_QUALITY labels the high-quality button. Any other quality, null
                    // included, labels the low-quality button.
                    if (quality == VideoDownloadQuality.HIGH_QUALITY) {
                        activity.binding.highQualityButton.setText(String.format("Download Video (%s)", sizeLabel));
                    } else {
                        activity.binding.lowQualityButton.setText(String.format("Download Video (%s)", sizeLabel));
                    }
                }

                return;
            }

            case 1: { // PlayerRecordYoutube2Activity
                final int position1 = position;
                final VideoDownloadQuality quality1 = (VideoDownloadQuality) payload;
                PlayerRecordYoutube2Activity this$0 = (PlayerRecordYoutube2Activity) target;

                String sizeLabel1 = com.paytm.pgsdk.FileSizeFormatter.format(position1);
                if (!AppUtils.isNullOrEmpty(sizeLabel1) && !Intrinsics.areEqual(sizeLabel1, "0K")) {
                    if (quality1 == VideoDownloadQuality.HIGH_QUALITY) {
                        // binding is late-initialised and throws if this runs before it is
                        // assigned. For kind 1, high quality writes to previousButton and anything
                        // else writes to nextButton.
                        QuizBinding binding = this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Button button = (Button) binding.previousButton;
                        // Arrays.copyOf just builds the one-element argument array, so the result
                        // equals String.format with sizeLabel1 alone.
                        String format = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{sizeLabel1}, 1));
                        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
                        button.setText(format);
                    } else {
                        QuizBinding binding = this$0.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Button button2 = (Button) binding.nextButton;
                        String format2 = String.format("Download Video (%s)", Arrays.copyOf(new Object[]{sizeLabel1}, 1));
                        Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
                        button2.setText(format2);
                    }
                }

                return;
            }

            case 2: { // VideoDownloadActivity
                int position2 = position;
                VideoDownloadQuality quality2 = (VideoDownloadQuality) payload;
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) target;
                String sizeLabel2 = com.paytm.pgsdk.FileSizeFormatter.format(position2);
                if (!AppUtils.isNullOrEmpty(sizeLabel2) && !sizeLabel2.equals("0K")) {
                    if (quality2 == VideoDownloadQuality.HIGH_QUALITY) {
                        // For kind 2, high quality labels submitButton and anything else labels
                        // answerInput.
                        videoDownloadActivity.binding.submitButton.setText(String.format("Download Video (%s)", sizeLabel2));
                    } else {
                        videoDownloadActivity.binding.answerInput.setText(String.format("Download Video (%s)", sizeLabel2));
                    }
                }

                return;
            }

            default: { // DrmSessionEventListener$EventDispatcher
                // Kind 3, and any kind above 2, calls both overloads of onDrmSessionAcquired in
                // turn: the two-argument one, then the one taking position as the state. A
                // listener that overrides either overload is therefore notified.
                DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) target;
                DrmSessionEventListener listener = (DrmSessionEventListener) payload;
                int index = position;
                int i = dispatcher.windowIndex;
                listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId);
                listener.onDrmSessionAcquired(dispatcher.windowIndex, dispatcher.mediaPeriodId, index);
            }
        }
    }
}
