/*
 * Reacts to the player controls' visibility changes for NewStreamingActivity. When the reported
 * value is 0, which equals View.VISIBLE, it calls showController on the activity's player view;
 * every other value is ignored.
 */
package app.listeners;

import com.tornevo.core.activity.NewStreamingActivity;
import com.google.android.exoplayer2.ui.PlayerControlView;
import com.google.android.exoplayer2.ui.PlayerView;

import app.ui.binding.FormBinding2;
import kotlin.jvm.internal.Intrinsics;

public final class StreamingVisibilityListener2 implements PlayerControlView.VisibilityListener {
    public final NewStreamingActivity activity;

    @Override
    public final void onVisibilityChange(int i) {
        NewStreamingActivity activity2 = activity;
        int i2 = NewStreamingActivity.clinit;
        Intrinsics.checkNotNullParameter(activity2, "this$0");
        // A null binding at this point throws UninitializedPropertyAccessException, but only on
        // the visible branch.
        if (i == 0) {
            FormBinding2 formBinding2 = activity2.binding;
            if (formBinding2 != null) {
                ((PlayerView) formBinding2.playerView).showController();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
    }

    public StreamingVisibilityListener2(NewStreamingActivity newStreamingActivity) {
        this.activity = newStreamingActivity;
    }
}
