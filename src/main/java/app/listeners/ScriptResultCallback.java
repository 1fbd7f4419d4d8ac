/*
 * Receives string results from a WebView and then shows the player. The type decides which
 * activity the target is cast to. Types 0 and 1 treat the target as WebViewPlayerActivityNew: they
 * show the web player and hide the view bound as listView. Type 0 may also schedule a resume. Any
 * other type treats the target as VideoJsPlayer and swaps its loading views for the player view.
 */
package app.listeners;

import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.ProgressBar;

import com.tornevo.core.activity.VideoJsPlayer;
import com.tornevo.core.activity.WebViewPlayerActivityNew;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.view.WebViewPlayerView;
import com.tornevo.core.viewmodel.VideoRecordViewModel;
import com.google.android.exoplayer2.util.Log;

import app.ui.binding.LessonBinding;

public final class ScriptResultCallback implements ValueCallback {
    // 0: page loaded with resume, 1: page loaded, otherwise: Video.js player loaded
    public final int type;
    public final PaymentFlowActivity target;

    /**
     * The target is stored as the declared type, and each branch casts it to the activity it
     * expects. The type passed in must therefore match the kind of object passed, or
     * onReceiveValue throws ClassCastException.
     */
    public ScriptResultCallback(PaymentFlowActivity paymentFlowActivity, int i10) {
        this.type = i10;
        this.target = paymentFlowActivity;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        switch (this.type) {
            case 0: {
                WebViewPlayerActivityNew activity = (WebViewPlayerActivityNew) this.target;
                LessonBinding binding = activity.binding;
                ((WebViewPlayerView) binding.webPlayerView).setVisibility(View.VISIBLE);
                LessonBinding binding1 = activity.binding;
                ((ProgressBar) binding1.listView).setVisibility(View.GONE);
                // The resume lookup only happens when the activity has resume enabled. It uses the
                // id of the current allRecordModel, which must already be set at this point.
                if (activity.resumeEnabled) {
                    VideoRecordViewModel videoRecordViewModel = activity.videoRecordViewModel;
                    AllRecordModel allRecordModel = activity.allRecordModel;
                    long findVideoResumeTime = videoRecordViewModel.findVideoResumeTime(allRecordModel.getId());
                    // A stored time of 0 skips scheduling, so playback starts from the beginning.
                    if (findVideoResumeTime != 0L) {
                        // PlayerRunnable receives the resume time and the activity, and runs 500
                        // ms after this call on the player view's message queue, not right away.
                        LessonBinding binding2 = activity.binding;
                        ((WebViewPlayerView) binding2.webPlayerView).postDelayed(new PlayerRunnable(findVideoResumeTime, activity), 500L);
                    }
                }
                return;
            }
            case 1: {
                WebViewPlayerActivityNew activity = (WebViewPlayerActivityNew) this.target;
                LessonBinding binding = activity.binding;
                ((WebViewPlayerView) binding.webPlayerView).setVisibility(View.VISIBLE);
                LessonBinding binding1 = activity.binding;
                ((ProgressBar) binding1.listView).setVisibility(View.GONE);
                return;
            }
            default: {
                VideoJsPlayer player = (VideoJsPlayer) this.target;
                app.logging.Logger2.debug("onReceiveValue : player loaded");
                // The progress bar and the waiting text are hidden before the player view is made
                // visible.
                View progressBar = player.getBinding().progressBar;
                progressBar.setVisibility(View.GONE);
                View waitingText = player.getBinding().waitingText;
                waitingText.setVisibility(View.GONE);
                View webviewPlayerView = player.getBinding().webviewPlayerView;
                webviewPlayerView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
