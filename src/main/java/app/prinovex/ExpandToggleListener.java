/*
 * Handles clicks for a PrinoVexManager's screen. Modes 0 and 1 each expand or collapse a list and
 * turn its arrow, and any other mode asks the manager's firebaseViewModel for the leaderboard. The
 * list's current visibility is the only state read, so each click flips between the two states.
 */
package app.prinovex;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ExpandToggleListener implements View.OnClickListener {
    public final int mode;
    public final PrinoVexManager owner;

    public ExpandToggleListener(PrinoVexManager owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                PrinoVexManager owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // A visible list is collapsed and its arrow set to 360 degrees, which looks the
                // same as 0. A GONE or INVISIBLE list is shown with the arrow turned to 180.
                if (owner.binding.optionsList.getVisibility() == View.VISIBLE) {
                    ((ImageView) owner.binding.toggleArrow).setRotation(360.0f);
                    owner.binding.optionsList.setVisibility(View.GONE);
                } else {
                    ((ImageView) owner.binding.toggleArrow).setRotation(180.0f);
                    owner.binding.optionsList.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                PrinoVexManager owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Same toggle as mode 0, applied to sectionBinding with firstView as the list and
                // fourthView as its arrow.
                if (((RecyclerView) owner.sectionBinding.firstView).getVisibility() == View.VISIBLE) {
                    ((ImageView) owner.sectionBinding.fourthView).setRotation(360.0f);
                    ((RecyclerView) owner.sectionBinding.firstView).setVisibility(View.GONE);
                } else {
                    ((ImageView) owner.sectionBinding.fourthView).setRotation(180.0f);
                    ((RecyclerView) owner.sectionBinding.firstView).setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                PrinoVexManager owner = this.owner;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Passes the manager itself along with its key and pollCount, so each click sends
                // a new request.
                owner.firebaseViewModel.getLeaderBoardList(owner.key, owner, owner.pollCount);
                break;
            }
        }
    }
}
