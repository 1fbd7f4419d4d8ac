/*
 * Forwards a click to the test activity's targetButton through performClick, so that button's own
 * click handler runs as if it had been tapped.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TestActivity;

public final class ForwardClickListener implements View.OnClickListener {
    public final TestActivity testActivity;

    public ForwardClickListener(TestActivity testActivity) {
        this.testActivity = testActivity;
    }

    @Override
    public final void onClick(View p0) {
        testActivity.targetButton.performClick();
    }
}
