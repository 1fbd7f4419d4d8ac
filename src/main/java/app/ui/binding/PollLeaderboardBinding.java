/*
 * inflate inflates poll_leaderboard_layout with no parent and checks that its leaderboard
 * RecyclerView exists. It then wraps the root LinearLayout and that list, tagging the result as
 * variant 2.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lets.learn.ajay.sir.R;

import app.view.ViewFinder;

/**
 * PollLeaderboardBinding
 * <p>
 * View binding for the poll leaderboard layout.
 */
public final class PollLeaderboardBinding {
    public final int variant;
    public final LinearLayout layout;
    public final RecyclerView leaderboard;

    public static PollLeaderboardBinding inflate(LayoutInflater layoutInflater) {
        // With a null parent, the root's own layout attributes are not applied until it is added
        // to a container.
        View inflate = layoutInflater.inflate(R.layout.poll_leaderboard_layout, null, false);
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(inflate, R.id.leaderboard);
        if (recyclerView == null) {
            // A missing leaderboard view fails here, and the exception carries its resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.leaderboard)));
        }
        return new PollLeaderboardBinding((LinearLayout) inflate, recyclerView, 2);
    }

    public PollLeaderboardBinding(LinearLayout linearLayout, RecyclerView recyclerView, int variant) {
        this.variant = variant;
        this.layout = linearLayout;
        this.leaderboard = recyclerView;
    }

    public LinearLayout getLayout() {
        // Every branch returns layout, so the stored variant has no effect on the result.
        switch (this.variant) {
            case 0:
                return this.layout;
            case 1:
                return this.layout;
            default:
                return this.layout;
        }
    }
}
