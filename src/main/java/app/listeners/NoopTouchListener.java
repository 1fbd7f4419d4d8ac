/*
 * A shared, stateless touch listener that returns false for every event, so it never consumes a
 * touch and the view's normal handling still runs.
 */
package app.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.tornevo.core.activity.OTPAuthenticationActivity;

public final class NoopTouchListener implements View.OnTouchListener {
    public static final NoopTouchListener INSTANCE = new NoopTouchListener();

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i  = OTPAuthenticationActivity.INIT_MARKER;
        return false;
    }
}
