/*
 * Touch listener for an option row: when a touch ends it clicks the binding's chatListView layout,
 * and it returns false so the event is not consumed.
 */
package app.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public final class HolderTouchListener implements View.OnTouchListener {
    public final TestOptionAdapter.OptionViewHolder holder;

    public HolderTouchListener(TestOptionAdapter.OptionViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        TestOptionAdapter.OptionViewHolder optionViewHolder = holder;
        // Only action 1, MotionEvent.ACTION_UP, passes this test; moves and every other action do
        // nothing.
        if (motionEvent.getAction() != 2 && motionEvent.getAction() == 1) {
            ((LinearLayout) optionViewHolder.binding.chatListView).performClick();
        }
        return false;
    }
}
