/*
 * Forwards any click to the activity's actionButton through performClick, so that button's own
 * click handling runs as though it were tapped.
 */
package app.listeners;

import android.view.View;

import com.tornevo.core.activity.TestActivity;

public final class TestButtonClickListener implements View.OnClickListener {
    public final TestActivity activity;

    public TestButtonClickListener(TestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.actionButton.performClick();
    }
}
