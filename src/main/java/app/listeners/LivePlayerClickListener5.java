/*
 * Forwards a click on a list item to LivePlayer2Activity.onItemClicked, passing the position fixed
 * at construction.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.LivePlayer2Activity;

public final class LivePlayerClickListener5 implements View.OnClickListener {
    public final LivePlayer2Activity activity;

    public final int position;

    public final int action;

    public LivePlayerClickListener5(LivePlayer2Activity activity, int position, int action) {
        this.action = action;
        this.activity = activity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Every action value ends in the same onItemClicked call, so action does not change
        // behaviour. Unknown values reach it through the default label, which falls into case 0.
        switch (action) {
            default:
            case 0:
                final LivePlayer2Activity activity = this.activity;
                int position = this.position;
                activity.onItemClicked(position);
                return;
            case 1:
                final LivePlayer2Activity activity_ = this.activity;
                int position_ = this.position;
                activity_.onItemClicked(position_);
        }
    }
}
