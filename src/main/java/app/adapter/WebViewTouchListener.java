/*
 * A touch listener set on a row's web view that passes the tap on to the row, so the row's own
 * click handling runs.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns a finger lift on an option's web view into a click on the holder's row, so a tap on the
 * rendered text acts like a tap on the row. The touch is never consumed.
 */
public final class WebViewTouchListener implements View.OnTouchListener {
    public final RecyclerView.ViewHolder holder;
    public final int kind;

    public WebViewTouchListener(RecyclerView.ViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Only the lift triggers the click, so one tap gives one click; down and move events pass
        // through without one.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            holder.itemView.performClick();
        }
        // Returning false leaves the event to the web view as well, so it can still scroll and
        // select text.
        return false;
    }
}
