/*
 * Click listener that forwards a click to the action view held in a CourseBinding by calling
 * callOnClick on it, with a stored mode that picks a switch branch.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.CourseBinding;

public final class CallClickListener implements View.OnClickListener {

    public final int mode;

    public final CourseBinding binding;

    public CallClickListener(CourseBinding binding, int mode) {
        this.mode = mode;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        // Modes 0, 1 and any other value all end in the same callOnClick on the action view, so
        // the mode does not change the outcome.
        switch (mode) {
            case 0:
                ((TextView) binding.actionView).callOnClick();
                return;
            case 1:
                ((TextView) binding.actionView).callOnClick();
                return;
            default:
                ((TextView) binding.actionView).callOnClick();
                return;
        }
    }
}
