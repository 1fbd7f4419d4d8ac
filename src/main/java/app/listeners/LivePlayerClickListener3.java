/*
 * Forwards a click to the live player's handleSelection with the position captured when the
 * listener was built. Both mode values make the same call, so the result depends only on that
 * stored position.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.LivePlayer1Activity;

public final class LivePlayerClickListener3 implements View.OnClickListener {
    public final LivePlayer1Activity activity;

    public final int position;

    public final int mode;

    /**
     * Argument order: i is the position and i1 the mode, the reverse of the field order.
     */
    public LivePlayerClickListener3(LivePlayer1Activity activity, int i, int i1) {
        this.mode = i1;
        this.activity = activity;
        this.position = i;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                LivePlayer1Activity player = this.activity;
                int index = this.position;
                int i3 = LivePlayer1Activity.INIT_MARKER;
                player.handleSelection(index);
                break;
            default:
                LivePlayer1Activity host = this.activity;
                int value = this.position;
                int i4 = LivePlayer1Activity.INIT_MARKER;
                host.handleSelection(value);
                break;
        }
    }
}
