/*
 * Click listener that forwards a click to the footer view of a CourseBinding by calling
 * callOnClick on it, which runs the footer's own OnClickListener.
 */
package app.adapter;

import android.view.View;
import android.widget.TextView;

import app.ui.binding.CourseBinding;

public final class ApplyClickListener implements View.OnClickListener {
    public final CourseBinding target;
    public final int kind;

    public ApplyClickListener(CourseBinding courseBinding, int kind) {
        this.kind = kind;
        this.target = courseBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each branch does the same thing whatever value kind holds. footerView must be a
        // TextView, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                CourseBinding courseBinding = this.target;
                ((TextView) courseBinding.footerView).callOnClick();
                return;
            case 1:
                CourseBinding courseBinding2 = this.target;
                ((TextView) courseBinding2.footerView).callOnClick();
                return;
            default:
                CourseBinding courseBinding3 = this.target;
                ((TextView) courseBinding3.footerView).callOnClick();
                return;
        }
    }
}
