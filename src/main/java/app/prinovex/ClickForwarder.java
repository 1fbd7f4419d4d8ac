/*
 * Turns a click into a click on another view held by a PrinoVexManager, chosen by mode, so that
 * view's own click listener runs as if it had been tapped directly.
 */
package app.prinovex;

import android.view.View;
import android.widget.ImageView;

import kotlin.jvm.internal.Intrinsics;

public final class ClickForwarder implements View.OnClickListener {
    /**
     * 0 forwards to binding.toggleArrow, 1 to sectionBinding.fourthView, and any other value to
     * portraitLeaderboard.
     */
    public final int mode;
    public final PrinoVexManager owner;

    public ClickForwarder(PrinoVexManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                PrinoVexManager owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((ImageView) owner.binding.toggleArrow).callOnClick();
                break;
            }
            case 1: {
                PrinoVexManager owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                ((ImageView) owner.sectionBinding.fourthView).callOnClick();
                break;
            }
            default: {
                PrinoVexManager owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.portraitLeaderboard.callOnClick();
                break;
            }
        }
    }
}
