/*
 * Click listener that selects the stored position in a live player activity; the kind 0 branch and
 * every other kind both call selectItem with the same position, so kind does not change the
 * outcome.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.ExoLiveActivity;

public final class ExoLiveClickListener3 implements View.OnClickListener {

    public final ExoLiveActivity activity;
    public final int kind;
    /**
     * Index handed to selectItem on every click; it is not range-checked here.
     */
    public final int position;

    public ExoLiveClickListener3(ExoLiveActivity exoLiveActivity, int position, int kind) {
        this.kind = kind;
        this.activity = exoLiveActivity;
        this.position = position;
    }


    public void onClick(View view) {
        int kind = this.kind;
        ExoLiveActivity exoLiveActivity = this.activity;
        int position = this.position;
        switch (kind) {
            case 0:
                exoLiveActivity.selectItem(position);
                return;
            default:
                exoLiveActivity.selectItem(position);
                return;
        }

    }
}
